/*
 * Shared base for the app's activities. onCreate takes the image loader and metadata from the
 * application, which must be a DataProvider, and creates the loading dialog and the user and
 * config businesses; subclasses and the helper classes in this package use these fields directly.
 * Home-page visits either open PersonalCenterActivity at once or fetch the user through
 * UserBusiness, and VisitHomeCallback opens the page and hides the dialog. showGuidePage reads one
 * flag per screen from ConfigBusiness and shows an image guide whose listener writes the flag back
 * as "false".
 */
package com.brarara.loverscamera.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brarara.albumsdk.app.Gallery;
import com.brarara.camerasdk.CameraActivity;
import com.brarara.library.view.LoadingDialog;
import com.brarara.loverscamera.DataProvider;
import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.account.PersonalCenterActivity;
import com.brarara.loverscamera.business.ConfigBusiness;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.imageloader.ImageLoader;
import com.brarara.loverscamera.util.DialogCallback;
import com.brarara.loverscamera.util.DialogUtil;
import com.brarara.loverscamera.util.NetworkUtils;
import com.brarara.loverscamera.util.ToastManager;
import com.brarara.library.config.AppMetaData;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends com.brarara.library.app.BaseActivity {
	protected LoadingDialog mLoading;
	protected AppMetaData mMetaDataVo;
	/**
	 * Stores the guide flags; the guide listeners write through this field, so it must be set in
	 * onCreate before showGuidePage runs.
	 */
	protected ConfigBusiness mMapBusiness;
	private ImageLoader mImageLoader;
	public UserBusiness mUserBusiness;
	public static final String KEY_USER = "key_user";
	/**
	 * Extra under which gotoVisitHomePage passes the visited UserEntry to PersonalCenterActivity.
	 */
	public static final String KEY_VISITOR = "key_visitor";
	public static final String KEY_VISITOR_ID = "key_visitor_id";
	
	public static final String KEY_DATA = "key_data";
	
	public ImageLoader getImageLoader() {
		return mImageLoader;
	}

	/**
	 * Posts through runOnUiThread, so callbacks on other threads such as VisitHomeCallback can
	 * call it; on the UI thread it runs at once.
	 */
	public void showProgressDoingDialog(boolean show) {
		runOnUiThread(new LoadingIndicator(this, show));	
	}
	
	/**
	 * Points the caller's intent at CameraActivity and keeps its extras; a failed launch is
	 * printed and ignored.
	 */
	public void getPhotoFromCamera(Intent intent) {

		try {
			intent.setClass(this, CameraActivity.class);
			this.startActivity(intent);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public void getPhotoFromGallery(Intent intent) {

		try {
			intent.setClass(this, Gallery.class);
			this.startActivity(intent);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}
	
	/**
	 * Shows the no-network toast and returns false when offline, so callers only need to guard
	 * with it.
	 */
	public boolean isNetworkOk() {
		boolean ok = true;

		if (!NetworkUtils.isNetworkAvailable(this)) {
			ToastManager.getInstance().show(
					getString(R.string.nonetworkexception), this);
			ok = false;
		}

		return ok;
	}
	
	/**
	 * Does nothing without a logged-in user or with an empty key. For another user it shows the
	 * loading dialog and requests their profile, and VisitHomeCallback finishes the work; for
	 * oneself it opens the page with the stored user.
	 */
	private void doVisitHomePage(String userKey) {
		try {
			UserEntry curUser = mUserBusiness.getLoginUser();			
			if (curUser != null && !TextUtils.isEmpty(userKey)) {
				if (!userKey.equals(curUser.userkey)) {
					showProgressDoingDialog(true);
					mUserBusiness.viewHomePage(curUser.userkey, userKey, new VisitHomeCallback(this));
				} else {
					gotoVisitHomePage(curUser);
				}
			}
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}
	
	public void visitHomePage(String userKey) {
		try {
			doVisitHomePage(userKey);
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	} 
	
	/**
	 * Logs the comment_visit analytics event, then opens PersonalCenterActivity with the user
	 * under KEY_VISITOR.
	 */
	public void gotoVisitHomePage(UserEntry curUser) {
		try {
            MobclickAgent.onEvent(getApplicationContext(), "comment_visit");
			Intent intent = new Intent();
			intent.setClass(this, PersonalCenterActivity.class);
			intent.putExtra(KEY_VISITOR, curUser);		
			this.startActivity(intent);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mImageLoader = ((DataProvider) getApplication()).getHelper();
		mMetaDataVo = ((DataProvider) getApplication()).getMetaData();
		
		// Each object is created only if the field is still null, so an instance assigned earlier,
		// for example by a subclass, is kept.
		if(mLoading == null){
			mLoading =  new LoadingDialog(this);
		}
		if (mUserBusiness == null) {
			mUserBusiness = new UserBusiness(this);
		}
		if (mMapBusiness == null) {
			mMapBusiness = new ConfigBusiness(this);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Hides the toast and loading dialog so neither stays up over the next screen.
		ToastManager.getInstance().dismiss();
		showProgressDoingDialog(false);
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * For each key: a stored value that parses as true shows the guide with the plain listener;
	 * any other non-empty value, such as "false", shows nothing; an empty value on first run shows
	 * it with the New listener. Unknown keys and null do nothing.
	 */
	public void showGuidePage(String key) {
		if (key != null) {
			int resId = 0; DialogCallback listener = null;
			if (key.equals("key_guide_home")) {
				String home = mMapBusiness.getValue("key_guide_home");
				if (!TextUtils.isEmpty(home)) {
					boolean bshow = Boolean.valueOf(home);
					if (bshow) {
						resId = R.drawable.home_guide; listener = new HomeGuideListener(this);
					}
				} else {
					resId = R.drawable.home_guide; listener = new HomeGuideNewListener(this);
				}
			} else if (key.equals("key_guide_activity")) {
				String aciti = mMapBusiness.getValue("key_guide_activity");
				if (!TextUtils.isEmpty(aciti)) {
					boolean bshow = Boolean.valueOf(aciti);
					if (bshow) {
						resId = R.drawable.encounter_guide; listener = new ActivityGuideListener(this);
					}
				} else {
					resId = R.drawable.encounter_guide; listener = new ActivityGuideNewListener(this);
				}
			} else if (key.equals("key_guide_comment")) {
				String comment = mMapBusiness.getValue("key_guide_comment");
				if (!TextUtils.isEmpty(comment)) {
					boolean bshow = Boolean.valueOf(comment);
					if (bshow) {
						resId = R.drawable.pingzhi_guide; listener = new CommentGuideListener(this);
					}
				} else {
					resId = R.drawable.pingzhi_guide; listener = new CommentGuideNewListener(this);
				}
			} else if (key.equals("key_guide_message")) {
				String message = mMapBusiness.getValue("key_guide_message");
				if (!TextUtils.isEmpty(message)) {
					boolean bshow = Boolean.valueOf(message);
					if (bshow) {
						resId = R.drawable.message_guide; listener = new MessageGuideListener(this);
					}
				} else {
					resId = R.drawable.message_guide; listener = new MessageGuideNewListener(this);
				}
			}
			
			if (resId != 0 && listener != null) {
				DialogUtil.showImageDialog(this, resId, listener);
			}
		}
	}
}
