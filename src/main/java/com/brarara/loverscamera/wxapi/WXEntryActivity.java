/*
 * Handles callbacks that the WeChat SDK delivers to this activity and closes it once each one is
 * processed. Both onCreate and onNewIntent pass the incoming intent to the shared
 * LoginActivity.wxApi with this activity as the event handler, so the SDK calls onReq or onResp.
 * onResp either stores an auth code for LoginActivity, or shows a toast for the result code. It
 * shares state with LoginActivity through three static fields: wxApi, wxAuthPending and
 * weixinCode.
 */
package com.brarara.loverscamera.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.brarara.loverscamera.DataProvider;
import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.account.LoginActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements
		IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// wxApi is a static on LoginActivity, set once the login screen was made; until then it is
		// made here as LoginActivity makes it.
		if (LoginActivity.wxApi == null)
			LoginActivity.wxApi = WXAPIFactory.createWXAPI(this, ((DataProvider) getApplication()).getMetaData().getWeixinAppId(), true);
		LoginActivity.wxApi.handleIntent(this.getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		setIntent(intent);
		// The SDK calls back into onReq or onResp from inside handleIntent, so those run before
		// the finish below.
		LoginActivity.wxApi.handleIntent(intent, this);
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
		// Incoming requests are not processed; the activity simply closes.
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			// The code is kept only while a login is pending. The cast is valid only if the
			// response really is a SendAuth.Resp.
			if(LoginActivity.wxAuthPending){
				LoginActivity.weixinCode = ((SendAuth.Resp) resp).code;
				finish();
				// Returning here skips the reset at the end, so wxAuthPending is still true
				// afterwards.
				return;
			}
			Toast toast2 = Toast.makeText(this, getText(R.string.wxapi_sent_success), Toast.LENGTH_LONG);
			toast2.show();
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			Toast toast3 = Toast.makeText(this, getText(R.string.wxapi_sent_cancel), Toast.LENGTH_LONG);
			toast3.show();
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			Toast toast4 = Toast.makeText(this, getText(R.string.wxapi_sent_auth_denied), Toast.LENGTH_LONG);
			toast4.show();
			break;
		default:
			Toast toast5 = Toast.makeText(this, getText(R.string.wxapi_sent_err_unknow), Toast.LENGTH_LONG);
			toast5.show();
			break;
		}
		// Each path except the pending-auth one clears the flag, so a later success shows the
		// "sent" toast instead of storing a code.
		LoginActivity.wxAuthPending = false;
		finish();
	}
}
