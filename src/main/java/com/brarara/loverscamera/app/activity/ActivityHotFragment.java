/*
 * Shows a pull-to-refresh, multi-column list of activity theme entries inside
 * ActivityTitleActivity, and opens a detail screen when an entry is tapped. onCreate takes the
 * hosting activity and builds the repository, the user helper, the adapter and an empty entries
 * list. onActivityCreated then finds the list in the activity's view tree, attaches the adapter
 * and the refresh, click and scroll listeners, and starts a background load. A tap by a logged-out
 * user opens login. Otherwise the tapped entry either has its owner's profile fetched first, or,
 * when it belongs to the current user, is filled from that user and opened directly.
 */
package com.brarara.loverscamera.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.app.BaseFragment;
import com.brarara.loverscamera.app.account.LoginActivity;
import com.brarara.loverscamera.app.attention.AttentionDetailActivity;
import com.brarara.loverscamera.business.ActivityThemeRepository;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.entry.ActivityThemeEntry;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.util.BackgroundExecutor;
import com.huewu.pla.lib.MultiColumnPullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ActivityHotFragment extends BaseFragment {

	View emptyView;
	MultiColumnPullToRefreshListView listView;
	ThemeEntryAdapter adapter;
	ActivityTitleActivity host;
	ActivityThemeRepository dataHelper;
	private boolean initialized;
	private final int initialPage = 1;
	private final int pageIncrement = 2;
	/**
	 * Request code for the detail screen; login uses 4 instead.
	 */
	private final int detailRequestCode = 100;
	Handler handler = new ActivityHotHandler(this);
	int pageIndex = 0;
	int pendingRequests = 0;
	int nextPage = 1;
	/**
	 * Entries that item clicks index into, after the click position is shifted down by one.
	 */
	List<ActivityThemeEntry> entries;
	private UserBusiness userBusiness;
	int lastPosition = 0;
	
	/**
	 * Passes the logged-in user and the chosen entry as parcelable extras under key_user and
	 * key_data, and starts the detail screen for a result with request code 100.
	 */
	final void openAttentionDetail(UserEntry currentUser,
			ActivityThemeEntry themeEntry) {
		Intent intent = new Intent();
		intent.setClass(host, AttentionDetailActivity.class);
		intent.putExtra("key_user", (Parcelable) currentUser);
		intent.putExtra("key_data", (Parcelable) themeEntry);
		startActivityForResult(intent, detailRequestCode);
	}
	
	private void openLogin() {
		Intent dataIntent = new Intent();
		dataIntent.setClass(host, (Class<?>) LoginActivity.class);
		startActivityForResult(dataIntent, 4);
	}
	
	/**
	 * Called by HotItemClickListener with the raw list position; does nothing when the shifted
	 * position is past the end of entries or the user or entry is null.
	 */
	void onItemClicked(int position) {
		// Created lazily in case onCreate has not run, so the login check below never sees null.
		if(userBusiness == null) {
			userBusiness = new UserBusiness(host);
		}
		if (userBusiness != null && !userBusiness.hasLoginUser()) {
			openLogin();
		} else {
			// The list reports positions one higher than the entries index, so a tap reported at
			// position 3 reads entries.get(2).
			position -= 1;
			if(entries != null && entries.size() > position) {
				ActivityThemeEntry themeEntry = entries.get(position);
				UserEntry currentUser = userBusiness.getLoginUser();
				if(currentUser != null && themeEntry != null) {
					// Another user's entry: a progress dialog is shown while that user's home page
					// is requested, and ThemeUserInfoCallback is given the entry and the current
					// user to continue with the response.
					if(!themeEntry.userID.equals(currentUser.userkey)) {
						host.showProgressDoingDialog(true);
						host.mUserBusiness.viewHomePage(
								currentUser.userkey, themeEntry.userID, 
								new ThemeUserInfoCallback(this, themeEntry, currentUser));
					}else {
						// The current user's own entry needs no lookup, so its display fields are
						// copied from the logged-in user before the detail screen opens.
						themeEntry.headIcon = currentUser.headUrl;
						themeEntry.nickname = currentUser.nickname;
						themeEntry.signature = currentUser.signature;
						themeEntry.gender = currentUser.gender;
						openAttentionDetail(currentUser, themeEntry);
					}
				}
			}
		}
	}
	
	/**
	 * Runs HotLoadTask on the background executor; ActivityTitlePagerAdapter.refreshFragments also
	 * calls this.
	 */
	public void refreshList() {
		BackgroundExecutor.execute(new HotLoadTask(this));
	}
	
	/**
	 * Called from ActivityTitlePagerAdapter.setPrimaryItem whenever this page becomes primary; the
	 * cast throws ClassCastException if the given activity is not an ActivityTitleActivity.
	 */
	public void bindHost(BaseActivity activity) {
		host = (ActivityTitleActivity) activity;
		Log.d("ActivityHotFragment", "init...");
		if(!initialized) {
			initialized = true;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.d("ActivityHotFragment", "onActivityCreated...");
		FragmentActivity activity = getActivity();
		// Both views are looked up in the activity's view hierarchy, not in the fragment's
		// inflated root, so the activity layout must contain these ids when this runs.
		emptyView = activity.findViewById(R.id.empty_view);
		listView = (MultiColumnPullToRefreshListView) activity.findViewById(R.id.pull_refresh_list);
		if(adapter != null) {
			listView.setAdapter(adapter);
		}
		listView.setOnRefreshListener(new HotRefreshListener(this));
		listView.setOnItemClickListener(new HotItemClickListener(this));
		listView.setOnScrollListener(new HotScrollListener(this));
		// Every time the activity is created, a fresh load starts.
		refreshList();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d("ActivityHotFragment", "onActivityResult...");
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Log.d("ActivityHotFragment", "onAttach...");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("ActivityHotFragment", "onCreate...");
		super.onCreate(savedInstanceState);
		// The repository, user helper and adapter below all depend on this host, so the fragment
		// only works inside ActivityTitleActivity.
		host = (ActivityTitleActivity) this.getActivity();
		dataHelper = new ActivityThemeRepository(host);
		userBusiness = new UserBusiness(host);
		adapter = new ThemeEntryAdapter(this, host);
		entries = new ArrayList<ActivityThemeEntry>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState ) {
		Log.d("ActivityHotFragment", "onCreateView...");
		return inflater.inflate(R.layout.activity_hot_layout, container, false);
	}

	@Override
	public void onPause() {
		Log.d("ActivityHotFragment", "onPause...");
		super.onPause();
	}

	@Override
	public void onResume() {
		Log.d("ActivityHotFragment", "onResume...");
		super.onResume();
		// Redraws rows on return, for example after the detail screen closes.
		if(adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		Log.d("ActivityHotFragment", "setUserVisibleHint...");
		super.setUserVisibleHint(isVisibleToUser);
	}
}
