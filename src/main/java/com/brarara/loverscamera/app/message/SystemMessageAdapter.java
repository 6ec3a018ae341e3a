/*
 * Binds a list of system messages supplied by the fragment to list rows, each row showing a
 * relative time and the message text. SystemMessageFragment creates the adapter in onAttach and
 * fills it with setItems, and ListRefreshCallback calls setItems again after a server fetch. Each
 * row view is inflated once, then reused through a SystemMessageViewHolder stored as the view's
 * tag.
 */
package com.brarara.loverscamera.app.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.entry.SystemMessageEntry;
import com.brarara.loverscamera.util.DateUtil;

import java.util.List;

/**
 *<strong>系统消息列表项适配器</strong>
 *<p>设置数据源，用适配器绑定到listView上显示到屏幕。</p>
 */
class SystemMessageAdapter extends BaseAdapter {

	final SystemMessageFragment fragment;
	private final Context context;
	/**
	 * Holds the same list object the fragment passed in, so removals from the fragment's entries
	 * show up here after a notify call.
	 */
	private List<SystemMessageEntry> items;					//适配器的数据源
	private SystemMessageViewHolder holder; 				//ViewHolder指代系统消息项，减少findViewById次数。
	
	public SystemMessageAdapter(final SystemMessageFragment fragment, final Context context) {
		super();
		this.context = context;
		this.fragment = fragment;
	}
	
	/**
	 * A null list is ignored, so the previous items stay shown and nothing is refreshed.
	 */
	public void setItems(List<SystemMessageEntry> items) {
		if (items != null){
			this.items = items;
			notifyDataSetChanged();
		}
	}
	
	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}
	
	@Override
	public Object getItem(int position) {
		// Returns null instead of throwing when no list is set or the position is past the end.
		return items == null || position >= items.size() ? null : items.get(position);
	}
	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	/**
	 * <strong>创建消息item条目</strong>
	 * <p>为指定的位置生成一个可以显示数据的View</p>
	 * @param position		组件的位置
	 * @param convertView	可复用的旧View，recycle复用机制
	 * @param parent		父视图
	 * @return				返回一个view对象
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 复用机制
		if (convertView == null) {				//当前无事件行
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.activity_myinfo_system_report_item, null);
			holder = new SystemMessageViewHolder(this);
			holder.timeView = (TextView)convertView.findViewById(R.id.activity_myinfo_system_report_time);
			holder.contentView = (TextView)convertView.findViewById(R.id.activity_myinfo_system_report_msg);
			convertView.setTag(holder);
		} else {
			holder = (SystemMessageViewHolder) convertView.getTag();
		}
		// Guards against a position that no longer exists after the list shrank; in that case a
		// recycled row keeps its earlier text.
		if(items != null && items.size() > position){
			SystemMessageEntry item = items.get(position);
			//设置相应系统消息记录行（时间，内容）
			holder.timeView.setText(""+DateUtil.formatRelativeDateString(item.addTime,context));
			holder.contentView.setText(""+item.content);
		}
		return convertView;
	}
	
	/**
	 * <strong>是否有稳定的ID.</strong>
	 */
	@Override
	public boolean hasStableIds() {return true;}
	
}
