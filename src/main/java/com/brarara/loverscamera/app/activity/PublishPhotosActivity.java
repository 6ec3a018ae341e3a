/*
 * Final step of posting a photo. It reads the source, activity id, user key and image Uri from the
 * launching intent, loads the image in the background, and takes a caption with a live word
 * counter; it finishes at once if the Uri, source, user key or logged-in user is missing.
 * Publishing builds a JSON body from device basic info plus the ids, access token, caption and
 * publish type. With an OSS upload config it uploads compressed JPEG bytes through UploadUtil and
 * then releases the theme with the resulting URL; otherwise UploadImageTask posts the JSON and the
 * file path. Back and the header both ask for confirmation first.
 */
package com.brarara.loverscamera.app.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.businessPolicy.info.BasicInfo;
import com.brarara.library.util.BitmapUtils;
import com.brarara.library.util.FileUtils;
import com.brarara.loverscamera.DataProvider;
import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.business.ActivityThemeRepository;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.util.BackgroundExecutor;
import com.brarara.loverscamera.util.DateUtil;
import com.brarara.loverscamera.util.DialogUtil;
import com.brarara.library.util.ToastHelper;
import com.brarara.loverscamera.util.UploadUtil;
import com.brarara.loverscamera.util.ViewUtils;
import com.brarara.loverscamera.vo.UploadConfigVo;

import org.json.JSONObject;

public class PublishPhotosActivity extends BaseActivity implements View.OnClickListener{
	
	private View headerView;
	private View submitButton;
	TextView wordCountView;
	Bitmap photoBitmap;
	EditText contentEdit;
	Point screenSize;
	BaseActivity context;
	ImageView photoView;
	ActivityThemeRepository dataHelper;
	/**
	 * When non-null, publish skips uploading and sends the service URL with this path appended;
	 * initIntentData resets it to null.
	 */
	String uploadedUrl = null;
	Bitmap compressedBitmap = null;
	
	private UserEntry userEntry;
	/**
	 * Default caption limit, replaced from resources in initViews and shown as the counter's
	 * denominator.
	 */
	int maxWords = 75;
	private String fromSource;
	private String activityId;
	private String userKey;
	Uri imageUri;
	
	private TextWatcher textWatcher0 = new TitleTextWatcher(this);
	
	/**
	 * Decodes within the screen bounds, so screenSize must already be set by initIntentData.
	 */
	Bitmap decodeImage(Uri imageUri) {
		String path = FileUtils.getPath(context, imageUri);
		return BitmapUtils.decodeBitmap(path, screenSize.x, screenSize.y, 1024);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.publish_coolshot_view);
		initViews();
		initIntentData();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * The full-size photo is recycled here and the field cleared, so the preview dialog skips it
	 * afterwards.
	 */
	@Override
	protected void onDestroy() {
		if(photoBitmap != null && !photoBitmap.isRecycled()) {
			photoBitmap.recycle();
			photoBitmap=null;
		}
		super.onDestroy();
	}
	
	/**
	 * Static so any context can show it; a null or recycled bitmap leaves the image view empty,
	 * and tapping the image dismisses the dialog.
	 */
	public static void showPreviewDialog(Context ctx, Bitmap bitmap) {
		final AlertDialog dlg = new AlertDialog.Builder(ctx).create();

		LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.preview_dialog_layout, null);
		ImageView previewView = (ImageView) view.findViewById(R.id.preview_item);
		if(bitmap != null && !bitmap.isRecycled()) {
			previewView.setImageBitmap(bitmap);
		}
		previewView.setOnClickListener(new DismissDialogListener(dlg));
		
		dlg.show();
		dlg.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		
		DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
		view.setMinimumWidth(dm.widthPixels-0);
		
		Window window = dlg.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.gravity = Gravity.CENTER;
		
		dlg.onWindowAttributesChanged(lp);
		window.setContentView(view);
	}
	
	private void initViews() {
		headerView = findViewById(R.id.header_view);
		submitButton = findViewById(R.id.submit_btn);
		wordCountView = (TextView) findViewById(R.id.word_count_view);
		contentEdit = (EditText) findViewById(R.id.content_edit);
		contentEdit.addTextChangedListener(textWatcher0);
		photoView = (ImageView) findViewById(R.id.photo_view);
		maxWords = getResources().getInteger(R.integer._75);
		// With the default limit, the counter starts as "0/75".
		wordCountView.setText("0/"+maxWords);
		ViewUtils.setOnClickListeners(this, headerView, submitButton, photoView);
	}
	
	/**
	 * Order matters: the helpers, the logged-in user and the screen size are set before
	 * BitmapLoadTask starts, since decoding needs the screen bounds.
	 */
	private void initIntentData() {
		uploadedUrl = null;//reset uploaded url
		if(dataHelper == null) {
			dataHelper = new ActivityThemeRepository(this);
		}
		if(mUserBusiness == null) {
			mUserBusiness = new UserBusiness(this);
		}
		userEntry = mUserBusiness.getLoginUser();
		screenSize = ViewUtils.getScreenSize(this);
		Intent intent = getIntent();
		fromSource = intent.getStringExtra("key_where_from");
		activityId = intent.getStringExtra("key_activity_id");
		userKey = intent.getStringExtra("key_user_key");
		imageUri = intent.getData();
		if(imageUri != null && fromSource != null && userKey != null && userEntry != null){
			BackgroundExecutor.execute(new BitmapLoadTask(this));
		} else {
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == R.id.header_view) {
			DialogUtil.showConfirmDialog(context, "", new PublishExitListener(this));
		} else if(id == R.id.submit_btn) {
			publish();
		} else if(id == R.id.photo_view) {
			showPreviewDialog(this, photoBitmap);
		}
	}

	/**
	 * Returns silently when there is no network; any exception, including a JSON error, is printed
	 * and the publish attempt ends.
	 */
	private void publish() {
		try{
			if(!isNetworkOk())return;
			
			BasicInfo basicInfo = new BasicInfo(context);
			JSONObject jsonObject = new JSONObject(basicInfo.toJsonString());
			jsonObject.put("objId", activityId);// 活动id
			jsonObject.put("userkey", userKey);
			jsonObject.put("accessToken", userEntry.accessToken);
			Editable editText = contentEdit.getText();
			jsonObject.put("content",editText != null ? ViewUtils.formatContent(editText.toString()):"");//内容
			// A source other than these two adds no publishType.
			if("key_from_attention".equals(fromSource)) {
				jsonObject.put("publishType", "key_from_attention");
			} else if("key_from_activity".equals(fromSource)) {
				jsonObject.put("publishType", "key_from_activity");
			}
			String imagePath = FileUtils.getPath(context, imageUri);
			// A path that cannot be resolved or no longer exists shows the photo_disable toast
			// instead of publishing.
			if(!TextUtils.isEmpty(imagePath) && FileUtils.exists(imagePath)) {
				UploadConfigVo vo = UploadConfigVo.parse(((DataProvider)context.getApplicationContext()).getDataAccess().getValue("key_cfg_loverscamera"));
				if(vo != null && vo.isOSS()) {
					showProgressDoingDialog(true);
					if(uploadedUrl == null) {
						// First attempt: re-decodes the file within screen bounds, compresses it
						// to JPEG bytes and uploads them under a folder path in yyyy/MM/dd form
						// plus a generated name; UploadCallback gets the JSON and config to finish
						// the publish.
						compressedBitmap = BitmapUtils.decodeBitmap(imagePath, 
								screenSize.x, screenSize.y, 50);
						byte[] content = BitmapUtils.compressToBytes(compressedBitmap, 100);
						String fileName = DateUtil.formatDate(System.currentTimeMillis(), "yyyy/MM/dd")+"/"+UploadUtil.generateFileName() + ".jpg";
						UploadUtil.uploadBytes(fileName, content, "image/jpg", new UploadCallback(this, jsonObject, vo));
					} else {
						jsonObject.put("url", vo.getServiceUrl()+uploadedUrl);
						dataHelper.releaseOssTheme(jsonObject, new PublishResultCallback(this));
					}
				} else {
					// Positional arguments for the task: JSON body, local image path, then the
					// upload endpoint.
					new UploadImageTask(this).execute(new String[]{
							jsonObject.toString(),imagePath,"http://app.example/ThemeRelease"});
				}
			}else{
				ToastHelper.getInstance().show(R.string.photo_disable,this);	
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and replaced by a confirm dialog; other keys keep their default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			DialogUtil.showConfirmDialog(context, "", new PublishCancelListener(this));
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Shows progress, then calls UploadUtil.download with the stored uploadedUrl and a
	 * PublishFailCallback bound to this activity.
	 */
	final void uploadPhoto() {
		showProgressDoingDialog(true);
		UploadUtil.download(uploadedUrl, new PublishFailCallback(this));
	}
	
	/**
	 * Posts to the UI thread so that background upload callbacks can show or hide progress.
	 */
	void setUploading(boolean showing) {
		runOnUiThread(new PublishResultTask(this, showing));
	}
}
