// Stand-in for the Weibo SDK (com.sina.weibo.sdk), which no registry serves: sign-in, playing the
// Weibo app without a network. It answers "cancelled" unless a test's own call to setIdentity gives
// the user it signs in; each sign-in issues a token that WeiboApi then accepts.
package com.sina.weibo.sdk.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.a.c;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SsoHandler {

	private static JSONObject identity;
	private static final Map<String, JSONObject> issued = new HashMap<String, JSONObject>();

	/** The signed-in user as Weibo describes it (idstr, screen_name, ...); null answers "cancelled". */
	public static void setIdentity(JSONObject user) {
		identity = user;
	}

	/** The user a token was issued to, or null. */
	public static JSONObject userFor(String token) {
		synchronized (issued) {
			return issued.get(token);
		}
	}

	public SsoHandler(Activity activity, String appKey, String redirectUrl, String scope) {
	}

	public void authorize(c listener) {
		if (identity == null) {
			listener.a();
			return;
		}
		String token;
		synchronized (issued) {
			token = "token" + (issued.size() + 1) + "-" + identity.optString("idstr");
			issued.put(token, identity);
		}
		Bundle values = new Bundle();
		values.putString("access_token", token);
		values.putString("uid", identity.optString("idstr"));
		values.putString("expires_in", "86400");
		listener.a(values);
	}

	/**
	 * Does nothing here, since authorize answers at once; the Weibo SDK uses this call to finish
	 * sign-in from the Weibo app's activity result.
	 */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	}
}
