package com.brarara.loverscamera.social.weibo.auth;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A failed Weibo call: Weibo's error JSON, or the plain message.
 */
public class ErrorResult {

	public String error;
	public int errorCode;

	public static ErrorResult parse(String message) {
		ErrorResult result = new ErrorResult();
		result.error = message;
		try {
			JSONObject json = new JSONObject(message);
			result.error = json.optString("error", message);
			result.errorCode = json.optInt("error_code");
		} catch (JSONException e) {
			// a plain message
		}
		return result;
	}

	@Override
	public String toString() {
		return errorCode == 0 ? error : error + " (" + errorCode + ")";
	}
}
