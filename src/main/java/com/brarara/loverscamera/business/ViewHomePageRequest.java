package com.brarara.loverscamera.business;

import com.brarara.library.util.CacheDirs;

import java.util.Map;

import org.json.JSONObject;

class ViewHomePageRequest extends com.b.a.a.u {
	final UserBusiness business;

	ViewHomePageRequest(UserBusiness business, String url, JSONObject jsonObj,
			com.b.a.v listener, com.b.a.u errorListener) {
		super(url, jsonObj, listener, errorListener);
		this.business = business;
	}

	@Override
	public Map<String, String> h() {
		return CacheDirs.getHeaders();
	}
}
