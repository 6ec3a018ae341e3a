// Stand-in for the QQ SDK (com.tencent.tauth), which no registry serves, playing the QQ app without
// a network. Sign-in answers "cancelled" unless a test's own call to setIdentity gives the profile
// it reports; a share is sent when its picture can be read and fails otherwise.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

import java.io.File;
import java.util.Collections;

public class Tencent {

	private static JSONObject identity;

	private String openId;
	private String accessToken;

	/** The signed-in user (openid, access_token and profile fields); null answers "cancelled". */
	public static void setIdentity(JSONObject profile) {
		identity = profile;
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	public void login(Activity activity, String scope, IUiListener listener) {
		// This stub answers at once on the calling thread without starting QQ and ignores activity
		// and scope, whereas the real SDK opens QQ or a web page and answers later.
		if (identity == null) {
			listener.onCancel();
			return;
		}
		openId = identity.optString("openid");
		accessToken = identity.optString("access_token");
		listener.onComplete(identity);
	}

	public void logout(Context context) {
		openId = null;
		accessToken = null;
	}

	public String getOpenId() {
		return openId;
	}

	public String getAccessToken() {
		return accessToken;
	}

	/** Shares the picture at "imageLocalUrl" to QQ, or to Qzone with "cflag" 1. */
	public void a(Activity activity, Bundle params, IUiListener listener) {
		String path = params.getString("imageLocalUrl");
		if (path != null && new File(path).canRead()) {
			listener.onComplete(new JSONObject(Collections.singletonMap("ret", 0)));
		} else {
			listener.onError(new UiError(-6, "image not readable", path));
		}
	}
}
