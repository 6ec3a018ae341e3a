package com.brarara.loverscamera.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.Server;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.entry.UserEntry;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	@After
	public void signOut() {
		Tencent.setIdentity(null);
	}

	@Test
	public void qqSignInLogsInOnTheServerStoresAndReturnsTheUser() throws Exception {
		Server.start();
		Tencent.setIdentity(new JSONObject("{\"openid\":\"qq-login\",\"access_token\":\"T1\",\"nickname\":\"Qin\",\"gender\":\"女\"}"));
		final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.qqlogin).performClick();
		Server.await(login::isFinishing);

		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		UserEntry returned = shadowOf(login).getResultIntent().getParcelableExtra("data");
		assertEquals("qq-login", returned.userkey);
		assertEquals("Qin", returned.nickname);
		assertEquals("qq-login", new UserBusiness(login).getLoginUser().userkey);
	}

	@Test
	public void aCancelledSignInStaysOnTheScreen() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.qqlogin).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();

		assertFalse(login.isFinishing());
		assertNull(new UserBusiness(login).getLoginUser());
	}
}
