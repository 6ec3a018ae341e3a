/*
 * Login form that checks the trimmed login name and then the trimmed password for emptiness. Each
 * blank field gets its own toast and stops the attempt. Otherwise a LoginResultHandler holding the
 * login name is created, a non-cancelable progress dialog is shown, and a LoginThread runs with
 * both values and that handler. The register button opens ActivityRegister and the back button
 * finishes the activity.
 */
package com.lanvetro.market;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

/**
 * 登陆Activity
 */
public class ActivityLogin extends Activity implements View.OnClickListener {
	private EditText loginNameText;// 登录名
	private EditText passwordText;// 登录密码
	private Button loginButton;// 登录
	private TextView backButton;// 返回
	private Button registerButton;// 新用户

	ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutIds.mk_ac_login);
		PushAgent.getInstance(getBaseContext()).onAppStart();
		loginNameText = (EditText) findViewById(ViewIds.mk_txtLoginName);// "用户名"
		passwordText = (EditText) findViewById(ViewIds.mk_txtPassword);// "密码"
		loginButton = (Button) findViewById(ViewIds.mk_btn_login);// "登录"
		backButton = (TextView) findViewById(ViewIds.mk_btn_back);// "返回"
		registerButton = (Button) findViewById(ViewIds.mk_btn_register);// "新用户"
		loginButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
	}

	/**
	 * 尝试登陆
	 */
	private void attemptLogin() {
		// Trimming makes a whitespace-only entry count as empty. The password is trimmed too, so
		// its leading and trailing spaces are not passed on.
		String loginName = loginNameText.getText().toString().trim();
		String password = passwordText.getText().toString().trim();
		if ("".equals(loginName)) {
			Toast.makeText(
					this,
					getResources().getString(
							StringResources.mk_test_shurudengluzhanghao),
					Toast.LENGTH_SHORT).show();
			return;
		}
		// Checked only after the name passes, so at most one toast appears per attempt.
		if ("".equals(password)) {
			Toast.makeText(
					this,
					getResources().getString(
							StringResources.mk_test_shurudenglumima),
					Toast.LENGTH_SHORT).show();
			return;
		}

		// The handler is created before the thread starts, because the thread receives it as a
		// constructor argument.
		LoginResultHandler handler = new LoginResultHandler(this, loginName);
		String message = getResources().getString(
				StringResources.mk_test_dengluzhong);
		showProgressDialog(null, message, null, null, false, null, null);
		new LoginThread(this, loginName, password, handler).start();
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
		// Buttons are dispatched by view id.
		int id = v.getId();
		if (id == ViewIds.mk_btn_login) {
			attemptLogin();
		} else if (id == ViewIds.mk_btn_back) {
			finish();
		} else if (id == ViewIds.mk_btn_register) {
			startActivity(new Intent(this, ActivityRegister.class));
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
