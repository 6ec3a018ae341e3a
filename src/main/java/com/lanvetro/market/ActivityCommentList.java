/*
 * Shows one item's comments and lets the user add a comment or start a download. The item is
 * chosen by the "name", "softId" and "userId" intent extras. The list is filled by a
 * CommentAdapter that reads from a CommentApi and also listens to the list's scrolling. The
 * comment button opens a dialog with a text field and a rating bar, whose submit button goes
 * through CommentSubmitListener. submitComment and startDownload each show a non-cancelable
 * progress dialog through showProgressDialog, then start a background thread built around this
 * activity.
 */
package com.lanvetro.market;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvetro.market.list.CommentApi;
import com.lanvetro.market.util.DisplayUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.lang.reflect.Field;

public class ActivityCommentList extends Activity implements
		View.OnClickListener {
	/**
	 * Package-private and replaced on every showProgressDialog call, so it refers only to the most
	 * recently shown dialog.
	 */
	ProgressDialog progressDialog;
	/**
	 * Built once per activity instance and given a reference to this activity.
	 */
	final Handler handler = new CommentHandler(this);
	private CommentApi commentApi;
	private TextView backButton;
	private Button commentButton;
	/**
	 * Taken from the "softId" extra, 0 when the extra is absent, and handed to the CommentApi.
	 */
	int softId;
	int userId;
	String appName;

	Button downloadButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		setContentView(LayoutIds.mk_ac_comment_list);
		PushAgent.getInstance(getBaseContext()).onAppStart();

		appName = getIntent().getStringExtra("name");
		softId = getIntent().getIntExtra("softId", 0);
		userId = getIntent().getIntExtra("userId", 0);
		
		TextView title = (TextView) findViewById(ViewIds.mk_title);
		title.setText(appName);
		// comment button
		commentButton = (Button) findViewById(ViewIds.mk_btn_comment);
		commentButton.setOnClickListener(this);
		// download button
		downloadButton = (Button) findViewById(ViewIds.mk_btn_download);
		downloadButton.setOnClickListener(this);
		// back button
		backButton = (TextView) findViewById(ViewIds.mk_btn_back);
		backButton.setOnClickListener(this);

		// The shared layout holds both panels; this screen hides the download panel and shows the
		// comment panel.
		findViewById(ViewIds.mk_download).setVisibility(View.GONE);
		findViewById(ViewIds.mk_comment).setVisibility(View.VISIBLE);

		ListView list = (ListView) findViewById(ViewIds.mk_list);
		// The CommentApi must exist before the adapter, which is constructed with it.
		commentApi = new CommentApi(this, softId);
		CommentAdapter adapter = new CommentAdapter(this, list, this,
				LayoutIds.mk_loading, LayoutIds.mk_reloading, commentApi);
		list.setAdapter(adapter);
		list.setSelector(ResourceIds.mk_list_selector_background);
		// The adapter doubles as scroll listener so it sees scrolling of the same list it fills.
		list.setOnScrollListener(adapter);
	}

	private void startDownload() {
		String message = getResources().getString(StringResources.mk_test_qingqiuzhong);
		// Not cancelable, so the back key cannot dismiss the dialog while the thread runs.
		showProgressDialog(null, message, null, null, false, null, null);

		LoadCommentsThread t = new LoadCommentsThread(this);
		t.start();
	}

	/**
	 * avg is the rating value, passed to the submit thread together with the message text.
	 */
	final void submitComment(String message, int avg) {
		String progressMessage = getResources().getString(StringResources.mk_test_tijiaozhong);
		showProgressDialog(null, progressMessage, null, null, false, null, null);
		new SubmitCommentThread(this, avg, message).start();
	}

	/**
	 * 显示对话框
	 */
	public void showProgressDialog(String title, String message,
			String cancelButtonText, String button2Text, boolean cancelable,
			DialogInterface.OnCancelListener onCancelListener,
			View.OnClickListener onClickListener) {
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(title);
		progressDialog.setMessage(message);
		progressDialog.setCancelable(cancelable);
		progressDialog.show();
	}

	@Override
	public void onClick(View v) {
		// Buttons are matched by object identity, not by view id.
		if (v == commentButton) {
			LayoutInflater factory = LayoutInflater.from(this);
			View textEntryView = factory.inflate(
					LayoutIds.mk_dl_comment_info, null);
			final EditText editComment = (EditText) textEntryView
					.findViewById(ViewIds.mk_message);
			final RatingBar ratingBar = (RatingBar) textEntryView
					.findViewById(ViewIds.mk_avg);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			builder.setTitle(getResources().getString(StringResources.mk_test_fabiaopinglun));

			builder.setView(textEntryView);

			// The listener receives both input views so it can read the text and the rating when
			// the button is pressed.
			builder.setPositiveButton(getResources().getString(StringResources.mk_test_tijiao),
					new CommentSubmitListener(this, editComment, ratingBar));

			final AlertDialog alert = builder.create();

			// Reflection reads AlertDialog's private mAlert object and replaces its mHandler with
			// an ErrorDialogHandler that wraps this dialog. If any field is missing or
			// inaccessible, the exception is printed and the dialog is shown with its default
			// handler.
			try {
				Field field = alert.getClass().getDeclaredField("mAlert");
				field.setAccessible(true);
				// 获得mAlert变量的值
				Object obj = field.get(alert);
				field = obj.getClass().getDeclaredField("mHandler");
				field.setAccessible(true);
				// 修改mHandler变量的值，使用自定义的Handler
				field.set(obj, new ErrorDialogHandler(this, alert));
			} catch (Exception e) {
				e.printStackTrace();
			}

			alert.show();
		} else if (v == backButton) {
			finish();
		} else if (v == downloadButton) {
			// A download button tagged with the string "1" only gets a short toast; nothing else
			// runs.
			if ("1".equals(v.getTag())) {
				Toast.makeText(
						this, 
						getResources().getString(StringResources.mk_test_xiazaizhong),
						Toast.LENGTH_SHORT).show();
				return;
			}

			// Without a mounted SD card the download is refused with a toast before any dialog or
			// thread starts.
			if (!DisplayUtils.isSdCardMounted()) {
				Toast.makeText(this, getResources().getString(StringResources.mk_test_meiSDCard), Toast.LENGTH_SHORT)
						.show();
				return;
			}

			startDownload();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
