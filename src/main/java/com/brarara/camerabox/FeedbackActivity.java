/*
 * Shows a list of feedback records, stored as a JSON array string in shared preferences, and sends
 * device details through background tasks. onCreate runs initViews, which binds the views, gathers
 * device details and fills in a fallback IMSI. If the device is online, it then sends with type
 * ALL; otherwise it loads local records and shows a retry dialog. Helper classes such as the
 * tasks, the timer task, the handler and the listeners take the activity and work through its
 * package-private fields and final methods. The prefs field switches files: initViews points it at
 * the IMSI cache, and openPrefs later points it at the record file.
 */
package com.brarara.camerabox;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarara.camerabox.ui.DeviceInfo;
import com.brarara.library.view.LoadingDialog;
import com.brarara.loverscamera.R;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class FeedbackActivity extends Activity
        implements View.OnClickListener{
	
	static final String TAG = FeedbackActivity.class.getSimpleName();
	
	private final String typeAll = "ALL";
	/**
	 * Message type strings passed as the third send-task argument; onCreate sends typeAll.
	 */
	private final String typePart = "PART";
	private String sendErrorKey = "send_error";
	private String recordPrefsName = "FEEDBACK_RECORD";
	/**
	 * The record history lives in file recordPrefsName under this key, and loadRecords always
	 * parses its value as a JSON array.
	 */
	private String recordKey = "msg_record";
	
	
	private String contentText;
	View rootView;
	private ImageButton backButton;
	String imsi;
	String deviceModel;
	String cpuFrequency;
	String maxHeapSize;
	String displayDensity;
	String screenResolution;
	String osVersion;
	String carrierName;
	
	/** 显示消息记录的ListView.*/
	ListView listView;
	/** Edittext that holds the content.*/
	EditText contentEditText;
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	Context context;
	FeedbackRecord recordItem;
	FeedbackAdapter adapter;
	/** Records of feedback.*/
	List<FeedbackRecord> records = new ArrayList<FeedbackRecord>();
	
	/** Loading Tip.*/
	RelativeLayout tipLayout;
	TextView loadTipText;
	LinearLayout loadActionLayout;
	private Button reloadButton;
	private Button giveUpButton;
	LoadingDialog loadingDialog;
	private RelativeLayout bottomLayout;
	
	LoadFeedbackTask loadTask;
	SendFeedbackTask sendTask;
	Button sendButton;
	String statusText;
	Timer timer;
	/**
	 * Both values are in milliseconds and serve as the default arguments for startPolling.
	 */
	long pollDelay = 1000; // 延迟
	long pollPeriod = 5000; // 间隔
	

	/**
	 * Does nothing while offline. Otherwise it stores a new Timer in timer, which stopAndFinish
	 * later purges and cancels.
	 */
	final void startPolling(long delay, long period) {
		if (!isNetworkAvailable(context))
			return;
		timer = new Timer();
		timer.schedule(new PollTimerTask(this), delay, period);
	}
	
	private final int MSG_CODE_0 = 0;
	private final int MSG_CODE_1 = 1;
	private final int MSG_CODE_2 = 2;
	private final int MSG_CODE_3 = 3;
	private final int MSG_CODE_4 = 4;
	private final int MSG_CODE_5 = 5;
	private final int MSG_CODE_6 = 6;
	
	Handler handler = new MessageHandler(this);
	
	/**
	 * hideLoading uses this to fade from fully opaque to invisible over 200 ms.
	 */
	final AlphaAnimation createFadeAnimation(float fromAlpha, float toAlpha, long duration) {
		AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
		animation.setDuration(duration);
		return animation;
	}

	private void startLoadTask(int pageIndex) {
		// An AsyncTask instance can execute only once, so a new one is built each time. No new
		// load starts while the previous one is still RUNNING.
		if (loadTask == null || loadTask.getStatus() != AsyncTask.Status.RUNNING) {
			loadTask = new LoadFeedbackTask(this);
			loadTask.execute(pageIndex);
		}
	}
	
	private boolean isNetworkAvailable(Context context) {
		NetworkInfo netInfo = ((ConnectivityManager) context.getSystemService(
				Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// No active network gives null, which counts as unavailable.
		return netInfo != null ? netInfo.isAvailable() : false;
	}
	
	/**
	 * Replaces the whole stored record value. For loadRecords to read it back, the argument must
	 * already be a JSON array string. Null or empty text is not stored and returns false.
	 */
	private boolean saveContent(String contentText) {
		boolean saved = false;
		if (contentText != null && !contentText.equals("")) {
			openPrefs();
			prefsEditor.putString(recordKey, contentText);
			saved = prefsEditor.commit();
		}
		return saved;
	}
	
	/**
	 * Appends only when a record array is already stored. If nothing is stored yet, nothing is
	 * written and it returns false. Each entry uses the keys statue, id, time and words, which
	 * loadRecords reads back, so the spellings must match.
	 */
	final boolean saveRecord(String contentText) {
		boolean saved = false;
		if (contentText != null) {
			openPrefs();
			String exist = prefs.getString(recordKey, null);
			if (exist != null ) {
				try {
					JSONArray jsonArray = new JSONArray(exist);
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("statue", "发送");
					jsonObject.put("id", "0");
					// Produces zero-padded local time in 24-hour format, from year down to
					// seconds.
					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
					String string = dateFormat.format(new Date(System.currentTimeMillis()));
					jsonObject.put("time", string);
					jsonObject.put("words", contentText);
					jsonArray.put(jsonObject);
					Log.e(TAG, "makeResord: " + jsonArray.toString());
					prefsEditor.putString(recordKey, jsonArray.toString());
					saved = prefsEditor.commit();
				} catch (JSONException e) {
					Log.e(TAG, "makeRecord_Error", e);
				}
			}
		}
		return saved;
	}
	
	/**
	 * Fails silently while offline. Task arguments go in the order IMSI, carrier name, message
	 * type, and a fresh task is needed because an AsyncTask runs only once.
	 */
	final void sendFeedback(String msgType) {
		if (!isNetworkAvailable(context)) {
			return;
		}
		sendTask = new SendFeedbackTask(this);
		sendTask.execute(imsi, carrierName, msgType);
	}
	
	private View.OnClickListener sendClickListener = new SendButtonClickListener(this);
	private DialogInterface.OnClickListener dialogCancelListener = new DialogCancelListener(this);
	AdapterView.OnItemClickListener itemClickListener = new RecordItemClickListener(this);
	
	private void initViews() {
		// Must come before setContentView, as in every activity.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 无标题栏
		setContentView(R.layout.feedback);
	
		rootView = findViewById(R.id.feedback_activityRoot);
		loadingDialog = new LoadingDialog(this, "");		
        backButton = (ImageButton) findViewById(R.id.backBtn);
        backButton.setOnClickListener(this);
        
        listView = (ListView) findViewById(R.id.listview);
		adapter = new FeedbackAdapter(this);
		listView.setOnItemClickListener(itemClickListener);
		listView.setAdapter(adapter);

		// The IMSI fallback cache. ensureImsi reads it through prefs, which works because
		// collectDeviceInfo runs here before any call to openPrefs rebinds prefs.
		prefs = getSharedPreferences("feedback_not_imsi_cache", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		context = this;
		
		contentEditText = (EditText) findViewById(R.id.feedback_edittext);
		
		sendButton = (Button) findViewById(R.id.send_feedback_msg);
		sendButton.setOnClickListener(sendClickListener);
		
		tipLayout = (RelativeLayout) findViewById(R.id.feedback_tip_layout);
		loadTipText = (TextView) findViewById(R.id.feedback_load_tip);
		loadActionLayout = (LinearLayout) findViewById(R.id.feedback_load_dowith);
		reloadButton = (Button) findViewById(R.id.feedback_reload);
		giveUpButton = (Button) findViewById(R.id.feedback_giveup_load);
		bottomLayout = (RelativeLayout) findViewById(R.id.bottomLayout);
		reloadButton.setOnClickListener(this);
		giveUpButton.setOnClickListener(this);
		inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		
		collectDeviceInfo();
		addLayoutListener();
		
		// The touch listener on the bottom bar is attached only when the app config flag is set.
		if (com.brarara.config.AppConfig.bottomTouchEnabled)
			findViewById(R.id.bottomLayout).setOnTouchListener(new BottomLayoutTouchListener(this));
	}
	
	private void collectDeviceInfo() {
		TelephonyManager manager = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
    	DeviceInfo dInfo = new DeviceInfo(manager, this);
		imsi = dInfo.getImsi();
		deviceModel = dInfo.getDeviceModel();
		carrierName = dInfo.getCarrierName();
		displayDensity = dInfo.getDisplayDensity() + "";
		osVersion = "Android " + android.os.Build.VERSION.RELEASE;
		// The CPU file holds kHz as text. For example, "1500000" becomes 1500.0 and then
		// "1500.0KHz", and the fallback "0" gives "0.0KHz". A non-numeric line would make parseInt
		// throw.
		double cF = Integer.parseInt(readCpuFrequency()) / 1000.0;
		cpuFrequency = cF + "KHz";
		// maxMemory is in bytes. For example, 268435456 / 1024 / 1024 = 256.0, which becomes
		// "256.0M".
		double mH = Runtime.getRuntime().maxMemory() / 1024.0 / 1024.0;
		maxHeapSize = mH + "M";
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// For example, "1080 * 1920", width first.
		screenResolution = metrics.widthPixels + " * " + metrics.heightPixels;
		ensureImsi();
	}
	
	/**
	 * When DeviceInfo gives no IMSI, this reuses a stored fallback or creates one from the current
	 * time in milliseconds. It persists the new value so later sessions send the same identifier.
	 */
	private void ensureImsi() {
		
		if (imsi == null) {
			String imsiFromPrefs = prefs.getString("imsi", null);
			if (imsiFromPrefs != null) {
				imsi = imsiFromPrefs;
			} else {
				imsi = System.currentTimeMillis() + "";
				prefsEditor.putString("imsi", imsi);
				prefsEditor.commit();
			}
		}
		
	}
	
	private InputMethodManager inputMethodManager;
	/**
	 * Uses a local manager rather than the field. When nothing has focus, getCurrentFocus returns
	 * null, and the resulting exception is caught and logged.
	 */
	final void hideKeyboard() {
		try {
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			if (inputMethodManager.isActive()) // 输入法软键盘是否打开
				inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
						.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏软键盘
		} catch (Exception e) {
			Log.e(TAG, "系统输入法软键盘出错");
		}
	}
	
	/**
	 * Not cancelable, so only its single button, handled by dialogCancelListener, closes it.
	 */
	final void showRetryDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.feedback_dialog_title);
		builder.setMessage(R.string.feedback_dialog_message);
		builder.setPositiveButton(R.string.feedback_dialog_cancel, dialogCancelListener);
		builder.setCancelable(false);
		builder.create().show();
	}	
	
	/**
	 * Rebuilds records in place from the stored array and refreshes the adapter. It returns true
	 * for any array that parses, even an empty one. It returns false when nothing is stored or the
	 * text is not an array. A missing key in one entry throws after the clear, leaving only
	 * earlier entries and no adapter refresh.
	 */
	final boolean loadRecords () {
		boolean loaded = false;
		openPrefs();
		String content = prefs.getString(recordKey, null);
		if (content != null) {
			try {
				JSONArray jsonArray = new JSONArray(content);
				if (records.size() > 0)
					records.clear();
				for (int index = 0; index < jsonArray.length(); index++){
					FeedbackRecord fbRecord = new FeedbackRecord(FeedbackActivity.this);
					fbRecord.words = jsonArray.getJSONObject(index).getString("words");
					fbRecord.time = jsonArray.getJSONObject(index).getString("time");
					fbRecord.id = jsonArray.getJSONObject(index).getString("id");
					fbRecord.status = jsonArray.getJSONObject(index).getString("statue");
					records.add(fbRecord);
				}
				if (adapter != null)
					adapter.notifyDataSetChanged();
				return true;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return loaded;
	}
	
	private void addLayoutListener() {
		// The listener runs on every global layout pass of the root view.
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(new RootLayoutListener(this));
	}
	
	/**
	 * After this call, prefs and prefsEditor both point at the record file, no longer the IMSI
	 * cache.
	 */
	private void openPrefs() {
		prefs = getSharedPreferences(recordPrefsName, Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
	}
	
	private void stopAndFinish() {
		// timer stays null when polling never started, for example when the device was offline.
		if (timer != null) { // 停止轮询
			timer.purge();
			timer.cancel();
		}
		finish();
	}
	
	/**
	 * Fades out only views that are currently shown. INVISIBLE keeps their layout space.
	 */
	public void hideLoading() {
		if (loadActionLayout.isShown()) {
			loadActionLayout.setAnimation(createFadeAnimation(1.0f, 0.0f, 200L));
			loadActionLayout.setVisibility(View.INVISIBLE);
		}
		if (tipLayout.isShown()) {
			tipLayout.setAnimation(createFadeAnimation(1.0f, 0.0f, 200L));
			tipLayout.setVisibility(View.INVISIBLE);
		}
		if (loadingDialog != null && loadingDialog.isShowing())
			loadingDialog.dismiss();
	}
	
	/**
	 * Returns "0" when the file is missing or unreadable. Closing the BufferedReader also closes
	 * the wrapped FileReader.
	 */
	public String readCpuFrequency() {
		String frequency = "0";
		FileReader fReader = null;
		BufferedReader reader = null;
		try {
			fReader = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
			reader = new BufferedReader(fReader);
			frequency = reader.readLine().trim();
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		} finally {
			if (reader != null)
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		return frequency;
	}
	
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(
				android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

	@Override
	public void onClick(View v) {
		// The dialog is only a warning, and the switch below still handles the click.
		if (!isNetworkAvailable(this)) {
			showRetryDialog();
		}
		
		switch (v.getId()) {
		case R.id.backBtn:
			setResult(Activity.RESULT_CANCELED);
			if (loadingDialog != null && loadingDialog.isShowing())
				loadingDialog.dismiss();
			stopAndFinish();
			break;
		case R.id.feedback_reload:
			hideLoading();
			// Hides the tip, then reloads page index 1.
			startLoadTask(1);
			break;
		case R.id.feedback_giveup_load:
			hideLoading();
			break;
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		if (isNetworkAvailable(this)) {
			sendFeedback(typeAll); // 发送反馈信息
		} else {
			loadRecords();
			showRetryDialog();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Log.e(TAG, "KEYCODE_BACK");
			stopAndFinish();
			break;
		}
		// Returns false for every key, including back after stopAndFinish has run.
		return false;
	}
	
	@Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("com.brarara.camerabox.FeedbackActivity.contentText", contentText);
    }

	@Override
	protected void onPause() {
		// Paired with onResume for the analytics agent.
		com.umeng.analytics.MobclickAgent.onPause(this);
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		com.umeng.analytics.MobclickAgent.onResume(this);
		super.onResume();
	}

}
