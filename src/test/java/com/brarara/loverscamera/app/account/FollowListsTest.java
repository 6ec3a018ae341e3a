/*
 * Checks the following and fans lists of the account screens against the server. Users are signed
 * in and linked with follow calls, a list screen is opened for one of them, and rows are found by
 * nickname through the adapter. The lists fill in asynchronously, so Server.await is given checks
 * that rebuild rows. The tests then press row buttons and dialog buttons and check that the
 * adapter or the next started activity changes.
 */
package com.brarara.loverscamera.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.Server;
import com.brarara.loverscamera.business.FansBusiness;
import com.brarara.loverscamera.entry.UserEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FollowListsTest {

	/**
	 * Builds FansBusiness on a throwaway activity and fails the test unless the reply to who
	 * following whom reports success.
	 */
	private static void follow(String who, String whom) throws Exception {
		final FansBusiness fans = new FansBusiness(Robolectric.buildActivity(Activity.class).get());
		assertTrue(Server.call(cb -> fans.payAttention(who, whom, cb)).isSuccess());
	}

	/** The row of the list showing the nickname. */
	private static View row(ListAdapter adapter, int nameId, String nickname) {
		// Rows are requested with no view to reuse, so every lookup goes back to the adapter's
		// current items. Null comes back when no row carries the nickname, which the await checks
		// rely on.
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, null);
			if (nickname.equals(((TextView) row.findViewById(nameId)).getText().toString())) {
				return row;
			}
		}
		return null;
	}

	@Test
	public void unfollowingFromTheFollowingListDropsTheRow() throws Exception {
		PersonalCenterTest.signIn("fl-b", "Ben");
		PersonalCenterTest.signIn("fl-c", "Cat");
		// Ann signs in last, so she is the stored user returned here and the one whose following
		// list opens. Ben and Cat only need to exist on the server.
		UserEntry me = PersonalCenterTest.signIn("fl-a", "Ann");
		follow("fl-a", "fl-b");
		follow("fl-a", "fl-c");

		Intent intent = new Intent().putExtra("key_user", me);
		PersonalAttentionsActivity screen = Robolectric.buildActivity(PersonalAttentionsActivity.class, intent).setup().get();
		final ListAdapter list = screen.adapter;
		// Waiting for Cat, the second follow, before counting avoids reading the list while it is
		// still filling.
		Server.await(() -> row(list, R.id.fan_nickname, "Cat") != null);
		assertEquals(2, screen.adapter.getCount());

		TextView button = (TextView) row(list, R.id.fan_nickname, "Ben").findViewById(R.id.fan_concern_btn);
		// Before unfollowing, the button shows the account_attention_string2 label.
		assertEquals(screen.getString(R.string.account_attention_string2), button.getText().toString());
		button.performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Unfollow Ben?", ((TextView) confirm.findViewById(R.id.tv_dialog_title)).getText().toString());
		// The test relies on btn_confirmCancel being the view that carries out the unfollow. The
		// row then disappears and the count drops from 2 to 1.
		confirm.findViewById(R.id.btn_confirmCancel).performClick();
		Server.await(() -> row(list, R.id.fan_nickname, "Ben") == null);
		assertEquals(1, screen.adapter.getCount());
	}

	@Test
	public void aFanIsFollowedBackAndTheirAvatarOpensTheirPage() throws Exception {
		PersonalCenterTest.signIn("fl-e", "Eve");
		UserEntry me = PersonalCenterTest.signIn("fl-d", "Dan");
		// Eve follows Dan, so Dan's fans list, opened below, holds Eve with the follow-back label
		// account_attention_string3.
		follow("fl-e", "fl-d");

		Intent intent = new Intent().putExtra("key_user", me);
		final PersonalFansActivity screen = Robolectric.buildActivity(PersonalFansActivity.class, intent).setup().get();
		final ListAdapter list = screen.adapter;
		Server.await(() -> row(list, R.id.friend_fans_item_name, "Eve") != null);
		TextView button = (TextView) row(list, R.id.friend_fans_item_name, "Eve").findViewById(R.id.friend_fans_item_condition);
		assertEquals(screen.getString(R.string.account_attention_string3), button.getText().toString());

		button.performClick();
		final String mutual = screen.getString(R.string.account_attention_string4);
		// The row is looked up anew on every check, since the label changes to
		// account_attention_string4 only after the follow-back reply.
		Server.await(() -> mutual.equals(((TextView) row(list, R.id.friend_fans_item_name, "Eve")
				.findViewById(R.id.friend_fans_item_condition)).getText().toString()));

		row(list, R.id.friend_fans_item_name, "Eve").findViewById(R.id.friend_fans_item_photo).performClick();
		// The start is awaited rather than read at once because it may come after asynchronous
		// work. The intent must name PersonalCenterActivity and carry Eve's entry as key_visitor.
		Server.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
		Intent visit = shadowOf(screen).getNextStartedActivity();
		assertEquals(PersonalCenterActivity.class.getName(), visit.getComponent().getClassName());
		assertEquals("fl-e", ((UserEntry) visit.getParcelableExtra("key_visitor")).userkey);
	}
}
