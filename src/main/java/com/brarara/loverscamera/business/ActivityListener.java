/*
 * Turns a Volley JSON reply for activity sync into local database changes. The reply is parsed
 * into a BaseResult. On success, the returned mark is stored under "key_activity_mark", each
 * ActivityVo is converted to an ActivityEntry, and each entry is deleted or saved through
 * ActivityBusiness. The callback then receives the parsed result, or a general error result if the
 * response is null or any step throws.
 */
package com.brarara.loverscamera.business;

import android.util.Log;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.entry.ActivityEntry;
import com.brarara.loverscamera.vo.ActivityVo;
import com.brarara.loverscamera.vo.ActivityVoData;

import java.util.ArrayList;

import org.json.JSONObject;

class ActivityListener implements com.android.volley.Response.Listener<JSONObject> {

	final BaseResultCallback callback;

	final ActivityBusiness activityBusiness;

	ActivityListener(ActivityBusiness activityBusiness,BaseResultCallback callback){
		this.activityBusiness = activityBusiness;
		this.callback = callback;
	}

	private static String quoteValue(Object value) {
		// Doubles single quotes so the value can sit inside a quoted SQL literal; for example
		// O'Neil becomes O''Neil, and a null value becomes the text null.
		return String.valueOf(value).replace("'", "''");
	}

	public void handleResponse(JSONObject response) {

		try {
			if (response != null) {

				Log.e("ActivityBusiness", response.toString());

				BaseResult result = BaseResult.fromJson(response.toString());

				if (result.isSuccess()) {

					ActivityVoData datas = result.getData(ActivityVoData.class);
					/** 缓存同步的mark值 **/
					activityBusiness.saveValue("key_activity_mark", datas.mark + "");

					ArrayList<ActivityVo> vos = datas.data;
					ArrayList<ActivityEntry> entries = new ArrayList<ActivityEntry>();

					// datas.data is iterated without a null check, so a reply with no list throws
					// here and the catch reports a general error.
					for (ActivityVo vo : vos) {
						entries.add(vo.convert());
					}
					if (entries != null && entries.size() > 0) {
						for (ActivityEntry entry : entries) {
							if (entry != null) {
								// Status 3 means the activity was removed, so the local row with
								// that activityId is deleted instead of saved.
								if (entry.opernateStatus == 3) {
									String condtion = "activityId = " + "'"
											+ quoteValue(entry.activityId) + "'";
									activityBusiness.deleteByCondition(condtion);
								} else {
									activityBusiness.saveRecord(entry);
								}
							}
						}
					}
					// The callback runs only after every local write has finished.
					if (callback != null) {
						callback.onResult(result);
					}
				} else {
					if (callback != null) {
						callback.onResult(result);
					}
				}
			} else {
				if (callback != null) {
					callback.onResult(BaseResult.generalErrorBaseResult());
				}
			}

		} catch (Exception e) {
			e.printStackTrace();

			if (callback != null) {
				callback.onResult(BaseResult.generalErrorBaseResult());
			}
		}
	}

	@Override
	public void onResponse(JSONObject response) {
		handleResponse(response);

	}

}
