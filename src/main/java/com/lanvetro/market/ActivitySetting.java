/*
 * Shows the settings screen and, when the cleanData entry is tapped, asks for confirmation in a
 * dialog whose buttons go to ClearConfirmListener and ClearCancelListener. clearDownloadData shows
 * a non-cancelable progress dialog, deletes every row of the download table, then starts a
 * ClearCacheThread for the remaining cache work. progressDialog and handler are package-visible
 * fields, and the listeners and the thread are each given this activity.
 */
package com.lanvetro.market;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.view.View;

import com.umeng.message.PushAgent;

import com.brarara.loverscamera.R;
import com.lanvetro.market.db.DbHelper;

public class ActivitySetting extends PreferenceActivity implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

	private PreferenceScreen cleanDataScreen;
	ProgressDialog progressDialog;
	Handler handler = new SettingHandler(this);

	private void showClearConfirm() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getResources().getString(StringResources.mk_test_qinglihuancun));
		builder.setTitle(getResources().getString(StringResources.mk_test_tishi));
		builder.setPositiveButton(getResources().getString(StringResources.mk_test_queren), new ClearConfirmListener(this));
		builder.setNegativeButton(getResources().getString(StringResources.mk_test_quxiao), new ClearCancelListener(this));
		builder.create().show();
	}
	
	final void clearDownloadData() {
		// The dialog cannot be dismissed by the user, so it stays up until code holding
		// progressDialog dismisses it; the title and retry arguments are null.
		showProgress(null, getResources().getString(StringResources.mk_test_qinglizhong), null, null, false, null, null);
		
		// 删除数据库中的下载记录
    	DbHelper helper = new DbHelper(this);
    	// There is no where clause, so every download record is removed, whatever its status.
    	String updateSql = "delete from download";
		helper.execSql(updateSql);
		
		// 清下载缓存
		new ClearCacheThread(this).start();
	}
	
    /**
     * 显示progress对话框
     */
    public void showProgress(String title, String text, String cancelText, String retryText,
            boolean cancelable, DialogInterface.OnCancelListener onCancelListener,
            View.OnClickListener onRetryListener) {
 
    	// Each call creates a new dialog and overwrites the field, so only the latest one can be
    	// dismissed through it; only title, text and cancelable are applied to it.
    	progressDialog = new ProgressDialog(this);
    	progressDialog.setTitle(title);
    	progressDialog.setMessage(text);
    	progressDialog.setCancelable(cancelable);
    	progressDialog.show();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Naming the preferences file before inflating makes the XML entries read and write that
		// named file instead of the default one.
		getPreferenceManager().setSharedPreferencesName("com.lanvetro.market_preferences");
		addPreferencesFromResource(R.xml.mk_setting);

		// 清空缓存
		cleanDataScreen = (PreferenceScreen) findPreference("cleanData");
		// cleanData is the only preference given a click listener, so onPreferenceClick does not
		// need to check which preference was tapped.
		cleanDataScreen.setOnPreferenceClickListener(this);

		// 友盟
        PushAgent.getInstance(this.getBaseContext()).onAppStart();
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		return false;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		showClearConfirm();
		return true;
	}
}
