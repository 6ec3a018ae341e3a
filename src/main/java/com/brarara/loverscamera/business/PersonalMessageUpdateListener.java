/*
 * Handles the reply to an update of a single personal message entry. On success, the reply's data
 * is read as an integer action code. Only a code of 0 causes the held entry to be saved locally.
 * The callback then receives the parsed result, or a general error result on a null response or
 * exception.
 */
package com.brarara.loverscamera.business;

import android.util.Log;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.entry.PersonalMessageEntry;

import org.json.JSONObject;

class PersonalMessageUpdateListener implements com.android.volley.Response.Listener<JSONObject> {

	final PersonalMessageBusiness business;

	final BaseResultCallback callback;

	final PersonalMessageEntry entry;

	PersonalMessageUpdateListener(PersonalMessageBusiness business, PersonalMessageEntry entry,
			BaseResultCallback callback) {
		this.business = business;

		this.entry = entry;

		this.callback = callback;

	}

	public void handleResponse(JSONObject response) {

		try {
			if (response != null) {

				Log.e("PersonalMessageBusiness", response.toString());

				BaseResult result = BaseResult.fromJson(response.toString());

				if (result.isSuccess()) {

					int actionCode = result.getData(int.class);

					// A non-zero code leaves the local record untouched, yet the callback still
					// receives the server's success result.
					if (actionCode == 0) {

						if (entry != null) {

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
