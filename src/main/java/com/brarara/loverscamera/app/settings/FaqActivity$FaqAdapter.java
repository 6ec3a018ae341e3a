/*
 * Feeds the FAQ expandable list. Each Problem is a group that shows its question with an expand
 * indicator and has exactly one child that shows its answer. FaqActivity fills the adapter through
 * onSwapData and then calls notifyDataSetChanged; until then every count is zero. Group rows and
 * child rows each inflate their own layout once and reuse it through a view holder kept in the
 * view's tag.
 */
package com.brarara.loverscamera.app.settings;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.settings.ui.Problem;

import java.util.List;

class FaqActivity$FaqAdapter extends BaseExpandableListAdapter {
	final FaqActivity owner;
	private Activity mActivity;
	private List<Problem> datas;

	public FaqActivity$FaqAdapter(FaqActivity owner, Activity activity) {
		this.owner = owner;
		
		this.mActivity = activity;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// The child position is ignored, because each group has only its one answer child.
		return datas == null ? null : datas.get(groupPosition).getAnswer();
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		View view = null;
		FaqActivity$FaqAdapter$ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new FaqActivity$FaqAdapter$ViewHolder(this);
			convertView = view = mActivity.getLayoutInflater().inflate(R.layout.item_answer, parent, false);

			viewHolder.mTextView = (TextView) view.findViewById(R.id.faq_answer);
			convertView.setTag(viewHolder);
		}

		// The holder is read back from the tag in both cases, so a freshly inflated view and a
		// recycled one are handled the same way.
		viewHolder = (FaqActivity$FaqAdapter$ViewHolder) convertView.getTag();
		view = convertView;

		viewHolder.mTextView.setText(datas.get(groupPosition).getAnswer());
		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Gives one child per group once data is set; for example, three problems make three
		// groups with one answer each.
		return datas == null ? 0 : 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return datas == null ? null : datas.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return datas == null ? 0 : datas.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View view = null;
		FaqActivity$FaqAdapter$ViewHolder viewHolder = null;

		if (convertView == null) {
			viewHolder = new FaqActivity$FaqAdapter$ViewHolder(this);
			convertView = view = mActivity.getLayoutInflater().inflate(R.layout.item_question1, parent, false);

			viewHolder.mTextView = (TextView) view.findViewById(R.id.faq_question);
			viewHolder.mImageView = (ImageView) view.findViewById(R.id.faq_switch_btn);
			convertView.setTag(viewHolder);
		}

		viewHolder = (FaqActivity$FaqAdapter$ViewHolder) convertView.getTag();
		view = convertView;

		// The indicator's selected state follows the group's expansion, so the image shows whether
		// the group is open.
		viewHolder.mImageView.setSelected(isExpanded);
		viewHolder.mTextView.setText(datas.get(groupPosition).getProblem());
		return view;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	public void onSwapData(List<Problem> _datas) {
		// Stores the list reference as given and sends no notification; the caller must call
		// notifyDataSetChanged.
		this.datas = _datas;
	}
}
