/*
 * Holds a list of CommonErrorsbean groups that Gson parses from a JSON string whose data field is
 * an array.
 */
package com.brarara.loverscamera.app.settings.ui;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

public class CommonErrorsListbean {

	private List<CommonErrorsbean> data;

	/**
	 * Gson returns null for a null or empty jsonStr, so callers must check the result.
	 */
	public static CommonErrorsListbean fromJson(String jsonStr) {
		Gson gson = new Gson();
		CommonErrorsListbean result = gson.fromJson(jsonStr,
				CommonErrorsListbean.class);
		return result;
	}

	public static CommonErrorsListbean fromJson(JSONObject json) {
		return null;
	}

	public List<CommonErrorsbean> getData() {
		return data;
	}

	public void setData(List<CommonErrorsbean> data) {
		this.data = data;
	}

}
