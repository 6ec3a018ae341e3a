/*
 * Hosts a full-screen WebView whose page address carries device and network identifiers read once
 * in onCreate, and exposes a JavaScript bridge object to that page under the name "android". A
 * download request passes four checks in order: external storage is mounted, its root is writable,
 * the matching frame PNG is not already in frameDir, and at least 5 MB is free. Only then does it
 * show a confirmation dialog whose listeners receive this activity, the URL and the file name. The
 * back key walks the WebView history before leaving the activity.
 */
package com.brarara.camerabox.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebSettings.RenderPriority;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.brarara.util.ToastUtil;
import com.brarara.albumsdk.camera.CameraStorage;
import com.brarara.loverscamera.R;

import java.io.File;

public class MoreScenePopupWindow extends Activity {

	final String TAG = getClass().getSimpleName();
	/**
	 * These paths are fixed from the external storage root when the class loads; downloadDir ends
	 * with a slash but frameDir does not, so code joining frameDir adds File.separator as download
	 * does.
	 */
	public static String downloadDir = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/appdata/download/";
	public static String frameDir = Environment.getExternalStorageDirectory()
			.getAbsolutePath() + "/appdata/frame";
	public static String sceneListPath = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/appdata/.scenelist.xml";
	public static String sceneListURL = "http://content.example/CameraFile/scenelist.xml";
	public static boolean isDownloaded = false;
	private DeviceInfo webViewCurrency;
	private WebView webView;
	ProgressBar progressBar;
	private String appid;
	private String clientid;
	private String typeName;
	private String Imei;
	private String Imsi;
	private String model;
	ProgressDialog pdDialog;
	DownloadTask asyncDownload;
	Handler mHandler = new MessageHandler(this);
	Context mContext;

	/**
	 * Each failed check shows a toast and returns; no check starts a download itself, which is
	 * left to the listener behind the positive button.
	 */
	public void download(String url, String fileName) {

		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			ToastUtil.getInstance().show(R.string.text_insert_sd, mContext);
			return;
		}
		if (!new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath()).canWrite()) {
			ToastUtil.getInstance().show(R.string.access_sd_fail, mContext);
			return;
		}

		// The existence test maps an archive name to its frame image, e.g. "heart.zip" becomes
		// frameDir + "/heart.png"; a name without ".zip" is checked unchanged.
		File frameFile = new File(frameDir + File.separator
				+ fileName.replace(".zip", ".png"));
		if (frameFile.exists()) {
			ToastUtil.getInstance().show(R.string.text_already_download,
					mContext);
			return;
		}

		// The threshold is 5 * 1024 * 1024 = 5242880, compared in whatever unit getAvailableSpace
		// returns.
		if (CameraStorage.getAvailableSpace(mContext) < 5 * 1024 * 1024) {
			ToastUtil.getInstance().show(R.string.text_storage_outof_free,
					mContext);
			return;
		}
		Builder builder = new AlertDialog.Builder(mContext);
		AlertDialog alert = builder
				.setTitle(R.string.text_frame_download)
				.setMessage(R.string.text_frame_download_prompt)
				.setPositiveButton(R.string.text_sure,
						new ConfirmDownloadListener(this, url, fileName))
				.setNegativeButton(R.string.text_cancel,
						new CancelDownloadListener(this)).create();
		alert.show();
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or the platform throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);// 全屏

		setContentView(R.layout.morescene);
		mContext = this;

		// Identifiers are read once and used only to build the page URL below.
		TelephonyManager mTm = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		webViewCurrency = new DeviceInfo(mTm, this);
		appid = webViewCurrency.getAppId();
		clientid = webViewCurrency.getClientId();
		typeName = webViewCurrency.getNetworkType();
		Imei = webViewCurrency.getImei();
		Imsi = webViewCurrency.getImsi();
		model = webViewCurrency.getModel();

		webView = (WebView) findViewById(R.id.more_contents);
		WebSettings setting =webView.getSettings();
		setting.setUseWideViewPort(true);;
		setting.setBuiltInZoomControls(true);
		setting.setRenderPriority(RenderPriority.HIGH);
		setting.setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new InJavaScriptObject(mContext),
				"android");

		progressBar = (ProgressBar) findViewById(R.id.progressbar);
		// getCountry gives the region code such as "US", not a language code, and may be empty
		// when the locale has no country.
		String language = this.getResources().getConfiguration().locale
				.getCountry();
		// Values are concatenated without URL encoding, and a null identifier appears as the text
		// "null".
		webView.loadUrl("https://content.example/app/index_New.aspx?pidcid="
				+ appid + "&softid=" + clientid + "&IMEI=" + Imei + "&IMSI="
				+ Imsi + "&NetType=" + typeName + "&FrimID=" + model + "&lang="
				+ language);

		// loadUrl only starts the load, so this client, set afterwards, still receives that page's
		// callbacks.
		webView.setWebChromeClient(new ChromeClient(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through page history; only when there is none does the activity handle
		// it normally.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * registerConnectReceiver and unregisterConnectReceiver must be paired, since unregistering a
	 * receiver that is not registered throws IllegalArgumentException.
	 */
	BroadcastReceiver connectReceiver = new ConnectivityReceiver(this);

	public void registerConnectReceiver() {
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(connectReceiver, mFilter);
	}

	public void unregisterConnectReceiver() {
		if (connectReceiver != null) {
			unregisterReceiver(connectReceiver);
		}
	}

}
