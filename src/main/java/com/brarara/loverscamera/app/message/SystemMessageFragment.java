/*
 * Shows the current user's system messages in a swipe-menu list and lets a swipe button delete
 * one. onAttach builds the adapter and the data manager, then loads the locally visible messages.
 * onActivityCreated wires the list to the adapter and to the creator and listener classes, which
 * reach back into this fragment's package-private fields. onResume redraws the list and starts a
 * server fetch whose ListRefreshCallback replaces entries. Deleting changes the entry's status,
 * saves it locally and drops it from the shared entries list.
 */
package com.brarara.loverscamera.app.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.app.BaseFragment;
import com.brarara.loverscamera.business.SystemMessageBusiness;
import com.brarara.loverscamera.entry.SystemMessageEntry;
import com.brarara.loverscamera.ui.SwipeMenuListView.SwipeMenuCreator;
import com.brarara.loverscamera.ui.SwipeMenuListView.SwipeMenuListView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * <strong>系统消息</strong>
 * <p>主要用来显示系统消息，可删除</p>
 */
public class SystemMessageFragment extends BaseFragment {

	/**
	 * Set in both onAttach and init and cast to MessageCenterActivity, so attaching to any other
	 * activity type throws ClassCastException.
	 */
	MessageCenterActivity activity;				//消息中心activity。
	SystemMessageAdapter adapter;		     	//xml到Activity的适配类
	private SwipeMenuListView listView1;
	
	private boolean initialized;				//是否初始化完成
	SystemMessageBusiness dataManager;			//数据管理实例
	/**
	 * The same list object the adapter shows after setItems, so removing an entry here changes
	 * what the adapter counts.
	 */
	List<SystemMessageEntry> entries;			//实体集合
	private View emptyView;
	private final int pageSize = 100;			//每次读取的消息条数

	
	/**
	 * <strong>获取最新系统消息。</strong>
	 */
	private void loadFromServer() {
		
		// Skips the fetch when the fragment has no activity, no user is known or the data manager
		// is not built yet.
		if (this.activity == null || this.activity.userEntry == null || dataManager == null) return;
		dataManager.fetchLatest(new ListRefreshCallback(this), activity.userEntry.userkey);
		
	}
	

	/**
	 * <strong>更改实体为已删除状态。</strong>
	 * @param entry	实体数据。
	 */
	void deleteEntry(SystemMessageEntry entry)
	{
		try {
			MobclickAgent.onEvent(this.activity, "notice_system_del");
			// The entry is saved with its changed status before it leaves entries. An exception at
			// any step is only printed, and the steps after it are skipped.
			entry.opernateStatus = 3;			//更改为已经删除
			dataManager.saveRecord(entry);										//保存到本地
			entries.remove(entry);												//数据集合中删除该实体
			adapter.notifyDataSetInvalidated();				//adapter与listview绑定，此句可以使得列表即时更新
		}catch(Exception e) {e.printStackTrace();}
	}
	

	
	/**
	 * <strong>初始化时，加载activity。</strong>
	 * @param activity 消息中心界面。
	 */
	public void init(BaseActivity activity) {
		
		this.activity = (MessageCenterActivity)activity;
		
		Log.d("SystemMessageFragment", "init...");
		if(!initialized) {
			initialized = true;
		}
	}
	

	/**
	 * <strong>在Activity被创建时，获取listview实例并添加滚动事件监听器等。</strong>
	 */
	@Override
	public void onActivityCreated(android.os.Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.d("SystemMessageFragment", "onActivityCreated...");
		Activity act = getActivity();
		emptyView = act.findViewById(R.id.empty);					//获取无数据提示
		listView1 = (SwipeMenuListView)act.findViewById(R.id.system_list);
		// onAttach runs before onActivityCreated and creates the adapter, so the list gets a
		// non-null adapter here.
		listView1.setAdapter(adapter);
		
		SwipeMenuCreator creator = new SystemMessageMenuCreator(this);

		// set creator
		listView1.setMenuCreator(creator);
		SystemMessageMenuItemListener listen = new SystemMessageMenuItemListener(this);
		listView1.setOnMenuItemClickListener(listen);
		//联动事件监听
		listView1.setOnSwipeListener(new SystemMessageSwipeListener(this));
		//点击事件
		listView1.setOnItemClickListener(new SystemMessageItemClickListener(this));
		
	}
	

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d("SystemMessageFragment", "onActivityResult...");
		super.onActivityResult(requestCode, resultCode, data);
	}
	

	/**
	 * <strong>在Fragment被加载时。</strong>
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Log.d("SystemMessageFragment", "onAttach...");
		this.activity = (MessageCenterActivity)activity;					//消息中心activity
		adapter = new SystemMessageAdapter(this, this.activity);	 //adapter
		dataManager = new SystemMessageBusiness(this.activity);		 //数据管理实例
		// Reads the local store at once so the list has rows before the fetch in onResume returns;
		// userEntry must already be set on the activity.
		entries = dataManager.getVisibleMessages(this.activity.userEntry.userkey);
		adapter.setItems(entries);
	}
	

	/**
	 * <strong>创建Fragment。</strong>
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("SystemMessageFragment", "onCreate...");
		super.onCreate(savedInstanceState);
	}
	

	/**
	 * <strong>View的创建。</strong>
	 * <p>加载布局文件。</p>
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d("SystemMessageFragment", "onCreateView...");
		return inflater.inflate(R.layout.activity_myinfo_system_report, container, false);
	}

	@Override
	public void onPause() {
		Log.d("SystemMessageFragment", "onPause...");
		super.onPause();
	}
	

	/**
	 * <strong>重载，恢复onResume</strong>
	 * <p>首先刷新listView，确保对最新的数据即时更新。然后再次远程获取最新的消息</p>
	 */
	@Override
	public void onResume() {
		Log.d("SystemMessageFragment", "onResume...");
		super.onResume();
		//数据更新!
		if(this.adapter != null){
			// Redraws the rows from the current list before loadFromServer may replace it.
			this.adapter.notifyDataSetChanged();
		}
		loadFromServer();
	}
	

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		Log.d("SystemMessageFragment", "setUserVisibleHint...");
		super.setUserVisibleHint(isVisibleToUser);
	}
	
}
