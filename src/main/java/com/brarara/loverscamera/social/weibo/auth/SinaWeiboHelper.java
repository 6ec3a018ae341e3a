package com.brarara.loverscamera.social.weibo.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brarara.library.config.AppMetaData;
import com.sina.weibo.sdk.auth.SsoHandler;
import com.sina.weibo.sdk.openapi.WeiboApi;

/**
 * Weibo sign-in: authorises through the Weibo SDK, keeps the token in WeiboTokenStore and hands the
 * signed-in user's profile (or the failure) to the listener.
 */
public class SinaWeiboHelper implements com.sina.weibo.sdk.a.c {

	private static SinaWeiboHelper instance;

	private final Activity activity;
	private final String appKey;
	private final SsoHandler ssoHandler;
	private com.sina.weibo.sdk.net.i listener;

	private SinaWeiboHelper(Activity activity) {
		this.activity = activity;
		AppMetaData metaData = new AppMetaData(activity);
		appKey = metaData.getSinaWeiboAppId();
		ssoHandler = new SsoHandler(activity, appKey, metaData.getSinaWeiboRedirectUrl(),
				metaData.getSinaWeiboScope());
	}

	public static void init(Activity activity) {
		instance = new SinaWeiboHelper(activity);
	}

	public static SinaWeiboHelper getInstance() {
		return instance;
	}

	public static void login(Activity activity, com.sina.weibo.sdk.net.i listener) {
		if (instance == null || instance.activity != activity) {
			init(activity);
		}
		instance.listener = listener;
		instance.ssoHandler.authorize(instance);
	}

	public static void clear(Context context) {
		WeiboTokenStore.clear(context);
	}

	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		ssoHandler.authorizeCallBack(requestCode, resultCode, data);
	}

	@Override
	public void a() {
		listener.a(new com.sina.weibo.sdk.c.c("授权取消！"));
	}

	@Override
	public void a(Bundle values) {
		com.sina.weibo.sdk.a.b token = com.sina.weibo.sdk.a.b.a(values);
		if (!token.a()) {
			listener.a(new com.sina.weibo.sdk.c.c("授权失败！"));
			return;
		}
		WeiboTokenStore.saveToken(activity, token);
		new WeiboApi(activity, appKey, token).show(token.getUid(), listener);
	}

	@Override
	public void a(com.sina.weibo.sdk.c.c e) {
		listener.a(e);
	}
}
