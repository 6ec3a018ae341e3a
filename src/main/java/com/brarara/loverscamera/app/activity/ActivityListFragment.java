/*
 * Shows a pull-to-refresh list of ActivityEntry rows from ActivityBusiness, paged ten at a time.
 * onAttach builds the repository, the adapter and an empty entries list, onActivityCreated wires
 * the list view, and onResume calls refresh. On success the repository callback runs
 * ActivityLoadTask through BackgroundExecutor; the task rereads pageIndex*10 rows into entries and
 * sends message 2. ActivityListHandler answers that message by hiding the empty view and calling
 * updateList. Pull-down, pull-up and row clicks reach refresh, loadMore and openActivity through
 * the listener classes.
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
import com.brarara.loverscamera.business.ActivityBusiness;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.entry.ActivityEntry;
import com.brarara.loverscamera.util.BackgroundExecutor;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ActivityListFragment extends BaseFragment{

    private PullToRefreshListView listView;
    private ActivityListAdapter adapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Log.d("HomeActivityFragment", "onAttach...");
        // The cast requires the host to be a BaseActivity, and the adapter receives the same
        // object as its context, which getView casts back to reach the image loader.
        this.activity= (BaseActivity) activity;
        repository = new ActivityBusiness(this.activity);
        activityCache = new UserBusiness(this.activity);
        adapter = new ActivityListAdapter(ActivityListFragment.this,this.activity);
        // Starts as an empty list rather than null; ActivityLoadTask replaces it only with a
        // non-empty result.
        entries = new ArrayList<ActivityEntry>();
    }

    BaseActivity activity;
    View emptyView;

    ActivityBusiness repository;
    private UserBusiness activityCache;
    List<ActivityEntry> entries;

    /**
     * Built during field initialisation, so the Handler binds to the Looper of the thread that
     * constructs the fragment; background loads reach the UI through it.
     */
    Handler handler = new ActivityListHandler(ActivityListFragment.this);
    /**
     * The what value that ActivityListHandler handles; the load task and the callbacks send the
     * same 2 as a literal.
     */
    private final int msgDone=2;
    /**
     * Makes initActivity start a load only on its first call.
     */
    private boolean loaded;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Log.d("HomeActivityFragment", "setUserVisibleHint...");
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("HomeActivityFragment", "onCreate...");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("HomeActivityFragment", "onCreateView...");
        View v= inflater.inflate(R.layout.fragment_home_activity, container, false);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("HomeActivityFragment", "onActivityCreated...");
        FragmentActivity activity=getActivity();
        // Both views are looked up on the host activity, not on the view returned by onCreateView,
        // so their ids must be in the activity's hierarchy once this layout is attached.
        emptyView=activity.findViewById(R.id.activity_empty_view);
        listView = (PullToRefreshListView) activity.findViewById(R.id.activity_list);
        listView.setOnItemClickListener(new ActivityItemClickListener(ActivityListFragment.this));
        listView.setOnRefreshListener(new ActivityRefreshListener(ActivityListFragment.this));
        if(adapter!=null)
            listView.setAdapter(adapter);
        listView.setOnLastItemVisibleListener(new ActivityLastItemListener(ActivityListFragment.this));
    }

    @Override
    public void onPause() {
        Log.d("HomeActivityFragment", "onPause...");
        super.onPause();
    }

    @Override
    public void onResume() {
        Log.d("HomeActivityFragment", "onResume...");
        super.onResume();
        if(adapter != null)
            adapter.notifyDataSetChanged();
        // Every resume starts a top refresh, including a return from the detail screen.
        refresh();
    }

    /**
     * Pages hold ten rows and pageIndex starts at 1, so the first load asks for 10 rows;
     * totalCount holds the count that ActivityLoadTask reads from the repository.
     */
    int pageIndex = 1;
    int totalCount = 0;

    private final int requestCodeDetail = 100;

    void openActivity(int position){
        try {
            // Positions from the list run one ahead of entries, so position 1 opens
            // entries.get(0). A bad index or any other failure is caught and only printed.
            position--;
            ActivityEntry entry=entries.get(position);
            Intent it=new Intent();
            it.setClass(activity, ActivityTitleActivity.class);
            // Passing the entry as an extra requires ActivityEntry to be Serializable or
            // Parcelable.
            it.putExtra("key_activity_entry", entry);
            startActivityForResult(it, requestCodeDetail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always replaces the stored host, but loads only on the first call for this fragment
     * instance.
     */
    public void initActivity(BaseActivity activity){
        this.activity = activity;
        Log.d("HomeActivityFragment", "init...");
        if(!loaded){
            loaded = true;
            loadEntries();
        }
    }

    public void loadEntries(){
        BackgroundExecutor.execute(new ActivityLoadTask(ActivityListFragment.this));
    }

    /**
     * Called from the handler; it gives the adapter the current entries list and takes the list
     * view out of its refreshing state.
     */
    final void updateList() {
        if(adapter!=null){
            adapter.setData(entries);
            listView.onRefreshComplete();
        }
    }

    public void refresh(){
        if(repository != null){
            repository.refreshFromTop(new ActivityRefreshCallback(ActivityListFragment.this));
        }else{
            handler.sendEmptyMessage(msgDone);
        }
    }

    /**
     * While full pages remain, advance pageIndex and reload locally with one more page. Past that,
     * ask the repository for more data from the bottom.
     */
    public void loadMore(){
        // This uses integer division. With 35 rows and pageIndex 3, 3<=3, so pageIndex becomes 4
        // and the reload asks for 40 rows; at pageIndex 4, 4>3, so the repository is asked for
        // more from the bottom.
        if(pageIndex<=(totalCount/10)){
            pageIndex++;
            loadEntries();
        }else{
            if(repository != null){
                repository.refreshFromBottom(new ActivityLoadMoreCallback(ActivityListFragment.this));
            }else{
                handler.sendEmptyMessage(msgDone);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("HomeActivityFragment", "onActivityResult...");
        super.onActivityResult(requestCode, resultCode, data);
    }
    
}
