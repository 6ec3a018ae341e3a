package com.brarara.loverscamera.social.weibo.auth;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the Weibo access token between runs, for sign-in and for sharing.
 */
public final class WeiboTokenStore {

	private static final String PREFS = "weibo_token";

	public static void saveToken(Context context, com.sina.weibo.sdk.a.b token) {
		prefs(context).edit().putString("uid", token.getUid()).putString("access_token", token.c())
				.putLong("expires_time", token.getExpiresTime()).commit();
	}

	/** Never null: with no token saved the result is not valid. */
	public static com.sina.weibo.sdk.a.b load(Context context) {
		SharedPreferences prefs = prefs(context);
		return new com.sina.weibo.sdk.a.b(prefs.getString("access_token", null), prefs.getString("uid", null),
				prefs.getLong("expires_time", 0));
	}

	public static void clear(Context context) {
		prefs(context).edit().clear().commit();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
