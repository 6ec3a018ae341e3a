// Stand-in for the Weibo SDK (com.sina.weibo.sdk), which no registry serves: an access token,
// under the obfuscated name the code uses.
package com.sina.weibo.sdk.a;

import android.os.Bundle;
import android.text.TextUtils;

public class b {

	private final String token;
	private final String uid;
	private final long expiresTime;

	public b(String token, String uid, long expiresTime) {
		this.token = token;
		this.uid = uid;
		this.expiresTime = expiresTime;
	}

	/** Reads an authorisation answer: access_token, uid and expires_in (seconds from now). */
	public static b a(Bundle values) {
		String expiresIn = values.getString("expires_in");
		long expires = TextUtils.isEmpty(expiresIn) ? 0 : System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
		return new b(values.getString("access_token"), values.getString("uid"), expires);
	}

	/** Whether the token is there and not expired. */
	public boolean a() {
		return !TextUtils.isEmpty(token) && expiresTime > System.currentTimeMillis();
	}

	public String c() {
		return token;
	}

	public String getUid() {
		return uid;
	}

	public long getExpiresTime() {
		return expiresTime;
	}
}
