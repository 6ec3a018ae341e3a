// Stand-in for the Weibo SDK (com.sina.weibo.sdk), which no registry serves: the open API calls the
// app makes, answered without a network for tokens that SsoHandler issued.
package com.sina.weibo.sdk.openapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.sina.weibo.sdk.a.b;
import com.sina.weibo.sdk.auth.SsoHandler;
import com.sina.weibo.sdk.c.c;
import com.sina.weibo.sdk.net.i;

import org.json.JSONObject;

public class WeiboApi {

	private static long lastStatusId;

	private final b token;

	public WeiboApi(Context context, String appKey, b token) {
		this.token = token;
	}

	/** Answers the profile of user uid. */
	public void show(String uid, i listener) {
		JSONObject user = signedInUser(listener);
		if (user == null) {
			return;
		}
		if (!TextUtils.equals(uid, user.optString("idstr"))) {
			listener.a(new c("{\"error\":\"User does not exists!\",\"error_code\":20003}"));
			return;
		}
		listener.a(user.toString());
	}

	/** Posts a status with a picture. */
	public void upload(String status, Bitmap bitmap, i listener) {
		JSONObject user = signedInUser(listener);
		if (user == null) {
			return;
		}
		if (bitmap == null) {
			listener.a(new c("{\"error\":\"no picture\",\"error_code\":20007}"));
			return;
		}
		try {
			JSONObject posted = new JSONObject();
			posted.put("id", ++lastStatusId);
			posted.put("text", status == null ? "" : status);
			posted.put("user", user);
			listener.a(posted.toString());
		} catch (Exception e) {
			listener.a(new c(e.getMessage()));
		}
	}

	private JSONObject signedInUser(i listener) {
		JSONObject user = token == null || !token.a() ? null : SsoHandler.userFor(token.c());
		if (user == null) {
			listener.a(new c("{\"error\":\"invalid_access_token\",\"error_code\":21332}"));
		}
		return user;
	}
}
