/*
 * A Volley JSON-object request owned by a PersonalMessageBusiness, sent as POST with a body or GET
 * without one; unlike ActivityListRequest and AttentionPullRequest, its headers come from
 * CacheDirs.defaultRequestMap() instead of CacheDirs.getHeaders().
 */
package com.brarara.loverscamera.business;

import com.brarara.library.util.CacheDirs;

import java.util.Map;

import org.json.JSONObject;

class PersonalMessageUpdateRequest extends com.android.volley.toolbox.JsonObjectRequest {

	final PersonalMessageBusiness business;

	PersonalMessageUpdateRequest(PersonalMessageBusiness business, String url,
			JSONObject requestJson, com.android.volley.Response.Listener<JSONObject> listener,
			com.android.volley.Response.ErrorListener errorListener) {
		super(url, requestJson, listener, errorListener);
		this.business = business;
	}

	/**
	 * Returns CacheDirs.defaultRequestMap(), as every other request class in this package does
	 * from getHeaders().
	 */
	@Override
	public Map<String, String> getHeaders() {
		return CacheDirs.defaultRequestMap();
	}

}
