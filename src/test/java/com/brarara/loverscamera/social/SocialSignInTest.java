package com.brarara.loverscamera.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brarara.loverscamera.social.qq.login.LoginResponse;
import com.brarara.loverscamera.social.qq.login.LoginSession;
import com.brarara.loverscamera.social.weibo.auth.ErrorResult;
import com.brarara.loverscamera.social.weibo.auth.LoginResult;
import com.brarara.loverscamera.social.weibo.auth.SinaWeiboHelper;
import com.brarara.loverscamera.social.weibo.auth.WeiboTokenStore;
import com.sina.weibo.sdk.auth.SsoHandler;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SocialSignInTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<String> answers = new ArrayList<String>();

	private final com.sina.weibo.sdk.net.i weiboListener = new com.sina.weibo.sdk.net.i() {
		public void a(String response) {
			answers.add(response);
		}

		public void a(com.sina.weibo.sdk.c.c e) {
			answers.add("error " + ErrorResult.parse(e.getMessage()));
		}
	};

	@After
	public void signOut() {
		SsoHandler.setIdentity(null);
		Tencent.setIdentity(null);
	}

	@Test
	public void weiboSignInReportsTheUserTheTestSetAndKeepsTheToken() throws Exception {
		SsoHandler.setIdentity(new JSONObject("{\"idstr\":\"1001\",\"screen_name\":\"Ann\",\"gender\":\"f\"}"));
		SinaWeiboHelper.login(activity, weiboListener);

		LoginResult result = LoginResult.parse(answers.get(0));
		assertEquals("1001", result.userKey);
		assertEquals("Ann", result.nickname);
		assertEquals(0, result.getGender());
		assertTrue(WeiboTokenStore.load(activity).a());

		SinaWeiboHelper.clear(activity);
		assertFalse(WeiboTokenStore.load(activity).a());
	}

	@Test
	public void weiboSignInIsCancelledWithoutAnIdentity() {
		SinaWeiboHelper.login(activity, weiboListener);
		assertEquals("error 授权取消！", answers.get(0));
		assertFalse(WeiboTokenStore.load(activity).a());
	}

	@Test
	public void qqSignInReportsTheProfileAndKeepsTheSession() throws Exception {
		Tencent.setIdentity(new JSONObject("{\"openid\":\"Q7\",\"access_token\":\"T7\",\"nickname\":\"Bo\",\"gender\":\"男\"}"));
		final Object[] done = new Object[1];
		LoginSession.login(activity, new IUiListener() {
			public void onComplete(Object response) {
				done[0] = response;
			}

			public void onError(UiError error) {
			}

			public void onCancel() {
				done[0] = "cancelled";
			}
		});
		assertEquals("Bo", LoginResponse.parse(done[0].toString()).nickname);
		assertEquals("Q7", LoginSession.getUserId());
		assertEquals("T7", LoginSession.getToken());
	}
}
