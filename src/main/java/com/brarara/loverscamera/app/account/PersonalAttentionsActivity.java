/*
 * Shows the users someone follows and lets the viewer cancel a follow. initData reads key_user and
 * an optional key_visitor_id from the intent and builds the FansBusiness, adapter and empty list.
 * initViews then attaches listener objects that call back into this activity. Every resume reloads
 * the list, or finishes when no user was passed. A confirmation dialog hands the entry and a
 * FansSelectCallback to its confirm listener. cancelAttention sends the request with a
 * ConcernStateCallback bound to that entry.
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

public class PersonalAttentionsActivity extends BaseActivity implements
		OnClickListener {

	private View backButton;
	PullToRefreshListView listView;
	PersonalAttentionsAdapter adapter;
	UserEntry currentUser;
	FansBusiness attentionManager;
	/**
	 * A null value means the list belongs to currentUser; otherwise it is the visited user's key.
	 */
	String visitorId;
	List<FansEntry> fans;
	/**
	 * Forwarder bound to this activity, passed to the dialog as the confirm-time listener.
	 */
	FansSelectCallback actionListener = new AttentionSelectForwarder(this);

	private void initData() {
		if (attentionManager == null) {
			attentionManager = new FansBusiness(this);
		}

		// clear() runs on every initData call, whether the manager is new or reused.
		attentionManager.clear();
		Intent intent = getIntent();
		if (intent != null) {
			visitorId = intent.getStringExtra("key_visitor_id");
			currentUser = intent.getParcelableExtra("key_user");
		}
		adapter = new PersonalAttentionsAdapter(this, this);
		fans = new ArrayList<FansEntry>();
	}

	final void onAttentionClick(FansEntry data) {
		cancelAttention(data);
	}

	final void showAttentionActionDialog(FansEntry data, FansSelectCallback listener) {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.album_select_dialog, null);
		ImageView avatarView = (ImageView) contentView.findViewById(R.id.img_head_icon);
		// The avatar's selected state is true only when sex is 1.
		avatarView.setSelected(data.sex == 1);
		getImageLoader().displayWithPlaceholder(data.headIcon, avatarView,
				R.drawable.defaut_head_icon);
		TextView dialogTitle = (TextView) contentView
				.findViewById(R.id.tv_dialog_title);
		dialogTitle.setText(String.format(
				getString(R.string.cancel_attention_), data.nickname));
		View cancelView = contentView.findViewById(R.id.btn_cancel);
		cancelView.setOnClickListener(new DismissDialogListener(this, dialog));

		View takePhotoView = contentView.findViewById(R.id.btn_confirmCancel);
		takePhotoView.setOnClickListener(new FanActionClickListener(this, dialog, listener, data));

		// show() must come before the window is configured. AlertDialog installs its own layout
		// when first shown, so the content view is set on the window afterwards to replace it.
		dialog.show();
		Window window = dialog.getWindow();
		// make the dialog focusable so the soft keyboard can be shown
		window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		// Minimum width is four fifths of the screen width, e.g. 1080 px wide gives 864 px.
		contentView
				.setMinimumWidth((getResources().getDisplayMetrics().widthPixels * 4) / 5);

		WindowManager.LayoutParams params = window.getAttributes();
		params.gravity = Gravity.CENTER;
		dialog.onWindowAttributesChanged(params);
		window.setContentView(contentView);
	}

	private void initViews() {
		backButton = findViewById(R.id.btn_attentions_back);
		ViewUtils.setOnClickListeners(this, new View[]{backButton});
		listView = (PullToRefreshListView) findViewById(R.id.grid_data);
		listView.setOnItemClickListener(new AttentionItemClickListener(this));
		listView.setOnRefreshListener(new AttentionsRefreshListener(this));

		if (adapter != null) {
			listView.setAdapter(adapter);
		}
		listView.setOnLastItemVisibleListener(new AttentionsLoadMoreListener(this));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_attentions_back) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personal_attentions_layout);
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
		// Redraws the current rows right away, before the reload below replaces them.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		// Without a user nothing can be requested, so the screen closes instead of loading.
		if (currentUser == null) {
			finish();
			return;
		}
		loadAttentions();
	}

	final void cancelAttention(FansEntry data) {
		// Missing input returns silently, before any progress dialog is shown.
		if (data == null || currentUser == null || attentionManager == null) {
			return;
		}

		showProgressDoingDialog(true);
		// The request carries both keys; the callback receives the entry so the result can be
		// matched to that row.
		attentionManager.payAttention(currentUser.userkey, data.userkey,
				new ConcernStateCallback(this, data));
	}

	final void loadAttentions() {
		if (currentUser == null || attentionManager == null) {
			return;
		}

		showProgressDoingDialog(true);
		// The requester is always currentUser. The list owner is the visitor when one was passed,
		// e.g. visitorId "B" loads B's attentions as seen by the current user.
		attentionManager.pullAttentionList(currentUser.userkey,
				visitorId != null ? visitorId : currentUser.userkey,
				new AttentionsReloadCallback(this));
	}
}
