/*
 * Handles the reply to a read-status request for a batch of personal message entries held by the
 * listener. On success, the integer in the reply's data becomes each entry's readStatus, and each
 * entry is saved locally. The callback receives the parsed result, or a general error result when
 * the response is null or anything throws.
 */
package com.brarara.loverscamera.business;

import android.util.Log;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.entry.PersonalMessageEntry;

import java.util.List;

import org.json.JSONObject;

class PersonalMessageReadListener implements com.android.volley.Response.Listener<JSONObject> {

	final BaseResultCallback callback;

	final PersonalMessageBusiness business;

	/**
	 * Raw list that must hold PersonalMessageEntry objects; a different element type throws
	 * ClassCastException during the loop, which the catch reports as a general error.
	 */
	final List  entries;

	PersonalMessageReadListener(PersonalMessageBusiness business,
			List entries, BaseResultCallback callback) {
		this.business = business;

		this.entries = entries;

		this.callback = callback;

	}

	public void handleResponse(JSONObject response) {

		try {
			if (response != null) {

				Log.e("PersonalMessageBusiness", response.toString());

				BaseResult result = BaseResult.fromJson(response.toString());

				if (result.isSuccess()) {

					// The server's integer is copied unchanged into readStatus, with no check of
					// its value.
					int actionCode = result.getData(int.class);

					for (PersonalMessageEntry entry : (List<PersonalMessageEntry>) entries) {
						if (entry != null) {

							entry.readStatus = actionCode;

							/** 保存数据 **/
							business.saveRecord(entry);

						}
					}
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
