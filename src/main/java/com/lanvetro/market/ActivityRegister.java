/*
 * Runs the registration form: it reads five text fields and an agreement check box, validates them
 * in a fixed order, and on success shows a progress dialog and starts a RegisterThread that
 * reports to a RegisterHandler. Checking the box disables the OK button and opens the agreement
 * dialog, and unchecking it clears agreed. register refuses to submit while agreed is false.
 * onClick routes the OK button to register and the back button to finish.
 */
package com.lanvetro.market;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvetro.market.util.ApkUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public class ActivityRegister extends Activity implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	ProgressDialog progressDialog;

	private TextView backButton;
	Button okButton;

	private EditText loginNameInput, nickNameInput, password1Input,
			password2Input, emailInput;
	private CheckBox agreeCheckBox;
	boolean agreed;

	/**
	 * Inflates the agreement layout into an AlertDialog whose only button is handled by
	 * RegisterDialogClickListener, which receives this activity.
	 */
	private void showAgreementDialog() {
		View content = LayoutInflater.from(this).inflate(
				LayoutIds.mk_dl_agree, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getResources().getString(StringResources.mk_test_xieyi));
		builder.setView(content);
		builder.setPositiveButton(getResources().getString(StringResources.mk_test_queren),
				new RegisterDialogClickListener(this));
		builder.create().show();
	}

	/**
	 * Every field is trimmed, so input made only of spaces counts as empty. The checks run in
	 * order and stop at the first failure, which shows one toast. A 51-character alphanumeric
	 * login name, for example, passes the empty check and then stops at the length limit, unless
	 * isSafeName rejects it first. Length limits of 50 apply after trimming.
	 */
	public void register() {
		String loginName = loginNameInput.getText().toString().trim();
		String password1 = nickNameInput.getText().toString().trim();
		String password2 = password1Input.getText().toString().trim();
		String password3 = password2Input.getText().toString().trim();
		String email = emailInput.getText().toString().trim();
		if ("".equals(loginName)) {
			Toast.makeText(this, getResources().getString(StringResources.mk_test_dengluming), Toast.LENGTH_SHORT).show();
		} else if ("".equals(password1)) {
			Toast.makeText(this, getResources().getString(StringResources.mk_test_nicheng), Toast.LENGTH_SHORT).show();
		} else if ("".equals(password2)) {
			Toast.makeText(this, getResources().getString(StringResources.mk_test_mima), Toast.LENGTH_SHORT).show();
		} else if (!ApkUtils.isAlphanumeric(password2)) {
			Toast.makeText(this, getResources().getString(StringResources.mk_test_mimabaohan), Toast.LENGTH_SHORT).show();
		} else if ("".equals(password3)) {
			Toast.makeText(this, getResources().getString(StringResources.mk_test_querenmima), Toast.LENGTH_SHORT).show();
		} else if (!password2.equals(password3)) {
			Toast.makeText(this, getResources().getString(StringResources.mk_test_mimabuyizhi), Toast.LENGTH_SHORT).show();
		} else if ("".equals(email)) {
			Toast.makeText(this, getResources().getString(StringResources.mk_test_youxiang), Toast.LENGTH_SHORT).show();
		} else if (!ApkUtils.isSafeName(loginName)) {
			Toast.makeText(this, getResources().getString(StringResources.mk_test_denglumingzhineng), Toast.LENGTH_SHORT).show();
		} else if (loginName.length()>50) {
			Toast.makeText(this, getResources().getString(StringResources.mk_test_denglumingzuichang), Toast.LENGTH_SHORT).show();
		} else if (!ApkUtils.isAlnumOrChinese(password1)) {
			Toast.makeText(this, getResources().getString(StringResources.mk_test_nichengzhineng), Toast.LENGTH_SHORT).show();
		}  else if (password1.length()>50) {
			Toast.makeText(this, getResources().getString(StringResources.mk_test_nichengzuichang), Toast.LENGTH_SHORT).show();
		}else if (!ApkUtils.isEmail(email)) {
			Toast.makeText(this, getResources().getString(StringResources.mk_test_zhengqueyouxiang), Toast.LENGTH_SHORT).show();
		} else if (password2.length()>50) {
			Toast.makeText(this, getResources().getString(StringResources.mk_test_mimazuichang), Toast.LENGTH_SHORT).show();
		} else if (email.length()>50) {
			Toast.makeText(this, getResources().getString(StringResources.mk_test_youxiangzuichang), Toast.LENGTH_SHORT).show();
		} else if (!agreed) {
			Toast.makeText(this, getResources().getString(StringResources.mk_test_tongyixieyi), Toast.LENGTH_SHORT).show();
		} else {
			// The handler is created before the thread starts, so the thread always has a target.
			// The thread gets password2 before password1.
			RegisterHandler handler = new RegisterHandler(this, loginName);
			showProgress(null, getResources().getString(StringResources.mk_test_zhucezhong), null, null, false, null, null);
			new RegisterThread(this, loginName, password2, password1, email, handler).start();
		}
	}

	public void showProgress(String title, String message, String button1,
			String button2, boolean cancelable, DialogInterface.OnCancelListener listener,
			View.OnClickListener buttonListener) {
		// Each call creates a new dialog and overwrites the field; an earlier dialog is not
		// dismissed here. Only the title, message and cancelable arguments are applied.
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(title);
		progressDialog.setMessage(message);
		progressDialog.setCancelable(cancelable);
		progressDialog.show();
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Checking the box does not set agreed here; it disables OK and shows the dialog.
		// Unchecking clears agreed but leaves the button state unchanged.
		if (isChecked) {
			okButton.setEnabled(false);
			showAgreementDialog();
		} else {
			agreed = false;
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		// View ids decide the action; clicks from any other view do nothing.
		if (id == ViewIds.mk_btn_ok) {
			register();
		} else if (id == ViewIds.mk_btn_back) {
			this.finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.mk_ac_register);
		PushAgent.getInstance(getBaseContext()).onAppStart();
		backButton = (TextView) findViewById(ViewIds.mk_btn_back);
		okButton = (Button) findViewById(ViewIds.mk_btn_ok);
		okButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		loginNameInput = (EditText) findViewById(ViewIds.mk_txtLoginName);
		nickNameInput = (EditText) findViewById(ViewIds.mk_txtNiceName);
		password1Input = (EditText) findViewById(ViewIds.mk_txtPassword1);
		password2Input = (EditText) findViewById(ViewIds.mk_txtPassword2);
		emailInput = (EditText) findViewById(ViewIds.mk_txtEmail);
		agreeCheckBox = (CheckBox) findViewById(ViewIds.mk_chAgree);
		agreeCheckBox.setOnCheckedChangeListener(this);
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
