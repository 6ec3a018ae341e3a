/*
 * Fragment showing the attention feed as a pull-to-refresh list. onAttach builds the stores, the
 * adapter and an empty list. attachActivity starts the first local load once, and
 * onActivityCreated wires the list's listeners. Loads run on a background executor through
 * AttentionLoadTask, which fills attentionList and totalCount and posts code 2 to uiHandler; the
 * handler then pushes the list into the adapter on the UI thread. Opening a detail screen, a home
 * page or the publish flow first requires a logged-in user.
 */
package com.brarara.loverscamera.app.attention;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.app.BaseFragment;
import com.brarara.loverscamera.app.account.LoginActivity;
import com.brarara.loverscamera.business.AttentionBusiness;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.entry.AttentionEntry;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.util.BackgroundExecutor;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomeAttentionFragment extends BaseFragment {
	/**
	 * Set by both onAttach and attachActivity, and read by the background task when it creates a
	 * store, so it must be set before fetchPage runs.
	 */
	BaseActivity activity;
	private AttentionListAdapter attentionAdapter;

	private UserBusiness userManager;
	String lastLabel, lastUserKey;
	private PullToRefreshListView listView;
	/**
	 * Makes attachActivity trigger the first local page load only once per fragment instance.
	 */
	private boolean initialized;
	/**
	 * refreshCode must equal the code AttentionHandler switches on, or completed refreshes would
	 * leave the spinner running.
	 */
	private final int refreshCode = 2, detailRequestCode = 100;
	View emptyView;
	/**
	 * pageIndex starts at 1, so the first load reads up to 10 entries. totalCount is replaced by
	 * the store's count on every load.
	 */
	int pageIndex = 1,totalCount=0;
	/**
	 * Shared with the background task, which assigns a new list rather than changing this one.
	 * refreshList and the open methods read it on the UI thread.
	 */
	List<AttentionEntry> attentionList;
	AttentionBusiness attentionService;
	
	/**
	 * Created during field initialization, so it binds to the looper of the thread that constructs
	 * the fragment.
	 */
	Handler uiHandler=new AttentionHandler(this);
	/**
	 * A null source does nothing, and a user who is not logged in is sent to login instead. The
	 * source string picks camera or gallery; any other value builds the intent without launching
	 * anything.
	 */
	void publishFromSource(String fromWhere) {
		if (fromWhere != null) {
			if (userManager == null)
				userManager = new UserBusiness(activity);
			if (userManager != null && !userManager.hasLoginUser()) {
				gotoLogin();
				return;
			}
			// The intent is not started here. It carries routing extras and the user's key, and is
			// handed to the activity's camera or gallery method.
			Intent i = new Intent();
			i.putExtra("goto_path",
					"com.brarara.loverscamera.app.activity.PublishPhotosActivity");
			i.putExtra("goto_packname", activity.getPackageName());
			i.putExtra("is_finish", true);
			i.putExtra("goto_post_processing", true);
			i.putExtra("key_where_from", "key_from_attention");
			i.putExtra("key_user_key", userManager.getLoginUser().userkey);
			i.putExtra("key_activity_id", "");
			if (fromWhere.equals("key_from_camera")) {
				MobclickAgent.onEvent(activity, "attention_join_camera");
				activity.getPhotoFromCamera(i);
			} else if (fromWhere.equals("key_from_gallery")) {
				MobclickAgent.onEvent(activity, "attention_join_album");
				activity.getPhotoFromGallery(i);
			}
		}
	}

	/**
	 * Positions are shifted down by one before indexing, so a click at position 3 opens entry 2.
	 * Positions past the end of the list return quietly.
	 */
	final void openDetail(int position) {
		if (userManager == null)
			userManager = new UserBusiness(activity);
		if (userManager != null && !userManager.hasLoginUser()) {
			gotoLogin();
			return;
		}

		int pos = position - 1;
		if (attentionList == null || attentionList.size() <= pos)
			return;
		AttentionEntry entry = attentionList.get(pos);
		UserEntry user = userManager.getLoginUser();
		Intent intent = new Intent();
		intent.setClass(activity, AttentionDetailActivity.class);
		intent.putExtra("key_user", user);
		intent.putExtra("key_data", entry);
		// The detail screen gets the logged-in user and the chosen entry as extras and is started
		// for a result tagged detailRequestCode.
		startActivityForResult(intent, detailRequestCode);
	}

	/**
	 * Runs on the UI thread through the handler. It gives the adapter the current list and stops
	 * the pull-to-refresh spinner, each only once that object exists.
	 */
	final void refreshList() {
		if (attentionAdapter != null)
			attentionAdapter.setEntries(attentionList);
		if (listView != null)
			listView.onRefreshComplete();
	}

	/**
	 * Builds a dialog anchored to the bottom of the screen, offering camera, gallery or cancel.
	 * Each click listener receives the dialog so it can dismiss it.
	 */
	final void showPickDialog() {
		AlertDialog pickDialog = new AlertDialog.Builder(getActivity())
				.create();
		LayoutInflater inflater = (LayoutInflater) getActivity()
				.getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
		View dialogView = inflater.inflate(R.layout.pick_photo_dialog, null);
		Button btnCamera = (Button) dialogView
				.findViewById(R.id.pick_photo_via_camera);
		Button btnGallery = (Button) dialogView
				.findViewById(R.id.pick_photo_via_gallery);
		View btnCancel = dialogView.findViewById(R.id.pick_photo_via_return);		
		btnCancel.setOnClickListener(new DismissDialogListener(this,pickDialog));		
		btnCamera.setOnClickListener(new CameraSourceClickListener(this,pickDialog,btnCamera,btnGallery));
		btnGallery.setOnClickListener(new GallerySourceClickListener(this,pickDialog,btnCamera,btnGallery));
		pickDialog.show();
		// These window changes come after show(). The content view is set last, so the inflated
		// layout replaces the alert's default content.
		pickDialog.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
						| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		pickDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		// Content is at least 14/15 of the screen width; for example, 1080 px gives 1008 px.
		int dialogWidth = getResources().getDisplayMetrics().widthPixels * 14 / 15;
		dialogView.setMinimumWidth(dialogWidth);
		Window window = pickDialog.getWindow();
		window.setWindowAnimations(R.style.anim_dialog_bottom_in);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
		pickDialog.onWindowAttributesChanged(lp);
		window.setContentView(dialogView);
	}


	/**
	 * Started for a result with request code 4. onActivityResult here only logs and defers to the
	 * superclass.
	 */
	private void gotoLogin() {
		Intent intent = new Intent();
		intent.setClass(activity, LoginActivity.class);
		startActivityForResult(intent, 4);
	}

	/**
	 * Sends a pullNewer request, using an empty key when no one is logged in. Without both stores
	 * it posts refreshCode at once, so the spinner still stops.
	 */
	public void refreshAttention() {
		if (attentionService != null&&userManager!=null) {
			UserEntry oUser=userManager.getLoginUser();
			String userKey=oUser!=null?oUser.userkey:"";
			attentionService.pullNewer(new RequestResultCallback(this), userKey);
		} else {
			uiHandler.sendEmptyMessage(refreshCode);
		}
	}
	/**
	 * Unlike openDetail, this indexes attentionList with the position unchanged. Any exception is
	 * caught and only printed.
	 */
	public void openHomePage(int position){
		try {
			if (userManager == null)
				userManager = new UserBusiness(activity);
			if (userManager != null && !userManager.hasLoginUser()) {
				gotoLogin();
				return;
			}
			if(attentionList==null||attentionList.size()<=position) return;
			AttentionEntry entry=attentionList.get(position);
			activity.visitHomePage(entry.userID);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Only the first call on this instance triggers fetchPage.
	 */
	public void attachActivity(BaseActivity activity) {
		this.activity = activity;		
		Log.d("HomeAttentionFragment", "init...");
		if (!initialized) {
			initialized = true;
			fetchPage();
		}
	}

	/**
	 * Pages hold ten entries. With totalCount 25, 25 / 10 is 2, so pull ups at pageIndex 1 and 2
	 * load locally and raise it to 3. After that, pull ups ask the server for older entries, and
	 * the callback loads again.
	 */
	public void loadNextPage(){
		if(pageIndex<=totalCount/10){
			fetchPage();
			pageIndex++;
		}else{
			if (attentionService != null&&userManager!=null) {
				UserEntry oUser=userManager.getLoginUser();
				if(oUser!=null){
					// With no logged-in user, nothing is requested and no message is posted.
					attentionService.pullOlder(new AttentionLoadCallback(this), oUser.userkey);					
				}
			} else {
				uiHandler.sendEmptyMessage(refreshCode);
			}
		}		
	}
	/**
	 * Every page read runs off the UI thread, and its results reach the screen only through
	 * uiHandler.
	 */
	public void fetchPage() {		
		BackgroundExecutor.execute(new AttentionLoadTask(this));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.d("HomeAttentionFragment", "onActivityCreated...");
		FragmentActivity activity = getActivity();

		emptyView = activity.findViewById(R.id.activity_attention_main_empty);
		listView = (PullToRefreshListView) activity
				.findViewById(R.id.activity_attention_main_list);
		listView.setOnItemClickListener(new HomeAttentionItemClickListener(this));		
		listView.setOnRefreshListener(new AttentionRefreshListener(this));
		if (attentionAdapter != null)
			listView.setAdapter(attentionAdapter);
		listView.setOnLastItemVisibleListener(new AttentionScrollListener(this));

		activity.findViewById(R.id.attention_retry).setOnClickListener(new RetryClickListener(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d("HomeAttentionFragment", "onActivityResult...");
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Each attach creates fresh stores, a fresh adapter and an empty list, so the first code-2
	 * refresh shows an empty list rather than null.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);		
		Log.d("HomeAttentionFragment", "onAttach...");
		this.activity = (BaseActivity) activity;		
		attentionService=new AttentionBusiness(this.activity);
		userManager= new UserBusiness(this.activity);
		attentionAdapter = new AttentionListAdapter(this, this.activity);
		attentionList=new ArrayList<AttentionEntry>();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("HomeAttentionFragment", "onCreate...");
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d("HomeAttentionFragment", "onCreateView...");
		return inflater.inflate(R.layout.view_attention_home, container, false);
	}

	@Override
	public void onPause() {
		Log.d("HomeAttentionFragment", "onPause...");
		super.onPause();
	}

	/**
	 * Every resume redraws with the current list and requests newer entries from the server.
	 */
	@Override
	public void onResume() {
		Log.d("HomeAttentionFragment", "onResume...");
		super.onResume();
		if (attentionAdapter != null)
			attentionAdapter.notifyDataSetChanged();
		refreshAttention();
	}

	

	@Override
	public void setUserVisibleHint(boolean isFragmentVisible) {
		Log.d("HomeAttentionFragment", "setUserVisibleHint...");
		super.setUserVisibleHint(isFragmentVisible);
	}
}
