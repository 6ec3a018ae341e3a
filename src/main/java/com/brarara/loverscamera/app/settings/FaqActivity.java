/*
 * Shows the FAQ as an expandable list of questions and answers, cached in private
 * SharedPreferences. initView builds the adapter and the preferences, then either fetches from the
 * server or shows the cached JSON. A successful fetch caches the JSON and the day of year; a
 * failed one falls back to the cache, or shows an error toast when nothing is cached.
 * OnSwapAdapterData picks the entry for one fixed edition and hands its problems to the adapter.
 */
package com.brarara.loverscamera.app.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.brarara.albumsdk.app.AlbumSdkLog;
import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.app.settings.task.SettingConnectManager;
import com.brarara.loverscamera.app.settings.task.SettingConnectManager.OnSettingConnectListener;
import com.brarara.loverscamera.app.settings.ui.CommonErrorsListbean;
import com.brarara.loverscamera.app.settings.ui.CommonErrorsbean;
import com.brarara.loverscamera.util.ViewUtils;

import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FaqActivity extends BaseActivity implements View.OnClickListener {

	String TAG_FAQ = "tsg_fsq";
	String TAG_UPDATE = "tag_update";

	private ExpandableListView mListView;
	private FaqActivity$FaqAdapter mAdapter;
	private View back;

	private SharedPreferences sp;

	/**
	 * Callbacks from SettingConnectManager.asynFaq; each catches any Throwable, so bad or missing
	 * JSON is only logged.
	 */
	private OnSettingConnectListener listener = new OnSettingConnectListener() {

		@Override
		public void onSucess(JSONObject results) {

			try {

				// The raw response is cached before it is parsed, so it is kept even if
				// OnSwapAdapterData then throws.
				setString(TAG_FAQ, results.toString());

				// The saved day of year lets isNeedAsyn skip refetching for the rest of that day.
				setInt(TAG_UPDATE, Calendar.getInstance().get(Calendar.DAY_OF_YEAR));

				OnSwapAdapterData(results);

			} catch (Throwable e) {
				AlbumSdkLog.error("FaqActivity", "onSucess", e);
			}
		}

		@Override
		public void onFailed() {

			try {

				String failedString = getString(TAG_FAQ);

				if (failedString != null) {
					// display last data
					JSONObject jsonObj = new JSONObject(failedString);

					OnSwapAdapterData(jsonObj);

					return;
				}

				Toast.makeText(FaqActivity.this, R.string.faq_error_info, Toast.LENGTH_SHORT).show();

			} catch (Throwable e) {
				AlbumSdkLog.error("FaqActivity", "onFailed", e);
			}
		}
	};

	final void OnSwapAdapterData(JSONObject itObj) throws JSONException {
		// Expects a data object at the top level. getJSONObject throws JSONException when it is
		// missing, and every caller catches that.
		CommonErrorsListbean mListbean = CommonErrorsListbean.fromJson(itObj.getJSONObject("data").toString());

		@SuppressWarnings("static-access")
		List<CommonErrorsbean> infos = mListbean.getData();
		for (CommonErrorsbean commonErrorsbean : infos) {
			String version = commonErrorsbean.getEdition().getEdition();
			// Only the first entry whose edition equals this string is used; if none matches, the
			// adapter keeps its old data.
			if (version.equals("3.0.0")) {
				mAdapter.onSwapData(commonErrorsbean.getData());
				mAdapter.notifyDataSetChanged();
				break;
			}
		}

	}

	private int getInt(String key) {
		return sp.getInt(key, 0);
	}

	private String getString(String key) {
		return sp.getString(key, null);
	}

	private void initView() {

		back = findViewById(R.id.faq_back_btn);
		mListView = (ExpandableListView) findViewById(R.id.faq_questions);

		ViewUtils.setOnClickListeners(this, back);

		mAdapter = new FaqActivity$FaqAdapter(this, this);
		mListView.setAdapter(mAdapter);

		// The preferences file is named after this class and must be opened before isNeedAsyn and
		// the getters run.
		this.sp = getSharedPreferences(this.getClass().getSimpleName(), MODE_PRIVATE);

		if (isNeedAsyn()) {
			asynFaq();
		} else {

			if (getString(TAG_FAQ) != null) {
				try {
					JSONObject json = new JSONObject(getString(TAG_FAQ));

					OnSwapAdapterData(json);

				} catch (Throwable e) {
					AlbumSdkLog.error("FaqActivity", "onFailed", e);
				}
			}
		}
	}

	/**
	 * Fetches only when the network is up and either nothing is cached or the cache comes from
	 * another day. For example, a cache saved on day 40 is reused all through day 40 and refetched
	 * on day 41. The default of 0 from getInt never equals a real day of year.
	 */
	private boolean isNeedAsyn() {
		// 是否从云端更新
		if (getString(TAG_FAQ) == null) { // 取资源
			return isNetworkOk();
		} else {
			int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
			int last = getInt(TAG_UPDATE);
			if (day == last) {
				return false;
			} else {
				return isNetworkOk();
			}
		}
	}

	final boolean setInt(String key, int value) {
		return sp.edit().putInt(key, value).commit();
	}

	final boolean setString(String key, String value) {
		return sp.edit().putString(key, value).commit();
	}

	public void asynFaq() {

		SettingConnectManager.asynFaq(this, "http://app.vendor.example/CommonErrors", null, listener);
	}

	@Override
	public void onClick(View v) {
		if (v == back) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_faq);
		initView();
	}

}
