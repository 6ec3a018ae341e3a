/*
 * Fetches an app's screenshot list with a type 10 form request to the market endpoint in the
 * background, then fills the detail screen's gallery on the UI thread. The "data" array goes into
 * a GalleryAdapter sized by galleryItemWidth and galleryItemHeight. An empty array shows a
 * no-screenshots message instead.
 */
package com.lanvetro.market;

import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.brarara.businessPolicy.info.BasicInfo;
import com.lanvetro.market.gallery.GalleryAdapter;
import com.lanvetro.market.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 异步加载应用截图
 */
class LoadPhotosTask extends AsyncTask<Void, Void, JSONArray> {
	/**
	 * 当前界面
	 */
	final ActivitySoftwareInfo activity;

	/**
	 * @param activity
	 *            当前界面
	 */
	LoadPhotosTask(ActivitySoftwareInfo activity) {
		this.activity = activity;
	}

	// 请求截图地址
	protected JSONArray fetchPhotoList(Void... params) {
		// Stays null after any network or JSON error, including a reply with no "data" array.
		JSONArray result = null;
		try {
			List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
			requestParams.add(new BasicNameValuePair("type", "10"));
			requestParams.add(new BasicNameValuePair("softId", String
					.valueOf(activity.softId)));
			BasicInfo.getInstance(activity.getApplicationContext()).addParams(
					requestParams);
			String response = HttpUtils.postForm(requestParams,
					"http://api.appstore.example/market");
			JSONObject json = new JSONObject(response);
			result = json.getJSONArray("data");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	// 显示截图
	protected void showPhotos(JSONArray result) {
		// On a null result nothing is changed, so the photo loading indicator stays visible and no
		// message is shown.
		if (result != null) {
			// activity.commentTotal receives the number of screenshots. For example, an array of
			// three entries stores 3 and builds the gallery, while an empty array stores 0 and
			// shows the mk_test_zanwujietu text.
			activity.commentTotal = result.length();
			activity.findViewById(ViewIds.mk_photoload).setVisibility(View.GONE);
			TextView photoMsgText = (TextView) activity
					.findViewById(ViewIds.mk_photo_msg);
			if (activity.commentTotal == 0) {
				photoMsgText.setVisibility(View.VISIBLE);
				photoMsgText.setText(activity.getResources().getString(
						StringResources.mk_test_zanwujietu));
			} else {
				GalleryAdapter adapter = new GalleryAdapter(activity, result,
						activity.galleryItemWidth, activity.galleryItemHeight);
				activity.screenshotGallery.setAdapter(adapter);
			}
		}
	}

	@Override
	protected JSONArray doInBackground(Void... params) {
		return fetchPhotoList(params);
	}

	@Override
	protected void onPostExecute(JSONArray result) {
		showPhotos(result);
	}
}
