/*
 * Shows the current user's reply and comment messages in a swipe list and opens the related theme
 * or attention detail on tap. onAttach builds the adapter and stores and fills the list from the
 * local message store. onActivityCreated wires the list view and its menu, click and swipe
 * listeners, and each onResume pulls from the server through RefreshCallback. Taps go through
 * onEntryClicked, which uses a cached record or fetches it and finishes in ThemeLoadCallback or
 * AttentionLoadCallback. Deletes go through deleteEntry and DeleteCallback, and the
 * package-private fields are shared with these helper classes.
 */
package com.brarara.loverscamera.app.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.app.BaseFragment;
import com.brarara.loverscamera.app.attention.AttentionDetailActivity;
import com.brarara.loverscamera.business.ActivityThemeRepository;
import com.brarara.loverscamera.business.AttentionBusiness;
import com.brarara.loverscamera.business.PersonalMessageBusiness;
import com.brarara.loverscamera.entry.ActivityThemeEntry;
import com.brarara.loverscamera.entry.AttentionEntry;
import com.brarara.loverscamera.entry.PersonalMessageEntry;
import com.brarara.loverscamera.ui.SwipeMenuListView.SwipeMenuCreator;
import com.brarara.loverscamera.ui.SwipeMenuListView.SwipeMenuListView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ReplyCommentFragment extends BaseFragment {

	private final int typeReply = 1;
	private final int typeSystem = 2;
	private final int pageSize = 100;
	private SwipeMenuListView listView;
	private boolean attached;
	private View emptyView;
	MessageCenterActivity activity;
	MessageListAdapter adapter;
	List<PersonalMessageEntry> entries;
	PersonalMessageBusiness messageStore;
	ActivityThemeRepository themeStore;
	AttentionBusiness attentionStore;
	/**
	 * Format string read in onAttach; the adapter fills it with each entry's praise count.
	 */
	String praiseFormat;

	/**
	 * Skipped until onAttach has set the activity and the store and the activity has a user. The
	 * result arrives in RefreshCallback.
	 */
	private void loadEntries() {
		if (activity != null && activity.userEntry != null && messageStore != null) {
			messageStore.pullMessages(new RefreshCallback(this),
					activity.userEntry.userkey);
		}
	}

	void onEntryClicked(int position) {
		try {
			PersonalMessageEntry entry = entries.get(position);
			// Messages whose activityType is "key_from_activity" or "0" point at an activity
			// theme; all others point at an attention record. Both kinds are looked up by objId.
			if ("key_from_activity".equals(entry.activityType)
					|| "0".equals(entry.activityType)) {
				ActivityThemeEntry theme = themeStore
						.findThemeByObjId(entry.objId);
				// Only the theme fetch shows the progress dialog here, but both callbacks hide it
				// when they finish.
				if (theme == null || theme.isEmpty()) {
					activity.showProgressDoingDialog(true);
					themeStore.fetchActivityInformation(new ThemeLoadCallback(
							this, entry), entry.objId);
				} else {
					openDetail(theme);
				}
			} else {
				AttentionEntry attention = attentionStore
						.findByAttentionId(entry.objId);
				if (attention == null || attention.isEmpty()) {
					attentionStore.loadConcerned(new AttentionLoadCallback(
							this, entry), entry.objId);
				} else {
					openDetail(attention);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null data opens nothing. The detail screen gets the current user under "key_user" and the
	 * theme or attention record under "key_data".
	 */
	void openDetail(Parcelable data) {
		if (data != null) {
			Intent intent = new Intent();
			intent.setClass(activity, AttentionDetailActivity.class);
			intent.putExtra("key_user", activity.userEntry);
			intent.putExtra("key_data", data);
			activity.startActivity(intent);
		}
	}

	void deleteEntry(PersonalMessageEntry entry) {
		try {
			activity.showProgressDoingDialog(true);
			MobclickAgent.onEvent(activity,
					"notice_reply_del");
			// opernateStatus is set on the entry itself before updateReview sends it.
			// DeleteCallback removes the entry from the list only on success.
			entry.opernateStatus = 3;
			messageStore
					.updateReview(new DeleteCallback(this, entry), entry);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Called by the pager whenever this page becomes primary; it replaces the activity reference
	 * set in onAttach.
	 */
	public void attachActivity(BaseActivity activity) {
		this.activity = (MessageCenterActivity) activity;
		Log.d("ReplyCommentFragment", "init...");
		if (!attached) {
			attached = true;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.d("ReplyCommentFragment", "onActivityCreated...");
		FragmentActivity activity = getActivity();
		// Views are found through the activity's findViewById, which searches the whole window
		// rather than only this fragment's view.
		emptyView = activity.findViewById(R.id.ll_empty_view);
		listView = (SwipeMenuListView) activity.findViewById(R.id.lv_replys);
		listView.setAdapter(adapter);

		// step 1. create a MenuCreator
		SwipeMenuCreator creator = new ReplyMenuCreator(this);
		// set MenuCreator
		listView.setMenuCreator(creator);

		// step 2. listener item click event
		listView.setOnMenuItemClickListener(new MenuItemSelectListener(this));

		// set SwipeListener
		listView.setOnSwipeListener(new SwipeStateListener(this));

		// listener item click event
		listView.setOnItemClickListener(new ItemClickListener(this));

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d("ReplyCommentFragment", "onActivityResult...");
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Log.d("ReplyCommentFragment", "onAttach...");
		this.activity = (MessageCenterActivity) activity;
		adapter = new MessageListAdapter(this, activity);
		messageStore = new PersonalMessageBusiness(activity);
		themeStore = new ActivityThemeRepository(activity);
		attentionStore = new AttentionBusiness(activity);
		// Reads the activity's userEntry at once, so the activity must have a user before this
		// page attaches. The list shows local data first, before the server pull in onResume.
		entries = messageStore.loadByOwner(this.activity.userEntry.userkey);
		adapter.setEntries(entries);
		praiseFormat = this.activity.getString(R.string.format_msg_praise_count);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("ReplyCommentFragment", "onCreate...");
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d("ReplyCommentFragment", "onCreateView...");
		View view = inflater.inflate(R.layout.fragment_replys, container, false);
		return view;
	}

	@Override
	public void onPause() {
		Log.d("ReplyCommentFragment", "onPause...");
		super.onPause();
	}

	@Override
	public void onResume() {
		Log.d("ReplyCommentFragment", "onResume...");
		super.onResume();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		// Runs on every resume, so returning from a detail screen pulls the messages again.
		loadEntries();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		Log.d("ReplyCommentFragment", "setUserVisibleHint...");
		super.setUserVisibleHint(isVisibleToUser);
	}

}
