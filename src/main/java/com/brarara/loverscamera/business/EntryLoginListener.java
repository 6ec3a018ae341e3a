/*
 * Handles the JSON reply to the profile-modification request. The reply text is parsed into a
 * BaseResult. On success its data is read as a UserVo, converted to a UserEntry and stored through
 * UserBusiness after the user table is emptied. When a callback is set, every path reports one
 * result to it: the server's own result on success or refusal, or the general error for a null
 * reply, a null converted entry or any exception.
 */
package com.brarara.loverscamera.business;

import android.util.Log;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.vo.UserVo;

import org.json.JSONObject;

class EntryLoginListener implements com.android.volley.Response.Listener {
	final UserBusiness business;
	final BaseResultCallback callback;

	EntryLoginListener(UserBusiness business, BaseResultCallback callback) {
		this.business = business;
		this.callback = callback;
	}

	public void onResponse(JSONObject response) {
		try {
			if (response != null) {
				Log.e("UserBusiness", response.toString());
				BaseResult br = BaseResult.fromJson(response.toString());
				if (br.isSuccess()) {
					// A null UserVo makes convert() throw inside the try, so that case also ends
					// in the general error.
					UserVo vo = (UserVo) br.getData(new EntryLoginTypeToken(this).getType());
					UserEntry entry = vo.convert();
					if (entry != null) {
						// Clearing before saving leaves only this user in the table, which
						// getLoginUser and getFirstUser later read.
						business.clear();
						business.saveRecord(entry);
						if (callback != null) {
							callback.onResult(br);
						}
					} else if (callback != null) {
						callback.onResult(BaseResult.generalErrorBaseResult());
					}
				} else {
					if (callback != null) {
						callback.onResult(br);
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
	public void onResponse(Object response) {
		onResponse((JSONObject) response);
	}
}
