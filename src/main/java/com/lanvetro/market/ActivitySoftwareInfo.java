/*
 * Shows one app's detail page, identified by the softId extra, and drives its download through
 * DownloadService. On create it binds every button to onClick, registers receivers for package
 * removal and install, and starts tasks that load the info and the screenshots. updateButtonState
 * reads the status and size of the app's row in the download table and shows one of four layouts:
 * downloading, download, show or install. It runs on each resume, so the page catches up with
 * changes made while away. The start, pause and cancel buttons send DownloadService an intent
 * carrying softId, the name and a numeric flag, and delete removes the file, the notification and
 * the row.
 */
package com.lanvetro.market;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvetro.market.db.DbHelper;
import com.lanvetro.market.image.DataStore;
import com.lanvetro.market.image.UserInfo;
import com.lanvetro.market.util.ApkUtils;
import com.lanvetro.market.util.DbManager;
import com.lanvetro.market.util.DisplayUtils;
import com.lanvetro.market.util.UserPrefs;
import com.lanvetro.market.service.DownloadService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.io.File;

public class ActivitySoftwareInfo extends Activity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

	boolean loggedIn;
	boolean allowMobileDownload;
	Gallery screenshotGallery;
	/**
	 * Half the screen width, set in onCreate.
	 */
	int galleryItemWidth;
	/**
	 * A third of the screen height plus 100, set in onCreate.
	 */
	int galleryItemHeight;
	DbHelper downloadDb;
	/**
	 * Compared with the size stored in the download row in updateButtonState; while it is null the
	 * install layout is never chosen.
	 */
	File apkFile;
	/**
	 * Sent as the path extra by the pause and cancel buttons.
	 */
	String apkPath;
	ProgressDialog progressDialog;
	
    ImageView iconView;
    TextView nameText;
    ImageView ratingImage;
    TextView ratingCountText;
    TextView commentText;
    TextView remarkText;
    TextView sizeText;
    TextView updateTimeText;
    TextView versionText;
    Button startButton;
    Button pauseButton;
    
	/**
	 * 软件ID
	 */
	int softId;
	/**
	 * 软件名称
	 */
	String softName;
	/**
     * 包名
     */
    String packageName;
	String iconUrl;
	String category;
	int ratingCount;
	int commentTotal;

	private TextView backView;
    private Button reloadButton;
	private Button downloadButton;
	private Button errorButton;
	private Button uninstallButton;
	private Button openButton;
	private Button commentButton;
	private ImageButton shareButton;
	private Button installButton;
	private Button cancelButton;
	private Button deleteButton;
	
	private UserInfo userInfo;
	private UserPrefs sessionManager;
	private DownloadCancelReceiver packageInstallReceiver;
	private PackageRemovedReceiver packageRemovedReceiver;
	DataStore dataStore = new DataStore();
	final Handler handler = new DownloadHandler(this);
	
	/**
	 * 判断是否改变按钮状态
	 */
	final void updateButtonState() {
    	// 根据下载状态显示图标
    	String sql = "select status,size from download" + " where softId=" + softId;
        // Only the first matching row is read. With no row, status and fileSize both stay -1,
        // which falls through to the installed or not-installed check.
        Cursor cursor = downloadDb.query(sql, null);
        int status = -1;
        long fileSize = -1;
		if (cursor.moveToFirst()) {
			status = cursor.getInt(0);
			fileSize = cursor.getLong(1);
		}
		cursor.close();
    	
		// Statuses 1 and 2 show the downloading layout with pause offered; status 3 shows the same
		// layout with start offered instead.
		if (status == 2 || status == 1) {
    		startButton.setVisibility(View.GONE);
    		pauseButton.setVisibility(View.VISIBLE);
    		findViewById(ViewIds.mk_layout_downloading).setVisibility(View.VISIBLE);
    		findViewById(ViewIds.mk_layout_download).setVisibility(View.GONE);
    		findViewById(ViewIds.mk_layout_show).setVisibility(View.GONE);
    		findViewById(ViewIds.mk_layout_install).setVisibility(View.GONE);
    	} else if (status == 3) {
    		startButton.setVisibility(View.VISIBLE);
    		pauseButton.setVisibility(View.GONE);
    		findViewById(ViewIds.mk_layout_downloading).setVisibility(View.VISIBLE);
    		findViewById(ViewIds.mk_layout_download).setVisibility(View.GONE);
    		findViewById(ViewIds.mk_layout_show).setVisibility(View.GONE);
    		findViewById(ViewIds.mk_layout_install).setVisibility(View.GONE);
    	} else if (status == 7 && apkFile != null
				&& apkFile.exists() && fileSize == apkFile.length()) {
    		findViewById(ViewIds.mk_layout_downloading).setVisibility(View.GONE);
    		findViewById(ViewIds.mk_layout_download).setVisibility(View.GONE);
    		findViewById(ViewIds.mk_layout_show).setVisibility(View.GONE);
    		findViewById(ViewIds.mk_layout_install).setVisibility(View.VISIBLE);
		} else {
			// Without a matching file, the show layout is chosen when the package is installed and
			// the plain download layout otherwise.
			if (ApkUtils.isPackageInstalled(this, packageName)) {
		    	findViewById(ViewIds.mk_layout_downloading).setVisibility(View.GONE);
		    	findViewById(ViewIds.mk_layout_download).setVisibility(View.GONE);
		    	findViewById(ViewIds.mk_layout_show).setVisibility(View.VISIBLE);
		    	findViewById(ViewIds.mk_layout_install).setVisibility(View.GONE);
			} else {
	        	findViewById(ViewIds.mk_layout_downloading).setVisibility(View.GONE);
	    		findViewById(ViewIds.mk_layout_download).setVisibility(View.VISIBLE);
	    		findViewById(ViewIds.mk_layout_show).setVisibility(View.GONE);
	    		findViewById(ViewIds.mk_layout_install).setVisibility(View.GONE);
			}
		}
	}
	
	private void startDownload() {
    	// The user cannot cancel this dialog; it is kept in progressDialog for whatever ends the
    	// request to dismiss.
    	showProgress(null, getResources().getString(StringResources.mk_test_qingqiuzhong), null, null, false, null, null);
		new FetchDownloadUrlThread(this).start();
	}
	
	/**
     * 显示progress对话框
     */
    public void showProgress(String title, String text, String cancelText, String retryText,
            boolean cancelable, DialogInterface.OnCancelListener onCancelListener,
            View.OnClickListener onRetryListener) {
    	
    	// A new dialog replaces the field on each call; only title, text and cancelable are
    	// applied.
    	progressDialog = new ProgressDialog(this);
    	progressDialog.setTitle(title);
    	progressDialog.setMessage(text);
    	progressDialog.setCancelable(cancelable);
    	progressDialog.show();
    }
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	
	@Override
	public void onClick(View v) {
		// One listener serves every button, and the branch is picked by view id.
		int id = v.getId();
		
		if (id == ViewIds.mk_btn_back) {
			finish();
		} else if (id == ViewIds.mk_btn_error) {
			Intent intent = new Intent(this, ActivityError.class);
			intent.putExtra("softId", softId);
			intent.putExtra("userId", userInfo.id);
			startActivity(intent);
		} else if (id == ViewIds.mk_btn_comment) {
			Intent intent = new Intent(this, ActivityCommentList.class);
			intent.putExtra("softId", softId);
			intent.putExtra("name", softName);
			intent.putExtra("userId", userInfo.id);
            intent.putExtra("packageName", packageName);
			// Started for result with request code 1, but onActivityResult does nothing with any
			// result.
			startActivityForResult(intent, 1);
		} else if (id == ViewIds.mk_btn_share) {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(StringResources.mk_test_yingyongzhongxing));
			// The message is the app name in brackets, then a resource label, then a download
			// address built from softId.
			intent.putExtra(Intent.EXTRA_TEXT, "[" + softName + "]" + getResources().getString(StringResources.mk_test_xiazaidizhi)
					+ "http://download.example/down_" + softId + ".html");
			startActivity(Intent.createChooser(intent, getTitle()));
		} else if (id == ViewIds.mk_btn_open) {

			PackageManager manager = this.getPackageManager();
			Intent intent = new Intent();
			try {
				// Any exception from looking up or starting the launch intent is caught and
				// reported with a toast instead of closing the page.
				intent = manager.getLaunchIntentForPackage(this.packageName);
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(this, getResources().getString(StringResources.mk_test_qidongshibai), Toast.LENGTH_SHORT).show();
			}
		} else if (id == ViewIds.mk_btn_uninstall) {
			ApkUtils.uninstallApk(this, packageName);
		} else if (id == ViewIds.mk_btn_download) {
			// Downloading requires external storage; without a mounted SD card only a toast
			// appears.
			if (DisplayUtils.isSdCardMounted()) {
				startDownload();
			} else {
				Toast.makeText(this, getResources().getString(StringResources.mk_test_meiyouSD), Toast.LENGTH_SHORT).show();
			}
		} else if (id == ViewIds.mk_btn_reload) {
	        // The loading view returns and the reload view hides before the task runs again.
	        findViewById(ViewIds.mk_load).setVisibility(View.VISIBLE);
	        findViewById(ViewIds.mk_reload).setVisibility(View.GONE);
			new LoadSoftwareInfoTask(this).execute();
		} else if (id == ViewIds.mk_btn_go) {
			// The buttons swap first; the stored dsize and durl are then read from the row and
			// passed to the service as hasRead and path.
			startButton.setVisibility(View.GONE);
    		pauseButton.setVisibility(View.VISIBLE);
    		
    		int hasRead = 0;
			String durl = null;
			// 读取已下载大小和下载地址
			String querySql = "select dsize,durl" + " from download" + " where softId=" + softId;
			Cursor cursor = downloadDb.query(querySql, null);
			// With no row, hasRead stays 0 and durl stays null, and the service is still started
			// with those values.
			if (cursor.moveToFirst()) {
				hasRead = cursor.getInt(0);
				durl = cursor.getString(1);
				cursor.close();
			}
    		Intent intent = new Intent(getBaseContext(), DownloadService.class);
			intent.putExtra("path", durl);
			intent.putExtra("softId", softId);
			intent.putExtra("name", softName);
			intent.putExtra("hasRead", hasRead);
			// Start sends flag 4, pause sends 3 and cancel sends 5; the service alone gives them
			// meaning.
			intent.putExtra("flag", 4);
			startService(intent);
    	} else if (id == ViewIds.mk_btn_pase) {
    		startButton.setVisibility(View.VISIBLE);
    		pauseButton.setVisibility(View.GONE);
    		
    		Intent intent = new Intent(getBaseContext(), DownloadService.class);
			// Pause and cancel send apkPath as the path, while start sends the durl stored in the
			// row.
			intent.putExtra("path", apkPath);
			intent.putExtra("softId", softId);
			intent.putExtra("name", softName);
			intent.putExtra("flag", 3);
			startService(intent);
    	} else if (id == ViewIds.mk_btn_cancel) {
    		// The layouts reset to the download view at once rather than waiting for the service
    		// to report back.
    		findViewById(ViewIds.mk_layout_downloading).setVisibility(View.GONE);
    		findViewById(ViewIds.mk_layout_download).setVisibility(View.VISIBLE);
    		findViewById(ViewIds.mk_layout_show).setVisibility(View.GONE);
    		findViewById(ViewIds.mk_layout_install).setVisibility(View.GONE);
    		
    		Intent intent = new Intent(getBaseContext(), DownloadService.class);
			intent.putExtra("path", apkPath);
			intent.putExtra("softId", softId);
			intent.putExtra("name", softName);
			intent.putExtra("flag", 5);
			startService(intent);
    	} else if (id == ViewIds.mk_btn_install) {
			ApkUtils.installApk(this, apkFile);
		} else if (id == ViewIds.mk_btn_delete) {
			// The file, the notification with id softId and the row are removed in that order, so
			// updateButtonState on the next resume finds no row and keeps the download or show
			// layout.
			if (apkFile != null && apkFile.exists()) {
				apkFile.delete();
			}
			NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			manager.cancel(softId);
			// 从下载历史中删除
			downloadDb.execSql("delete from download" + " where softId=" + softId);
			findViewById(ViewIds.mk_layout_downloading).setVisibility(View.GONE);
    		findViewById(ViewIds.mk_layout_download).setVisibility(View.VISIBLE);
    		findViewById(ViewIds.mk_layout_show).setVisibility(View.GONE);
    		findViewById(ViewIds.mk_layout_install).setVisibility(View.GONE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.mk_ac_software_info);

		// 友盟
        PushAgent.getInstance(this.getBaseContext()).onAppStart();
		
		sessionManager = new UserPrefs(this);
		loggedIn = sessionManager.isShowIcon();
		allowMobileDownload = sessionManager.isSaveIcon();
		userInfo = sessionManager.getUser();
		// Takes the shared helper from DbManager rather than opening a new DbHelper.
		downloadDb = DbManager.getInstance(this).getHelper();
		packageRemovedReceiver = new PackageRemovedReceiver(this);
		packageInstallReceiver = new DownloadCancelReceiver(this);

		// softId must be in the launch extras; every query, intent extra and notification id on
		// this page uses it.
		softId = getIntent().getExtras().getInt("softId");

		backView = (TextView) findViewById(ViewIds.mk_btn_back);
		downloadButton = (Button) findViewById(ViewIds.mk_btn_download);
		errorButton = (Button) findViewById(ViewIds.mk_btn_error);
		openButton = (Button) findViewById(ViewIds.mk_btn_open);
		uninstallButton = (Button) findViewById(ViewIds.mk_btn_uninstall);
		commentButton = (Button) findViewById(ViewIds.mk_btn_comment);
		shareButton = (ImageButton) findViewById(ViewIds.mk_btn_share);
		startButton = (Button) findViewById(ViewIds.mk_btn_go);
		cancelButton = (Button) findViewById(ViewIds.mk_btn_cancel);
		pauseButton = (Button) findViewById(ViewIds.mk_btn_pase);
		installButton = (Button) findViewById(ViewIds.mk_btn_install);
		deleteButton = (Button) findViewById(ViewIds.mk_btn_delete);
		
		backView.setOnClickListener(this);
		downloadButton.setOnClickListener(this);
		errorButton.setOnClickListener(this);
		openButton.setOnClickListener(this);
		uninstallButton.setOnClickListener(this);
		commentButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		startButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		pauseButton.setOnClickListener(this);
		installButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);

		ratingImage = (ImageView) findViewById(ViewIds.mk_tv_avg);
		ratingCountText = (TextView) findViewById(ViewIds.mk_tv_count);
		commentText = (TextView) findViewById(ViewIds.mk_tv_comment);
		iconView = (ImageView) findViewById(ViewIds.mk_tv_icon);
		nameText = (TextView) findViewById(ViewIds.mk_tv_name);
		remarkText = (TextView) findViewById(ViewIds.mk_tv_remark);
		sizeText = (TextView) findViewById(ViewIds.mk_tv_size);
		updateTimeText = (TextView) findViewById(ViewIds.mk_tv_time);
		versionText = (TextView) findViewById(ViewIds.mk_tv_version);

        reloadButton = (Button) findViewById(ViewIds.mk_btn_reload);
        reloadButton.setOnClickListener(this);
		
		// Both filters need the package data scheme, because package broadcasts carry a package:
		// URI and a filter without any scheme would not match them.
		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
		filter.addDataScheme("package");
		registerReceiver(packageRemovedReceiver, filter);

		// DownloadCancelReceiver is the receiver registered here, for both the install and the
		// added broadcasts.
		filter = new IntentFilter(Intent.ACTION_PACKAGE_INSTALL);
		filter.addAction(Intent.ACTION_PACKAGE_ADDED);
		filter.addDataScheme("package");
		registerReceiver(packageInstallReceiver, filter);

		screenshotGallery = (Gallery) findViewById(ViewIds.mk_gallery);
		screenshotGallery.setOnItemSelectedListener(this);
		
		// 横向为屏幕宽度的1/2
		galleryItemWidth = DisplayUtils.getScreenWidth(this) / 2;
		// 竖向为屏幕高度的1/3再加100
		galleryItemHeight = DisplayUtils.getScreenHeight(this) / 3 + 100;

		// Both loading tasks are launched before the loading animation starts.
		new LoadSoftwareInfoTask(this).execute();
		new LoadPhotosTask(this).execute();
		// 启动加载动画
		AnimationDrawable loadView = (AnimationDrawable) findViewById(ViewIds.mk_load_view).getBackground();
		loadView.start();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters both receivers that were registered in onCreate.
		unregisterReceiver(packageRemovedReceiver);
		unregisterReceiver(packageInstallReceiver);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Only replaces the stored intent. softId was read once in onCreate and is not read again,
		// so the page keeps showing the first app.
		setIntent(intent);
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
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
		// Runs on every resume, including the first one after onCreate, so the layouts match the
		// download table after returning from the installer or other screens.
		updateButtonState();
	}
}
