/*
 * Handles the reply to a personal message fetch. The JSON is parsed into a BaseResult. On success,
 * each PersonalMessageVo is converted to a PersonalMessageEntry, the entry is tagged with the
 * requesting userId and saved through PersonalMessageBusiness.saveRecord. The callback receives
 * the parsed result on both success and server failure. A null response or any exception gives a
 * general error result instead.
 */
package com.brarara.loverscamera.business;

import android.util.Log;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.entry.PersonalMessageEntry;
import com.brarara.loverscamera.vo.PersonalMessageVo;

import java.util.ArrayList;

import org.json.JSONObject;

class PersonalMessageListener implements com.android.volley.Response.Listener<JSONObject> {

	final PersonalMessageBusiness business;

	final BaseResultCallback callback;

	final String userId;

	PersonalMessageListener(PersonalMessageBusiness business, String userId, BaseResultCallback callback) {
		this.business = business;
		this.userId = userId;
		this.callback = callback;

	}

	public void handleResponse(JSONObject response) {

		try {
			if (response != null) {
				Log.e("PersonalMessageBusiness", response.toString());

				BaseResult result = BaseResult.fromJson(response.toString());

				if (result.isSuccess()) {

					// A class literal cannot carry ArrayList's element type, so the TypeToken
					// subclass supplies the full generic type for deserialization.
					ArrayList<PersonalMessageVo> vos = result.getData(new PersonalMessageListType(this).getType());

					ArrayList<PersonalMessageEntry> entries = new ArrayList<PersonalMessageEntry>();

					// A null or empty list, and null items, are skipped, so a success reply with
					// no messages still reaches the callback as success.
					if (vos != null && vos.size() > 0) {
						for (PersonalMessageVo vo : vos) {
							if (vo != null) {
								PersonalMessageEntry entry = vo.convert();
								/** 所属的用户ID **/
								entry.belongingToUserID = userId;
								entries.add(entry);
							}
						}
					}

					if (entries != null && entries.size() > 0) {
						for (PersonalMessageEntry entry : entries) {
							if (entry != null) {
								business.saveRecord(entry);
							}
						}
					}
					// The callback fires after every entry has been saved.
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
