/*
 * Builds its data in initData from key_user and an optional key_visitor_id in the intent.
 * initViews then wires the back button, refresh, load-more and item listeners, each bound to this
 * activity. Every resume refreshes the adapter and reloads the fans, or closes the screen if no
 * user came in. Removing a fan goes through a confirmation dialog, then removeFan sends the
 * request with a FansConcernCallback tied to the chosen entry.
 */
package com.brarara.loverscamera.app.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.business.FansBusiness;
import com.brarara.loverscamera.entry.FansEntry;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.util.ViewUtils;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a user's fans. It has the same structure as the attentions screen but uses PersonalFansAdapter
 * and the fans request.
 */
public class PersonalFansActivity extends BaseActivity implements
		OnClickListener {

	private View backButton;
	PullToRefreshListView listView;
	PersonalFansAdapter adapter;
	UserEntry currentUser;
	FansBusiness attentionManager;
	/**
	 * Null means the fans shown are currentUser's own; otherwise they belong to the visited user.
	 */
	String visitorId;
	List<FansEntry> fans;
	/**
	 * Forwarder bound to this activity, handed to the dialog's confirm listener.
	 */
	FansActionListener actionListener = new FansActionForwarder(this);

	private void initData() {
		if (attentionManager == null) {
			attentionManager = new FansBusiness(this);
		}

		// The manager is cleared every time initData runs, even when it already existed.
		attentionManager.clear();
		Intent intent = getIntent();
		if (intent != null) {
			visitorId = intent.getStringExtra("key_visitor_id");
			currentUser = intent.getParcelableExtra("key_user");
		}
		adapter = new PersonalFansAdapter(this, this);
		fans = new ArrayList<FansEntry>();
	}

	final void onFanClick(FansEntry data) {
		removeFan(data);
	}

	final void showFanActionDialog(FansEntry data, FansActionListener listener) {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.album_select_dialog, null);
		ImageView avatarView = (ImageView) contentView.findViewById(R.id.img_head_icon);
		// The avatar is marked selected only for sex value 1.
		avatarView.setSelected(data.sex == 1);
		getImageLoader().displayWithPlaceholder(data.headIcon, avatarView,
				R.drawable.defaut_head_icon);
		TextView dialogTitle = (TextView) contentView
				.findViewById(R.id.tv_dialog_title);
		dialogTitle.setText(String.format(
				getString(R.string.cancel_attention_), data.nickname));
		View cancelView = contentView.findViewById(R.id.btn_cancel);
		// The cancel button gets a dismiss-only listener bound to this dialog.
		cancelView.setOnClickListener(new FansDismissDialogListener(this, dialog));

		View takePhotoView = contentView.findViewById(R.id.btn_confirmCancel);
		takePhotoView.setOnClickListener(new FansActionClickListener(this, dialog, listener, data));

		// The dialog is shown before its window is set up, because AlertDialog installs its own
		// layout on first show and the content view set below must replace it.
		dialog.show();
		Window window = dialog.getWindow();
		// make the dialog focusable so the soft keyboard can be shown
		window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		// Minimum width is 4/5 of the display width, e.g. 720 px gives 576 px.
		contentView
				.setMinimumWidth((getResources().getDisplayMetrics().widthPixels * 4) / 5);

		WindowManager.LayoutParams params = window.getAttributes();
		params.gravity = Gravity.CENTER;
		dialog.onWindowAttributesChanged(params);
		window.setContentView(contentView);
	}

	private void initViews() {
		backButton = findViewById(R.id.btn_fans_back);
		ViewUtils.setOnClickListeners(this, new View[]{backButton});
		listView = (PullToRefreshListView) findViewById(R.id.listView);
		listView.setOnItemClickListener(new FansItemClickListener(this));
		listView.setOnRefreshListener(new FansRefreshListener(this));

		if (adapter != null) {
			listView.setAdapter(adapter);
		}
		listView.setOnLastItemVisibleListener(new FansLoadMoreListener(this));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_fans_back) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personal_fans_layout);
		initData();
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Redraws the existing rows at once, while the fresh list is still being requested below.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		// A missing user leaves nothing to load, so the activity finishes and skips the request.
		if (currentUser == null) {
			finish();
			return;
		}
		loadFans();
	}

	final void removeFan(FansEntry data) {
		// Missing data returns before the progress dialog appears.
		if (data == null || currentUser == null || attentionManager == null) {
			return;
		}

		showProgressDoingDialog(true);
		// The entry goes into the callback so the reply can be applied to that fan's row.
		attentionManager.payAttention(currentUser.userkey, data.userkey,
				new FansConcernCallback(this, data));
	}

	final void loadFans() {
		if (currentUser == null || attentionManager == null) {
			return;
		}

		showProgressDoingDialog(true);
		// The current user is always the requester. The list owner is visitorId when set, e.g.
		// visitorId "C" loads C's fans.
		attentionManager.pullFansList(currentUser.userkey,
				visitorId != null ? visitorId : currentUser.userkey,
				new FansReloadCallback(this));
	}
}
