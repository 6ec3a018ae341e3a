/*
 * Handles the system message sync reply. The JSON is parsed into a BaseResult. On success, each
 * SystemMessageVo is converted to a SystemMessageEntry. Entries with opernateStatus 3 are deleted
 * locally by objId, and the rest are saved through SystemMessageBusiness.saveRecord. The callback
 * then receives the parsed result. A null response or any exception gives a general error result
 * instead.
 */
package com.brarara.loverscamera.business;

import android.util.Log;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.entry.SystemMessageEntry;
import com.brarara.loverscamera.vo.SystemMessageVo;

import java.util.ArrayList;

import org.json.JSONObject;

class SystemMessageListener implements com.android.volley.Response.Listener<JSONObject> {

	final SystemMessageBusiness business;
	final BaseResultCallback callback;

	SystemMessageListener(SystemMessageBusiness business,
			BaseResultCallback callback) {
		this.business = business;
		this.callback = callback;
	}

	private static String quoteValue(Object value) {
		// Doubles single quotes for use inside a SQL literal; taking Object lets objId of any type
		// be passed directly.
		return String.valueOf(value).replace("'", "''");
	}

	public void handleResponse(JSONObject response) {

		try {
			if (response != null) {
				Log.e("SystemMessageBusiness", response.toString());
				BaseResult result = BaseResult.fromJson(response.toString());

				if (result.isSuccess()) {
					ArrayList<SystemMessageVo> vos = result.getData(new SystemMessageListType(this).getType());

					ArrayList<SystemMessageEntry> entries = new ArrayList<SystemMessageEntry>();

					// A null list is tolerated, but a null item inside it throws at convert and
					// ends in the catch.
					if (vos != null) {
						for (SystemMessageVo vo : vos) {
							entries.add(vo.convert());
						}
					}
					if (entries != null && entries.size() > 0) {
						for (SystemMessageEntry entry : entries) {
							if (entry != null) {
								// Status 3 means the message was deleted, which matches the
								// opernateStatus != 3 filter in SystemMessageBusiness's queries.
								if (entry.opernateStatus == 3) {
									String condtion = "objId = " + "'"
											+ quoteValue(entry.objId) + "'";
									business.deleteByObjId(condtion);
								} else {

									business.saveRecord(entry);
								}
							}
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
