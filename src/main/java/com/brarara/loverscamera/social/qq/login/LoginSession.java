package com.brarara.loverscamera.social.qq.login;

import android.app.Activity;
import android.content.Context;

import com.brarara.library.config.AppMetaData;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/**
 * QQ sign-in through the QQ SDK; the session's open id and token stay here.
 */
public final class LoginSession {

	private static Tencent tencent;

	public static void init(Activity activity) {
		if (tencent == null) {
			tencent = Tencent.createInstance(new AppMetaData(activity).getQqAppId(), activity.getApplicationContext());
		}
	}

	public static void login(Activity activity, IUiListener listener) {
		init(activity);
		tencent.login(activity, "all", listener);
	}

	public static String getToken() {
		return tencent == null ? null : tencent.getAccessToken();
	}

	public static String getUserId() {
		return tencent == null ? null : tencent.getOpenId();
	}

	public static void clear(Context context) {
		if (tencent != null) {
			tencent.logout(context);
		}
	}
}
