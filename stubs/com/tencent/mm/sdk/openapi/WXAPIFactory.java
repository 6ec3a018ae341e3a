// Stand-in for the WeChat SDK (com.tencent.mm.sdk), which no registry serves. Its api plays the
// WeChat app without a network: a share with content is answered as sent, one without as failed;
// sign-in is answered as cancelled unless a test's own call to setSignedIn gives the code and the
// profile, which WeChat's web API stand-in (server.WeChatService) then serves for it. As WeChat
// does, the answer comes back by starting the app's <package>.wxapi.WXEntryActivity.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

import server.WeChatService;

public final class WXAPIFactory {

	private static String signedInCode;

	/**
	 * The sign-in code that WeChat hands back and the profile (userinfo JSON with "openid") that
	 * WeChat's web API gives for it; a null code answers every sign-in as cancelled.
	 */
	public static void setSignedIn(String code, String profile) {
		signedInCode = code;
		if (code != null) {
			WeChatService.issue(code, profile);
		}
	}

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		// appId and checkSignature are ignored in this stub, whereas the real factory ties the api
		// it returns to the given appId.
		return new Api(context.getApplicationContext());
	}

	private static final class Api implements IWXAPI {
		private final Context context;
		private String registeredId;

		Api(Context context) {
			this.context = context;
		}

		@Override
		public boolean registerApp(String appId) {
			registeredId = appId;
			return appId != null;
		}

		@Override
		public boolean isWXAppInstalled() {
			// Always true here, whereas the real SDK reports whether the WeChat app is actually
			// installed on the device.
			return true;
		}

		@Override
		public boolean sendReq(BaseReq req) {
			if (registeredId == null) {
				return false;
			}
			Intent intent = new Intent().setClassName(context.getPackageName(),
					context.getPackageName() + ".wxapi.WXEntryActivity");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("_wxapi_transaction", req.transaction);
			if (req instanceof SendAuth.Req) {
				intent.putExtra("_wxapi_type", "auth");
				intent.putExtra("_wxapi_state", ((SendAuth.Req) req).state);
				intent.putExtra("_wxapi_code", signedInCode);
				intent.putExtra("_wxapi_errcode", signedInCode != null ? BaseResp.ErrCode.ERR_OK
						: BaseResp.ErrCode.ERR_USER_CANCEL);
			} else {
				SendMessageToWX.Req share = (SendMessageToWX.Req) req;
				boolean sent = share.message != null && share.message.mediaObject != null
						&& share.message.mediaObject.checkArgs();
				intent.putExtra("_wxapi_type", "share");
				intent.putExtra("_wxapi_errcode", sent ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_SENT_FAILED);
			}
			context.startActivity(intent);
			return true;
		}

		@Override
		public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
			String type = intent == null ? null : intent.getStringExtra("_wxapi_type");
			if (type == null) {
				return false;
			}
			BaseResp resp;
			if (type.equals("auth")) {
				SendAuth.Resp auth = new SendAuth.Resp();
				auth.code = intent.getStringExtra("_wxapi_code");
				auth.state = intent.getStringExtra("_wxapi_state");
				resp = auth;
			} else {
				resp = new SendMessageToWX.Resp();
			}
			resp.errCode = intent.getIntExtra("_wxapi_errcode", BaseResp.ErrCode.ERR_SENT_FAILED);
			resp.transaction = intent.getStringExtra("_wxapi_transaction");
			handler.onResp(resp);
			return true;
		}
	}
}
