/*
 * A Volley JSON-object request owned by an ActivityBusiness; it is sent as POST when given a body
 * and as GET when the body is null, and its response and error go to the given listeners.
 */
package com.brarara.loverscamera.business;

import com.brarara.library.util.CacheDirs;

import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the JSON body to url. Its getHeaders() override returns whatever CacheDirs.getHeaders() gives, like
 * the other request classes here.
 */
class ActivityListRequest extends com.android.volley.toolbox.JsonObjectRequest {
	final ActivityBusiness business;

	ActivityListRequest(ActivityBusiness business_, String url, JSONObject jsonRequest,
			com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
		super(url, jsonRequest, listener, errorListener);
		business = business_;
	}

	@Override
	public Map<String, String> getHeaders() {
		return CacheDirs.getHeaders();
	}
}
