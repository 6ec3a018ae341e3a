/*
 * Report screen where the user picks a preset reason from a radio group or types one when the
 * fourth option is checked. errorType is the shared state: onCheckedChanged sets it to the checked
 * label, or null for the custom option, and submitError falls back to the typed text when it is
 * empty. A valid submit disables the button, shows a non-cancelable progress dialog and starts an
 * ErrorReportThread with an ErrorResultHandler.
 */
package com.lanvetro.market;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

/**
 * 举报页
 */
public class ActivityError extends Activity implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener {
	private RadioGroup radioGroup;
	Button submitButton;
	private TextView backButton;
	private EditText errorText;
	int softId;
	int userId;
	/**
	 * Null or empty means no reason chosen yet; holds a preset radio label otherwise.
	 */
	String errorType;
	ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutIds.mk_ac_error);
		PushAgent.getInstance(getBaseContext()).onAppStart();
		userId = getIntent().getIntExtra("userId", 0);
		softId = getIntent().getIntExtra("softId", 0);

		errorText = (EditText) findViewById(ViewIds.mk_txtError);

		// radio group
		radioGroup = (RadioGroup) findViewById(ViewIds.mk_radioGroup);
		radioGroup.setOnCheckedChangeListener(this);

		// submit button
		submitButton = (Button) findViewById(ViewIds.mk_btn_submit);// 提交
		backButton = (TextView) findViewById(ViewIds.mk_btn_back);// 返回

		submitButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}

	/**
	 * 提交
	 */
	private void submitError() {
		// The typed text is used only when no preset label is held. For example, after mk_radio4
		// is checked errorType is null, so the text box content becomes the reason.
		if (errorType == null || errorType.equals("")) {
			errorType = errorText.getText().toString();// 使用输入的自定义错误类型
		}
		// An empty text box still leaves errorType as "", which triggers this toast and stops the
		// submit.
		if (errorType == null || "".equals(errorType)) {
			Toast.makeText(
					this,
					getResources()
							.getString(StringResources.mk_test_cuowuleixing),
					Toast.LENGTH_SHORT).show();
			return;
		}
		// Disabled before the thread starts so repeated taps cannot send the report twice; nothing
		// here enables it again.
		submitButton.setEnabled(false);
		ErrorResultHandler handler = new ErrorResultHandler(this);

		String message = getResources().getString(
				StringResources.mk_test_tijiaozhong);
		showProgressDialog(null, message, null, null, false, null, null);

		new ErrorReportThread(this, handler).start();
	}

	/**
	 * 显示转轮对话框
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
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The label is read first and then cleared for mk_radio4, so submitError will take the
		// typed text for that option.
		RadioButton rb = (RadioButton) findViewById(checkedId);
		errorType = rb.getText().toString();
		if (checkedId == ViewIds.mk_radio4) {
			errorText.setVisibility(View.VISIBLE);
			errorType = null;
		} else {
			errorText.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.mk_btn_submit) {
			submitError();
		} else if (id == ViewIds.mk_btn_back) {
			finish();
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
