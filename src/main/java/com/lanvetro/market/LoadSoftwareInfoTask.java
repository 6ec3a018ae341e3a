/*
 * Loads one app's details with a type 8 form request to the market endpoint in the background and
 * fills the detail screen on the UI thread. The reply's "data" object sets fields on the activity
 * that other classes later read, such as softName, packageName and apkFile, and then
 * updateButtonState runs. A null reply or any parse error hides the list and loading views and
 * shows the reload view.
 */
package com.lanvetro.market;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;

import com.brarara.businessPolicy.info.BasicInfo;
import com.lanvetro.market.util.Constants;
import com.lanvetro.market.util.HttpUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 在后台线程中加载应用详情
 */
class LoadSoftwareInfoTask extends AsyncTask<Void, Void, JSONObject> {

	/**
	 * 当前界面
	 */
	final ActivitySoftwareInfo activity;

	/**
	 * @param activity
	 *            当前界面
	 */
	LoadSoftwareInfoTask(ActivitySoftwareInfo activity) {
		this.activity = activity;
	}

	// 请求软件信息
	protected JSONObject fetchSoftwareInfo(Void... params) {
		// Null means the request or the JSON parse failed; showSoftwareInfo then shows the reload
		// view.
		JSONObject result = null;
		try {
			List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
			requestParams.add(new BasicNameValuePair("type", "8"));
			requestParams.add(new BasicNameValuePair("softId", String
					.valueOf(activity.softId)));
			BasicInfo.getInstance(activity.getApplicationContext()).addParams(
					requestParams);
			String response = HttpUtils.postForm(requestParams,
					"http://api.appstore.example/market");
			result = new JSONObject(response);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	// 显示详细信息
	protected void showSoftwareInfo(JSONObject result) {
		if (result != null) {
			try {
				JSONObject object = result.getJSONObject("data");

				// 隐藏加载控件，显示列表控件
				activity.findViewById(ViewIds.mk_load).setVisibility(View.GONE);
				activity.findViewById(ViewIds.mk_list).setVisibility(
						View.VISIBLE);

				// The "version" field goes into activity.category and the "size" field into
				// activity.iconUrl. DownloadHandler reads both when it writes a download row, and
				// the version and size texts below are built from them.
				activity.softName = object.getString("name");
				activity.category = object.getString("version");
				String time = object.getString("time");
				activity.iconUrl = object.getString("size");
				int count = object.getInt("count");
				activity.ratingCount = object.getInt("comment");
				int avg = object.getInt("avg");
				String remark = object.getString("remark");
				String iconUrl = object.getString("icon");
				activity.packageName = object.getString("package");
				Drawable icon = null;
				// The icon is requested only when loggedIn is true. A non-null return is shown at
				// once; otherwise the empty icon stays until IconLoadCallback gets a drawable.
				if (activity.loggedIn) {
					icon = activity.dataStore.load(iconUrl, activity,
							activity.allowMobileDownload,
							new IconLoadCallback(this));
				}

				if (icon == null) {
					activity.iconView.setImageResource(ResourceIds.mk_icon_empty);
				} else {
					activity.iconView.setImageDrawable(icon);
				}
				// 显示名称
				activity.nameText.setText(activity.softName);
				// 显示版本
				activity.versionText
						.setText(activity.getResources().getString(
								StringResources.mk_test_banben)
								+ activity.category);
				// 显示时间
				activity.updateTimeText.setText(time);
				// 显示尺寸
				activity.sizeText
						.setText(activity.getResources().getString(
								StringResources.mk_test_daxiao)
								+ activity.iconUrl);

				activity.ratingCountText.setText(count
						+ activity.getResources().getString(
								StringResources.mk_test_cixiazai));
				activity.commentText.setText(activity.ratingCount
						+ activity.getResources().getString(
								StringResources.mk_test_tiaopinglun));

				// avg values 0 to 5 pick the matching rating image. Any other value, including a
				// negative one, shows mk_rating_5.
				switch (avg) {
				case 0:
					activity.ratingImage
							.setImageResource(ResourceIds.mk_rating_0);
					break;
				case 1:
					activity.ratingImage
							.setImageResource(ResourceIds.mk_rating_1);
					break;
				case 2:
					activity.ratingImage
							.setImageResource(ResourceIds.mk_rating_2);
					break;
				case 3:
					activity.ratingImage
							.setImageResource(ResourceIds.mk_rating_3);
					break;
				case 4:
					activity.ratingImage
							.setImageResource(ResourceIds.mk_rating_4);
					break;
				case 5:
					activity.ratingImage
							.setImageResource(ResourceIds.mk_rating_5);
					break;
				default:
					activity.ratingImage
							.setImageResource(ResourceIds.mk_rating_5);
					break;
				}
				activity.remarkText.setText(remark);

				// Throws IOException when the name would place the file outside the soft folder.
				// The catch then shows the reload view.
				activity.apkFile = apkFileFor(activity.softName);
				activity.updateButtonState();
			} catch (Exception e) {
				e.printStackTrace();
				activity.findViewById(ViewIds.mk_list).setVisibility(View.GONE);
				activity.findViewById(ViewIds.mk_load).setVisibility(View.GONE);
				activity.findViewById(ViewIds.mk_reload).setVisibility(
						View.VISIBLE);
			}
		} else {
			activity.findViewById(ViewIds.mk_list).setVisibility(View.GONE);
			activity.findViewById(ViewIds.mk_load).setVisibility(View.GONE);
			activity.findViewById(ViewIds.mk_reload)
					.setVisibility(View.VISIBLE);
		}
	}

	protected void updateProgress(Void... values) {

	}

	/**
	 * Resolves BASE_DIR/soft/<name>.apk and compares canonical paths, so a name like "../x" that
	 * resolves outside the folder is rejected. The trailing separator on the folder path keeps a
	 * sibling such as ".../soft2/x" from passing the prefix test.
	 */
	private static File apkFileFor(String name) throws IOException {
		File dir = new File(Constants.BASE_DIR + "soft/");
		File file = new File(Constants.BASE_DIR + "soft/" + name + ".apk");
		String dirPath = dir.getCanonicalPath() + File.separator;
		if (!file.getCanonicalPath().startsWith(dirPath)) {
			throw new IOException("Invalid file name: " + name);
		}
		return file;
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected JSONObject doInBackground(Void... params) {
		return fetchSoftwareInfo(params);
	}

	@Override
	protected void onProgressUpdate(Void... values) {
		updateProgress(values);
	}

	@Override
	protected void onPostExecute(JSONObject result) {
		showSoftwareInfo(result);
	}

}
