/*
 * Login screen for WeChat, QQ and Weibo sign-in. Clicks check the network and start the matching
 * SDK flow. handleLoginResult chooses the UserBusiness login call by style, and handleUserResponse
 * turns a server reply into numbered messages for LoginHandler. On each resume a stored user is
 * sent back at once; otherwise a pending WeChat authorization is finished by exchanging its code
 * for a token.
 */
package com.brarara.loverscamera.app.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.CacheDirs;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.DataProvider;
import com.brarara.loverscamera.R;
import com.brarara.loverscamera.social.weibo.auth.LoginResult;
import com.brarara.loverscamera.social.weibo.auth.SinaWeiboHelper;
import com.brarara.loverscamera.social.qq.login.LoginResponse;
import com.brarara.loverscamera.social.qq.login.LoginSession;
import com.brarara.loverscamera.weixin.vo.WeixinUserVo;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.util.ToastManager;
import com.brarara.loverscamera.util.ViewUtils;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
	

	private View closeView;
	private View wxLoginButton;
	private View qqLoginButton;
	private View weiboLoginButton;
	private View noticeView;
	
	private UserBusiness userBusiness;

	/**
	 * These are static and shared across instances: loginWithWeChat sets wxAuthPending before the
	 * auth request, and the next onResume exchanges weixinCode and clears the flag.
	 */
	public static IWXAPI wxApi;
	public static String weixinCode;
	public static boolean wxAuthPending = false;
	
	/**
	 * Receives the numbered messages sent below; message 6 carries the result code in arg1 and the
	 * UserEntry in obj.
	 */
	Handler handler = new LoginHandler(this);
	private com.sina.weibo.sdk.net.i weiboListener = new WeiboAuthListener(this);
	IUiListener qqListener = new QqLoginListener(this);
	Activity activity;
	
	/**
	 * Does nothing when result is null, so the screen stays open; otherwise result must be a
	 * UserEntry, which is returned under "data" with the given code before finishing.
	 */
	final void finishWithUser(int resultCode, Object result) {
		if (result != null) {
			Intent intent = new Intent();
			UserEntry user = (UserEntry) result;
			intent.putExtra("data", user);
			setResult(resultCode, intent);
			finish();
		}
	}
	
	/**
	 * A success with a stored user sends 7 when loginstatus is 1, and otherwise 3 and then 6 with
	 * RESULT_OK and the user; failure, a null result or no stored user sends 5.
	 */
	final void handleUserResponse(BaseResult br) {
		if (br != null && br.isSuccess()) {
			UserEntry user = userBusiness.getFirstUser();
			if (user != null) {
				if (user.loginstatus == 1) {
					handler.sendEmptyMessage(7);
				} else {
					handler.sendEmptyMessage(3);
					Message message = handler.obtainMessage(6);
					message.arg1 = RESULT_OK;
					message.obj = user;
					handler.sendMessage(message);
				}
			} else {
				handler.sendEmptyMessage(5);
			}
		} else {
			handler.sendEmptyMessage(5);
		}
	}
	
	/**
	 * Sends 4, then the login call for the style: -1 takes a UserEntry, 1 a LoginResult, 3 a
	 * LoginResponse, 4 a WeixinUserVo. A wrong type fails the cast; other styles or a null result
	 * do nothing.
	 */
	final void handleLoginResult(int style, Object result) {
		if (userBusiness != null && result != null) {
			switch (style) {
			case -1:
				handler.sendEmptyMessage(4);
				userBusiness.loginWithEntry((UserEntry) result, new WeiboLoginResultListener(this));
				break;
			case 1:
				handler.sendEmptyMessage(4);
				userBusiness.loginWithProfile((LoginResult) result, new QqLoginResultListener(this));
				break;
			case 3:
				handler.sendEmptyMessage(4);
				userBusiness.loginWithAccount((LoginResponse) result, new WeixinLoginResultListener(this));
				break;
			case 4:
				handler.sendEmptyMessage(4);
				userBusiness.loginWithThirdParty((WeixinUserVo) result, new PhoneLoginResultListener(this));
				break;
			}
		}
	}
	
	/**
	 * A stored login user is sent as message 6 first; only when there is none does a pending
	 * WeChat authorization continue.
	 */
	private void autoLogin() {
		UserEntry user = userBusiness.getLoginUser();
		if (userBusiness != null && user != null) {
			Message message = handler.obtainMessage(6);
			message.arg1 = RESULT_OK;
			message.obj = user;
			handler.sendMessage(message);
		} else if (wxAuthPending) {
			fetchWeChatToken();
		}
	}
	
	/**
	 * Builds the token request from the metadata app id and secret plus weixinCode and queues it.
	 * The flag is cleared even if this throws, so later resumes do not retry.
	 */
	private void fetchWeChatToken() {
		try {
			String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="
					+ mMetaDataVo.getWeixinAppId()
					+ "&secret="
					+ mMetaDataVo.getWeixinAppSecret()
					+ "&code="
					+ weixinCode
					+ "&grant_type=authorization_code";

			LoginUrlRequest request = new LoginUrlRequest(this, url, null, new WeixinLoginResponseListener(this),
					new LoginErrorListener(this));

			CacheDirs.addRequest(activity, request);
		} catch (Exception e) {

			e.printStackTrace();
		}
		
		wxAuthPending = false;
	}
	
	public void openMyAccount() {
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), MyAccountActivity.class);
		startActivity(intent);
		finish();
	}
	
	public void loginWithWeibo() {
		SinaWeiboHelper.login(this, weiboListener);
	}
	
	public void loginWithQq() {
		LoginSession.login(this, qqListener);
	}
	
	/**
	 * If WeChat is known to be missing, a toast is shown. Otherwise the flag is set before the
	 * userinfo-scope request is sent, so the resume after WeChat returns continues in autoLogin.
	 */
	public void loginWithWeChat() {
    	if (wxApi != null && !wxApi.isWXAppInstalled()) {
    		ToastManager.getInstance().show(R.string.iwx_deny, LoginActivity.this);
    	} else {
    		wxAuthPending = true;
    		SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";
			req.state = "com_brarara_loverscamera";
			wxApi.sendReq(req);
    	}
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards every result to the Weibo helper whenever it exists, so it can handle its own
		// requests.
		if (SinaWeiboHelper.getInstance() != null) {
			SinaWeiboHelper.getInstance().handleActivityResult(requestCode, resultCode, data);	
		}
	}

	@Override
	public void onBackPressed() {
		// Back and the close icon both report RESULT_OK with no data, so callers must check for
		// the "data" extra, not the code.
		setResult(RESULT_OK);
		super.onBackPressed();
	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		if (viewId == R.id.cancelicon) {
			setResult(RESULT_OK);
			finish();
		} else if (viewId == R.id.notice) {
			if (isNetworkOk()) {
				
			}
		} else if (viewId == R.id.wxlogin) {
			if (isNetworkOk()) {
				loginWithWeChat();
			}
		} else if (viewId == R.id.qqlogin) {
			if (isNetworkOk()) {
				loginWithQq();
			}
		} else if (viewId == R.id.weibologin) {
			if (isNetworkOk()) {
				loginWithWeibo();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		userBusiness = new UserBusiness(this);
		setContentView(R.layout.login_custom_dialog);
		// The WeChat API must be created and registered with the app id before loginWithWeChat
		// sends requests.
		wxApi = WXAPIFactory.createWXAPI(this, ((DataProvider) getApplication()).getMetaData().getWeixinAppId(), true);
		wxApi.registerApp(((DataProvider) getApplication()).getMetaData().getWeixinAppId());
		SinaWeiboHelper.init(this);
		LoginSession.init(this);
		closeView = findViewById(R.id.cancelicon);
		wxLoginButton = findViewById(R.id.wxlogin);
		qqLoginButton = findViewById(R.id.qqlogin);
		weiboLoginButton = findViewById(R.id.weibologin);
		noticeView = findViewById(R.id.notice);
		ViewUtils.bindClickListeners(this,
				new View[] { closeView, wxLoginButton, qqLoginButton, weiboLoginButton, null });
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		handler.sendEmptyMessage(3);
		autoLogin();
	}
}
