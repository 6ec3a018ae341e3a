/*
 * Turns a successful user reply into stored local state. handleResponse parses the JSON into a
 * BaseResult. On success it reads the data as a UserVo through UserEntryTypeToken and converts it
 * to a UserEntry, then calls clear on the business object and saves the new entry before calling
 * back. Failed results reach the callback unchanged, and a null response or any exception gives
 * the general error result.
 */
package com.brarara.loverscamera.business;

import android.util.Log;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.vo.UserVo;

import org.json.JSONObject;

class UserEntryResponseListener implements com.android.volley.Response.Listener {
	final UserBusiness business;
	final BaseResultCallback callback;

	UserEntryResponseListener(UserBusiness business, BaseResultCallback callback) {
		this.business = business;
		this.callback = callback;
	}

	@Override
	public void onResponse(Object response) {
		handleResponse((JSONObject) response);
	}

	public void handleResponse(JSONObject response) {
		try {
			if (response != null) {
				Log.e("UserBusiness", response.toString());
				BaseResult result = BaseResult.fromJson(response.toString());
				if (result.isSuccess()) {
					UserVo data = (UserVo) result.getData(new UserEntryTypeToken(this).getType());
					UserEntry user = data.convert();
					if (data != null) {
						business.clear();
						business.saveRecord(user);
						if (callback != null) {
							callback.onResult(result);
						}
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
		} catch (Exception ex) {
			ex.printStackTrace();
			if (callback != null) {
				callback.onResult(BaseResult.generalErrorBaseResult());
			}
		}
	}
}
