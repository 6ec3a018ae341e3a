/*
 * Holds one picture path and routes it to the social SDK chosen by the calling method. WeChat and
 * QQ send at once; Weibo and Renren first check or obtain a login, then authorized records the
 * target in shareMode and either hands control to the listener or publishes straight away through
 * shareComment. The Tencent instance and the Weibo token are static, so they outlive the
 * dispatcher and are reused by later shares.
 */
package com.brarara.sdk.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.brarara.library.config.AppMetaData;
import com.brarara.loverscamera.social.weibo.auth.WeiboTokenStore;
import com.renn.rennsdk.RennClient;
import com.sina.weibo.sdk.auth.SsoHandler;
import com.sina.weibo.sdk.openapi.WeiboApi;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.tauth.Tencent;

/**
 * Shares one saved picture to WeChat, Moments, QQ, Qzone, Weibo or Renren. Weibo and Renren
 * authorise first; with a ShareResultListener the caller then asks for a comment and hands it to
 * shareComment, without one the picture is published as it is. Results come back as toasts through
 * ShareMessageHandler.
 */
public class ShareDispatcher {

	/**
	 * Shared by all dispatchers and created on the first QQ share with the QQ app id from
	 * AppMetaData.
	 */
	static Tencent tencentAuth;

	/**
	 * Kept across dispatchers and reloaded from WeiboTokenStore when absent or when a() returns
	 * false.
	 */
	static com.sina.weibo.sdk.a.b weiboToken;

	final Activity activity;

	final ShareResultListener callback;

	/**
	 * A ShareMessageHandler bound to this dispatcher; both the results and the QQ runner go
	 * through it.
	 */
	final Handler resultHandler;

	/** 1 after Weibo authorised, 4 after Renren: where shareComment publishes. */
	int shareMode;

	private final AppMetaData metaData;

	private String imagePath;

	/**
	 * Without a listener, a Weibo or Renren share publishes with an empty comment as soon as it is
	 * authorised.
	 */
	public ShareDispatcher(Activity activity, Uri uri, String path) {
		this(activity, uri, path, null);
	}

	public ShareDispatcher(Activity activity, Uri uri, String path, ShareResultListener callback) {
		this.activity = activity;
		this.callback = callback;
		resultHandler = new ShareMessageHandler(this);
		metaData = new AppMetaData(activity);
		setImage(uri, path);
	}

	/** The SDKs take the picture by its file path. */
	public void setImage(Uri uri, String path) {
		// Only the path is stored; the uri is not used.
		imagePath = path;
	}

	public void shareToWeChat() {
		shareToWx(SendMessageToWX.Req.WXSceneSession);
	}

	public void shareToWeChatMoments() {
		shareToWx(SendMessageToWX.Req.WXSceneTimeline);
	}

	private void shareToWx(int scene) {
		WxShareHelper.registerApi(activity);
		// Registration runs on every share before sending; the bitmap is decoded at half size, and
		// 150 and 150 are passed through as given.
		WxShareHelper.sendImage(null, imagePath, null, decodeImage(), 150, 150, scene);
	}

	public void shareToQq(boolean qzone) {
		if (tencentAuth == null) {
			tencentAuth = Tencent.createInstance(metaData.getQqAppId(), activity.getApplicationContext());
		}
		Bundle params = new Bundle();
		params.putString("imageLocalUrl", imagePath);
		// cflag is 1 for Qzone and 2 otherwise; the bundle otherwise carries only the local path.
		params.putInt("cflag", qzone ? 1 : 2);
		// Posted to the handler, so QqShareRunner runs on the handler's thread after this call
		// returns.
		resultHandler.post(new QqShareRunner(this, activity, params));
	}

	public void shareWeiboImage() {
		// A token that is present and passes a() is kept; otherwise storage is read again.
		if (weiboToken == null || !weiboToken.a()) {
			weiboToken = WeiboTokenStore.load(activity);
		}
		// If the stored token passes too, no login is needed and the share goes on as mode 1.
		if (weiboToken.a()) {
			authorized(1);
			return;
		}
		SsoHandler ssoHandler = new SsoHandler(activity, metaData.getSinaWeiboAppId(),
				metaData.getSinaWeiboRedirectUrl(), metaData.getSinaWeiboScope());
		// Without a listener to ask for a comment, the token is only kept for the next share.
		ssoHandler.authorize(callback != null ? new WeiboAuthListener(this) : new WeiboAuthCallback(activity));
	}

	public void shareToRenren() {
		// rennClient initialises the shared client with the Renren keys on every call.
		RennClient renn = rennClient();
		if (renn.isLogin()) {
			authorized(4);
		} else {
			renn.login(activity, new RennAuthCallback(this));
		}
	}

	/** Publishes the picture with the comment where the last authorisation was given. */
	public void shareComment(String text) {
		// shareMode is 0 until some authorisation sets it, and 0 matches neither branch, so the
		// call then does nothing.
		if (shareMode == 1) {
			// Weibo gets the decoded bitmap, while Renren gets the file path.
			new WeiboApi(activity, metaData.getSinaWeiboAppId(), weiboToken).upload(text, decodeImage(),
					new WeiboRequestCallback(this, resultHandler));
		} else if (shareMode == 4) {
			rennClient().publishPhoto(imagePath, text, new RennShareCallback(this));
		}
	}

	void sendResult(int what, String result, int type) {
		// The message's what picks the handler's case; type and result travel in its data bundle
		// under "type" and "result".
		Message msg = resultHandler.obtainMessage(what);
		Bundle data = new Bundle();
		data.putInt("type", type);
		data.putString("result", result);
		msg.setData(data);
		resultHandler.sendMessage(msg);
	}

	private void authorized(int mode) {
		// The mode is set before the callback, so a shareComment made from inside onAuthorized
		// already sees it.
		shareMode = mode;
		if (callback != null) {
			callback.onAuthorized();
		} else {
			// With no listener to ask for a comment, the picture is published at once with an
			// empty one.
			shareComment("");
		}
	}

	private RennClient rennClient() {
		RennClient renn = RennClient.getInstance(activity);
		// init runs on every call, before the client is returned.
		renn.init(metaData.getRrAppId(), metaData.getRrApiKey(), metaData.getRrSecret());
		return renn;
	}

	private Bitmap decodeImage() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A sample size of 2 decodes at half width and half height, about a quarter of the pixels;
		// for example 2000 by 1500 gives 1000 by 750. decodeFile returns null when the file can't
		// be decoded.
		options.inSampleSize = 2;
		return BitmapFactory.decodeFile(imagePath, options);
	}
}
