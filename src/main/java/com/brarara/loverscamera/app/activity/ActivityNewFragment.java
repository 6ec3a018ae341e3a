/*
 * Shows the themes posted to the host activity in a multi-column pull-to-refresh list and opens a
 * theme's detail screen when it is tapped. onCreate builds the repository, user session, adapter
 * and an empty list. onActivityCreated then finds the views, attaches the refresh, click and
 * scroll listeners, and starts the first load. LoadThemeEntriesTask loads in the background and
 * posts to ActivityNewHandler, which hands the shared entries list to NewEntryAdapter. A tap needs
 * a logged-in user. The author fields come from the local login user or from a profile lookup
 * finished by NewUserInfoCallback.
 */
package com.brarara.loverscamera.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

public class ActivityNewFragment extends BaseFragment {
    /**
     * The host activity, cast in onCreate and bindActivity. It supplies the activity id for loads,
     * the progress dialog and the user business used for profile lookups.
     */
    ActivityTitleActivity activity;
    private boolean initialized;
    ActivityThemeRepository dataManager;
    NewEntryAdapter adapter;
    private UserBusiness userSession;
    /**
     * LoadThemeEntriesTask replaces this list whole on each non-empty load, and the handler passes
     * the same list object to the adapter.
     */
    List<ActivityThemeEntry> entries;
    MultiColumnPullToRefreshListView listView;
    View emptyView;
    /**
     * These equal the literal message codes that LoadThemeEntriesTask sends and ActivityNewHandler
     * switches on.
     */
    private final int MSG_UPDATE_LIST = 1;
    private final int MSG_LOAD_COMPLETE = 2;
    /**
     * Equals the literal request code that openAttentionDetail passes.
     */
    private final int REQUEST_DETAIL = 100;
    /**
     * Created when the fragment is constructed, so it handles messages on that thread's looper;
     * background loads post here before touching the adapter or views.
     */
    Handler handler = new ActivityNewHandler(this);
    /**
     * LoadMoreScrollListener records the last visible position and screen y here on the first stop
     * at the list bottom; zero means no stop is pending.
     */
    int lastLoadedPosition = 0;
    int lastLoadedY = 0;
    /**
     * One-based page count. Each load asks for pageNumber * 10 themes, so page 3 asks for 30.
     */
    int pageNumber = 1;
    /**
     * Theme count for the activity. Every load refreshes it, and the scroll listener uses it to
     * decide whether more pages exist.
     */
    int totalCount = 0;

    /**
     * With no logged-in user this opens login. Otherwise it opens the detail screen for the tapped
     * entry, filling the author fields first.
     */
    private void onEntryClicked(int position) {
        if(this.userSession == null) {
            this.userSession = new UserBusiness(this.activity);
        }

        if(this.userSession != null && !this.userSession.hasLoginUser()) {
            this.openLogin();
        } else {
            // list positions are one ahead of the entry index
            int index = position - 1;
            if(this.entries != null && this.entries.size() > index) {
                ActivityThemeEntry themeEntry = this.entries.get(index);
                UserEntry loginEntry = this.userSession.getLoginUser();
                if(loginEntry != null && themeEntry != null) {
                    // When the logged-in user posted this entry, the local profile fills the
                    // author fields and no network call is made.
                    if(themeEntry.userID.equals(loginEntry.userkey)) {
                        themeEntry.headIcon = loginEntry.headUrl;
                        themeEntry.nickname = loginEntry.nickname;
                        themeEntry.signature = loginEntry.signature;
                        themeEntry.gender = loginEntry.gender;
                        this.openAttentionDetail(loginEntry, themeEntry);
                    } else {
                        // NewUserInfoCallback hides this progress dialog whatever the result.
                        this.activity.showProgressDoingDialog(true);
                        this.activity.mUserBusiness.viewHomePage(loginEntry.userkey, themeEntry.userID, new NewUserInfoCallback(this, themeEntry, loginEntry));
                    }
                }
            }
        }
    }

    /**
     * Static package-level entry point, so ItemClickListener can reach the private click handler.
     */
    static void dispatchEntryClick(ActivityNewFragment fragment, int position) {
        fragment.onEntryClicked(position);
    }

    /**
     * Passes the logged-in user as key_user and the theme entry, with its author fields already
     * filled, as key_data. NewUserInfoCallback also calls this.
     */
    final void openAttentionDetail(UserEntry userEntry, ActivityThemeEntry themeEntry) {
        Intent intent = new Intent();
        intent.setClass(this.activity, AttentionDetailActivity.class);
        intent.putExtra("key_user", userEntry);
        intent.putExtra("key_data", themeEntry);
        this.startActivityForResult(intent, 100);
    }

    private void openLogin() {
        Intent intent = new Intent();
        intent.setClass(this.activity, LoginActivity.class);
        // Login uses request code 4. onActivityResult only logs, so coming back from login does
        // not reload the list.
        this.startActivityForResult(intent, 4);
    }

    /**
     * Each call runs on BackgroundExecutor and re-reads the count and the whole list up to the
     * current page. It runs on first show, on pull refresh and on a second stop at the list
     * bottom.
     */
    public void loadEntries() {
        BackgroundExecutor.execute(new LoadThemeEntriesTask(this));
    }

    public void bindActivity(BaseActivity activity) {
        this.activity = (ActivityTitleActivity)activity;
        Log.d("ActivityNewFragment", "init...");
        if(!this.initialized) {
            this.initialized = true;
        }

    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("ActivityNewFragment", "onActivityCreated...");
        FragmentActivity activity = this.getActivity();
        // The views are looked up through the host activity, not the fragment's root, so they must
        // already be in the activity's view tree.
        this.emptyView = activity.findViewById(R.id.activity_new_empty);
        this.listView = (MultiColumnPullToRefreshListView)activity.findViewById(R.id.activity_new_listview);
        // listView has to be set before loadEntries, because ActivityNewHandler uses it when the
        // load finishes.
        if(this.adapter != null) {
            this.listView.setAdapter(this.adapter);
        }

        this.listView.setOnRefreshListener(new PullRefreshListener(this));
        this.listView.setOnItemClickListener(new ItemClickListener(this));
        this.listView.setOnScrollListener(new LoadMoreScrollListener(this));
        this.loadEntries();

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("ActivityNewFragment", "onActivityResult...");
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Log.d("ActivityNewFragment", "onAttach...");
    }

    public void onCreate(Bundle savedInstanceState) {
        Log.d("ActivityNewFragment", "onCreate...");
        super.onCreate(savedInstanceState);
        this.activity = (ActivityTitleActivity)this.getActivity();
        this.dataManager = new ActivityThemeRepository(this.activity);
        this.userSession = new UserBusiness(this.activity);
        this.adapter = new NewEntryAdapter(this, this.activity);
        this.entries = new ArrayList();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("ActivityNewFragment", "onCreateView...");
        // Inflated without attaching to the container; the fragment manager adds the returned
        // view.
        View rootView = inflater.inflate(2130968620, container, false);
        return rootView;
    }

    @Override
    public void onPause() {
        Log.d("ActivityNewFragment", "onPause...");
        super.onPause();
    }

    @Override
    public void onResume() {
        Log.d("ActivityNewFragment", "onResume...");
        super.onResume();
        // Rebinds the visible rows to the current entries, which the click path and its callback
        // change in place.
        if(this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Log.d("ActivityNewFragment", "setUserVisibleHint...");
        super.setUserVisibleHint(isVisibleToUser);
    }
}
