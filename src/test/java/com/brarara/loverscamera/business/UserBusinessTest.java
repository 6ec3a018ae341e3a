/*
 * Tests third-party login through UserBusiness. A successful login must replace the stored user
 * with one built from the Weixin profile. A refused login must come back to the callback as a
 * failed result with status 101 and leave no login user.
 */
package com.brarara.loverscamera.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brarara.library.util.BaseResult;
import com.brarara.loverscamera.Server;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.weixin.vo.WeixinUserVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserBusinessTest {

	/**
	 * UserBusiness only needs a context, so an activity that was built but not started is enough.
	 */
	private final UserBusiness users = new UserBusiness(Robolectric.buildActivity(Activity.class).get());

	/**
	 * Only openId varies, so the asserts can count on nickname Wei and sex 1 being copied into the
	 * stored user as nickname and gender.
	 */
	private static WeixinUserVo weixinUser(String openId) {
		WeixinUserVo vo = new WeixinUserVo();
		vo.openId = openId;
		vo.nickname = "Wei";
		vo.sex = 1;
		vo.headImgUrl = "http://files.example/loverscamera/head/wx.png";
		vo.accessToken = "token";
		return vo;
	}

	@Test
	public void loginStoresTheUserInPlaceOfTheOldOne() throws Exception {
		UserEntry old = new UserEntry();
		old.userkey = "old";
		users.saveRecord(old);

		// The openId becomes the new userkey, and getFirstUser also returning wx1 shows the old
		// record did not stay ahead of the new one.
		assertTrue(Server.call(cb -> users.loginWithThirdParty(weixinUser("wx1"), cb)).isSuccess());

		UserEntry user = users.getLoginUser();
		assertEquals("wx1", user.userkey);
		assertEquals("Wei", user.nickname);
		assertEquals(1, user.gender);
		assertEquals("wx1", users.getFirstUser().userkey);
	}

	@Test
	public void aRefusedLoginReachesTheCallbackAsAnError() throws Exception {
		users.clear();
		// The store is cleared first and the login uses an empty openId, which the server refuses;
		// afterwards hasLoginUser must still be false.
		BaseResult result = Server.call(cb -> users.loginWithThirdParty(weixinUser(""), cb));

		assertFalse(result.isSuccess());
		assertEquals("101", result.getStatusCode());
		assertFalse(users.hasLoginUser());
	}
}
