/*
 * Exercises LoginActivity's sign-in routes under Robolectric: the qqlogin, weibologin and wxlogin
 * buttons, a user already stored, and a sign-in with no identity set. Before a test the identity
 * is seeded through Tencent, SsoHandler or WXAPIFactory; afterwards these and
 * LoginActivity.weixinCode are cleared, and the stored user is cleared before each test. A
 * successful route ends with the activity finishing with RESULT_OK and the UserEntry in the "data"
 * extra, which the test also expects to find through UserBusiness.getLoginUser.
 */
package com.brarara.loverscamera.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.Server;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.wxapi.WXEntryActivity;
import com.sina.weibo.sdk.auth.SsoHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import server.WeChatService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	// the database outlives a test: each starts signed out
	@Before
	public void noStoredUser() {
		// A bare, unstarted Activity is enough as the context UserBusiness needs.
		new UserBusiness(Robolectric.buildActivity(Activity.class).get()).clear();
	}

	@After
	public void signOut() {
		// Nulling every identity and weixinCode keeps one test's sign-in from being picked up by
		// the next.
		Tencent.setIdentity(null);
		SsoHandler.setIdentity(null);
		WXAPIFactory.setSignedIn(null, null);
		LoginActivity.weixinCode = null;
	}

	@Test
	public void qqSignInLogsInOnTheServerStoresAndReturnsTheUser() throws Exception {
		Server.start();
		// The returned user's userkey is expected to come from openid and its nickname from
		// nickname.
		Tencent.setIdentity(new JSONObject("{\"openid\":\"qq-login\",\"access_token\":\"T1\",\"nickname\":\"Qin\",\"gender\":\"女\"}"));
		final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.qqlogin).performClick();
		// The sign-in finishes asynchronously, so the test waits on isFinishing rather than
		// checking straight after the click.
		Server.await(login::isFinishing);

		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		UserEntry returned = shadowOf(login).getResultIntent().getParcelableExtra("data");
		assertEquals("qq-login", returned.userkey);
		assertEquals("Qin", returned.nickname);
		// A fresh UserBusiness reading the stored login user shows that the user was saved, not
		// only returned.
		assertEquals("qq-login", new UserBusiness(login).getLoginUser().userkey);
	}

	@Test
	public void weiboSignInLogsInOnTheServerToo() throws Exception {
		Server.start();
		// Here userkey is expected from idstr and the nickname from screen_name.
		SsoHandler.setIdentity(new JSONObject("{\"idstr\":\"wb-login\",\"screen_name\":\"Wen\",\"gender\":\"m\"}"));
		final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.weibologin).performClick();
		Server.await(login::isFinishing);

		UserEntry returned = shadowOf(login).getResultIntent().getParcelableExtra("data");
		assertEquals("wb-login", returned.userkey);
		assertEquals("Wen", returned.nickname);
	}

	@Test
	public void weChatSignInTradesItsCodeAtWeChatAndLogsInOnTheServer() throws Exception {
		Server.start();
		// The first argument is the code the sign-in hands back; the second is the profile whose
		// nickname the test expects on the returned user.
		WXAPIFactory.setSignedIn("wx-code", "{\"openid\":\"wx-login\",\"nickname\":\"Wei\",\"sex\":2}");
		ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
		LoginActivity login = controller.get();
		login.findViewById(R.id.wxlogin).performClick();
		// The click starts an activity; building WXEntryActivity from that intent delivers the
		// answer, and pausing then resuming the login screen lets it carry on from there.
		Robolectric.buildActivity(WXEntryActivity.class, shadowOf(login.getApplication()).getNextStartedActivity()).setup();
		controller.pause().resume();
		Server.await(login::isFinishing);

		UserEntry returned = shadowOf(login).getResultIntent().getParcelableExtra("data");
		assertEquals("Wei", returned.nickname);
		assertEquals("Wei", new UserBusiness(login).getLoginUser().nickname);
	}

	@Test
	public void weChatNotAnsweringEndsInTheNetworkError() throws Exception {
		Server.start();
		WXAPIFactory.setSignedIn("wx-late", "{\"openid\":\"wx-late\",\"nickname\":\"Wu\",\"sex\":1}");
		ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
		LoginActivity login = controller.get();
		login.findViewById(R.id.wxlogin).performClick();
		Robolectric.buildActivity(WXEntryActivity.class, shadowOf(login.getApplication()).getNextStartedActivity()).setup();
		// The expected toast text is read from resources, so the comparison holds in any locale.
		String error = login.getString(R.string.network_error_toast);
		// WeChat's server is kept busy until the token request has timed out, retry included
		synchronized (WeChatService.class) {
			controller.pause().resume();
			// Polls up to 1500 times, 10 ms apart (about 15 s), idling the main looper each round,
			// and stops once the network-error toast shows; the lock is held for the whole loop.
			for (int i = 0; i < 1500 && !error.equals(ShadowToast.getTextOfLatestToast()); i++) {
				Thread.sleep(10);
				shadowOf(Looper.getMainLooper()).idle();
			}
		}
		assertEquals(error, ShadowToast.getTextOfLatestToast());
		// After the failure the login screen stays open.
		assertFalse(login.isFinishing());
	}

	@Test
	public void aStoredUserIsReturnedAtOnce() {
		UserEntry user = new UserEntry();
		user.userkey = "stored";
		// A user saved before LoginActivity starts should be returned without any button being
		// pressed.
		new UserBusiness(Robolectric.buildActivity(Activity.class).get()).saveRecord(user);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		shadowOf(android.os.Looper.getMainLooper()).idle();

		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		assertEquals("stored", ((UserEntry) shadowOf(login).getResultIntent().getParcelableExtra("data")).userkey);
	}

	@Test
	public void aCancelledSignInStaysOnTheScreen() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// No identity was seeded, so this click ends without a user, nothing is stored and the
		// screen stays open.
		login.findViewById(R.id.qqlogin).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();

		assertFalse(login.isFinishing());
		assertNull(new UserBusiness(login).getLoginUser());
	}
}
