package com.brarara.loverscamera.business;

import com.brarara.library.util.CacheDirs;

import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the JSON body to url. Its h() override returns whatever CacheDirs.getHeaders() gives, like
 * the other request classes here.
 */
class ActivityThemeReleaseRequest extends com.b.a.a.u {
	final ActivityThemeRepository business;

	ActivityThemeReleaseRequest(ActivityThemeRepository business_,
			String url, JSONObject jsonRequest, com.b.a.v listener,
			com.b.a.u errorListener) {
		super(url, jsonRequest, listener, errorListener);
		business = business_;
	}

	@Override
	public Map<String, String> h() {
		return CacheDirs.getHeaders();
	}
}
