/*
 * Tests the profile page, PersonalCenterActivity, in three cases: no stored user, the signed-in
 * user's own page, and another user's page given as key_visitor. signIn is shared with the other
 * account tests: it logs a user in through UserBusiness, asserts the reply succeeded and returns
 * the stored login user. Page content arrives from the server, so the tests await a view's text or
 * the picture grid's count before checking the rest.
 */
package com.brarara.loverscamera.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.Server;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.vo.UserVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

	/** Logs the user in on the server stand-in and stores it, as the login screen does. */
	static UserEntry signIn(String userkey, String nickname) throws Exception {
		final UserBusiness users = new UserBusiness(Robolectric.buildActivity(Activity.class).get());
		final UserEntry user = new UserEntry();
		user.userkey = userkey;
		user.nickname = nickname;
		// The city and a head address built from the userkey are sent with the login, so pages can
		// show them; for example, userkey pc-own gives a head path ending in pc-own.png.
		user.city = "Hangzhou";
		user.headUrl = "http://files.example/loverscamera/head/" + userkey + ".png";
		assertTrue(Server.call(cb -> users.loginWithEntry(user, cb)).isSuccess());
		// The stored entry, not the one built here, is returned, so callers pass on what the app
		// itself saved.
		return users.getLoginUser();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void withoutAUserThePageAsksForLogin() {
		new UserBusiness(Robolectric.buildActivity(Activity.class).get()).clear();
		// With the store cleared, the page must start LoginActivity for a result with request code
		// 4.
		PersonalCenterActivity page = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
		ShadowActivity.IntentForResult login = shadowOf(page).getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
		assertEquals(4, login.requestCode);
	}

	@Test
	public void ownPageShowsTheProfileFromTheServer() throws Exception {
		signIn("pc-own", "Pat");
		final PersonalCenterActivity page = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
		Server.await(() -> "Pat".equals(text(page, R.id.tv_name)));

		assertEquals("Hangzhou", text(page, R.id.tv_city));
		// No one follows a newly signed-in user, so the fans button reads "Fans 0".
		assertEquals("Fans 0", text(page, R.id.btn_fans));
		// On one's own page, edit is shown and follow is hidden; the visitor test checks the
		// reverse for edit.
		assertEquals(View.VISIBLE, page.findViewById(R.id.btn_edit).getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.btn_follow).getVisibility());
		page.findViewById(R.id.btn_images).performClick();
		assertEquals(PersonalImagesActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void anotherUsersPageShowsTheirPicturesAndFollowsAndUnfollows() throws Exception {
		signIn("pc-visitor", "Vic");
		// the visited user as BaseActivity.visitHomePage fetches them
		final UserBusiness users = new UserBusiness(Robolectric.buildActivity(Activity.class).get());
		// viewHomePage, called as the visitor, fetches u2's profile, which the server names Bob.
		// Its converted entry opens the page as key_visitor.
		UserVo bob = (UserVo) Server.call(cb -> users.viewHomePage("pc-visitor", "u2", cb)).getData(UserVo.class);
		Intent intent = new Intent().putExtra("key_visitor", bob.convert());
		final PersonalCenterActivity page = Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();
		final GridView pictures = (GridView) page.findViewById(R.id.multiColumnListView);
		// The grid's count is awaited because the pictures arrive after the page is built.
		Server.await(() -> pictures.getAdapter().getCount() > 0);
		assertEquals("Bob", text(page, R.id.tv_name));
		assertEquals(View.GONE, page.findViewById(R.id.btn_edit).getVisibility());

		final Button follow = (Button) page.findViewById(R.id.btn_follow);
		// the label is the follow state: 0 not followed, 1 following
		final String notFollowed = page.getString(R.string.network_name_comment);
		final String following = page.getString(R.string.network_name_private);
		assertEquals(notFollowed, follow.getText().toString());
		// Each click sends a follow or an unfollow, and the label changes only when the reply
		// arrives, hence the waits.
		follow.performClick();
		Server.await(() -> following.equals(follow.getText().toString()));
		follow.performClick();
		Server.await(() -> notFollowed.equals(follow.getText().toString()));
	}

	@Test
	public void anotherUsersPageLoadsTheirPicturesWithNoUserLoggedIn() throws Exception {
		Server.start();
		// The stored user is cleared, so no login is involved; the hand-built entry alone must
		// still load u2's pictures and name.
		new UserBusiness(Robolectric.buildActivity(Activity.class).get()).clear();
		UserEntry bob = new UserEntry();
		bob.userkey = "u2";
		bob.nickname = "Bob";
		Intent intent = new Intent().putExtra("key_visitor", bob);
		final PersonalCenterActivity page = Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();
		final GridView pictures = (GridView) page.findViewById(R.id.multiColumnListView);
		Server.await(() -> pictures.getAdapter().getCount() > 0);
		assertEquals("Bob", text(page, R.id.tv_name));
	}
}
