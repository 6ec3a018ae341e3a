/*
 * Volley JSON request for the profile-modification call. It sends the given JSON object as a POST
 * body, since the body is non-null, and takes its headers from CacheDirs.getHeaders() instead of
 * the defaults.
 */
package com.brarara.loverscamera.business;

import com.brarara.library.util.CacheDirs;

import java.util.Map;

import org.json.JSONObject;

class ModifyProfileRequest extends com.android.volley.toolbox.JsonObjectRequest {
	final UserBusiness business;

	ModifyProfileRequest(UserBusiness business, String url, JSONObject jsonObj,
			com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
		super(url, jsonObj, listener, errorListener);
		this.business = business;
	}

	@Override
	public Map<String, String> getHeaders() {
		return CacheDirs.getHeaders();
	}
}
