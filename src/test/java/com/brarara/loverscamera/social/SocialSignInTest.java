/*
 * Tests the Weibo and WeChat sign-in flows started from LoginActivity. A cancelled Weibo sign-in
 * must toast and keep the login screen open. A cancelled WeChat sign-in is reported by
 * WXEntryActivity, which finishes and resets LoginActivity's static wxAuthPending and weixinCode.
 * A Weibo login's stored state must last until UserBusiness.reset. The Weibo side is steered
 * through SsoHandler.setIdentity, and the After hook puts it back to null so every test starts
 * without one.
 */
package com.brarara.loverscamera.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.account.LoginActivity;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.social.weibo.auth.SinaWeiboHelper;
import com.brarara.loverscamera.social.weibo.auth.WeiboTokenStore;
import com.brarara.loverscamera.wxapi.WXEntryActivity;
import com.sina.weibo.sdk.auth.SsoHandler;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

	@After
	public void signOut() {
		SsoHandler.setIdentity(null);
	}

	@Test
	public void cancelledWeiboSignInStaysOnTheLoginScreenWithItsMessage() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.weibologin).performClick();
		// With no identity set, the Weibo click ends in the expected toast, which reaches the
		// screen through the main looper; the looper is idled before the toast is read.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("授权取消！", ShadowToast.getTextOfLatestToast());
		assertFalse(login.isFinishing());
		assertFalse(WeiboTokenStore.load(login).a());
	}

	@Test
	public void cancelledWeChatSignInIsToldByTheEntryActivity() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.wxlogin).performClick();
		// The WeChat request is taken from the application's started intents, and that intent is
		// used as is to build WXEntryActivity.
		Intent answer = shadowOf(login.getApplication()).getNextStartedActivity();
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();

		assertEquals("WeChat: cancelled", ShadowToast.getTextOfLatestToast());
		assertTrue(entry.isFinishing());
		// Both static fields must be cleared, so a later sign-in sees neither a pending flag nor
		// an old code.
		assertFalse(LoginActivity.wxAuthPending);
		assertNull(LoginActivity.weixinCode);
	}

	@Test
	public void weiboTokenIsKeptUntilSignOut() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// An identity with idstr and screen_name is set before login. The callback bodies are
		// empty because only the stored state is checked afterwards.
		SsoHandler.setIdentity(new JSONObject("{\"idstr\":\"1001\",\"screen_name\":\"Ann\"}"));
		SinaWeiboHelper.login(activity, new com.sina.weibo.sdk.net.i() {
			public void a(String response) {
			}

			public void a(com.sina.weibo.sdk.c.c e) {
			}
		});
		assertTrue(WeiboTokenStore.load(activity).a());

		// reset on UserBusiness must also clear the state WeiboTokenStore keeps.
		new UserBusiness(activity).reset();
		assertFalse(WeiboTokenStore.load(activity).a());
	}
}
