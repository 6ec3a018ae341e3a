/*
 * Tests the community list of activities and a single activity's page, ActivityTitleActivity,
 * against the server. load fills the local activity store from the server and reads one entry,
 * which openActivity passes under key_activity_entry. Lists drives the pull gestures. Posts and
 * activities arrive asynchronously, so counts are awaited. The teardown settles the server so late
 * replies do not reach the next test.
 */
package com.brarara.loverscamera.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.Server;
import com.brarara.loverscamera.app.Lists;
import com.brarara.loverscamera.app.account.LoginActivity;
import com.brarara.loverscamera.app.attention.AttentionDetailActivity;
import com.brarara.loverscamera.app.home.HomeCommunityActivity;
import com.brarara.loverscamera.business.ActivityBusiness;
import com.brarara.loverscamera.business.ActivityThemeRepository;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.entry.ActivityEntry;
import com.brarara.loverscamera.entry.ActivityThemeEntry;
import com.brarara.loverscamera.entry.UserEntry;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityTitleActivityTest {

	@After
	public void lettingRepliesArrive() throws Exception {
		Server.settle();
	}

	private static ActivityTitleActivity openActivity(ActivityEntry entry) {
		Intent intent = new Intent().putExtra("key_activity_entry", entry);
		return Robolectric.buildActivity(ActivityTitleActivity.class, intent).setup().get();
	}

	private static int activities(ListView rows) {
		// The list wraps its adapter with header and footer rows, so the wrapped adapter is
		// counted to get only the activities.
		return ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getCount();
	}

	private static ActivityEntry load(String id) throws Exception {
		ActivityBusiness activities = new ActivityBusiness(Robolectric.buildActivity(Activity.class).get());
		// Fails the test unless the refresh succeeds; the entry is then read from the local store
		// by its activity id.
		assertTrue(Server.call(cb -> activities.refreshFromTop(cb)).isSuccess());
		return activities.loadActivity(id);
	}

	@Test
	public void theCommunityListsTheServersActivitiesRefreshesAndOpensOne() throws Exception {
		Server.start();
		HomeCommunityActivity home = Robolectric.buildActivity(HomeCommunityActivity.class).setup().get();
		final PullToRefreshListView list = (PullToRefreshListView) home.findViewById(R.id.activity_list);
		final ListView rows = list.getRefreshableView();
		// The server holds three activities. The adapter is null until the list is set up, so both
		// conditions are checked.
		Server.await(() -> rows.getAdapter() != null && activities(rows) == 3);
		// Data rows start after the header views, so the first activity sits at the header count.
		int first = rows.getHeaderViewsCount();
		View row = rows.getAdapter().getView(first, null, rows);
		assertEquals("Summer lights", ((TextView) row.findViewById(R.id.activity_title)).getText().toString());

		// Dragging down 1000 px from near the top starts a refresh from the top. The count staying
		// at 3 shows no duplicates were added.
		Lists.drag(list, 10, 1000);
		Lists.awaitRefreshed(list);
		assertEquals(3, activities(rows));
		// the oldest activity, dropped locally, comes back with a pull from the bottom
		ActivityBusiness store = new ActivityBusiness(home);
		assertTrue(store.deleteById(store.loadActivity("a1").id));
		// Scrolling far past the end puts the list at its bottom, so an upward drag from near the
		// bottom edge starts a pull from the end.
		rows.scrollListBy(100000);
		Lists.drag(list, list.getHeight() - 10, -1000);
		Lists.awaitRefreshed(list);
		assertEquals("a1", store.loadActivity("a1").activityId);

		// Only the position matters here: first plus 2 is the third activity, a1, which must open
		// ActivityTitleActivity with a1's entry.
		rows.performItemClick(row, first + 2, 0);
		Intent opened = shadowOf(home).getNextStartedActivity();
		assertEquals(ActivityTitleActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("a1", ((ActivityEntry) opened.getParcelableExtra("key_activity_entry")).activityId);
	}

	@Test
	public void anEndedActivityShowsItsEndAndNoPublishButton() throws Exception {
		ActivityEntry entry = load("a1");
		// An end time in the past makes the page show the activity_timeout text and hide
		// publishing.
		entry.activityEndTime = "2015-12-31 23:59:59";
		ActivityTitleActivity page = openActivity(entry);
		String countdown = ((TextView) page.findViewById(R.id.count_down_view)).getText().toString();
		assertTrue(countdown, countdown.startsWith(page.getString(R.string.activity_timeout)));
		assertEquals(View.GONE, page.findViewById(R.id.publish_btn).getVisibility());
	}

	@Test
	public void aRunningActivityCountsDownListsItsPostsOpensOneAndPublishesThroughTheCamera() throws Exception {
		// the seeded a3 runs until far ahead
		ActivityEntry entry = load("a3");
		// Clearing the stored user makes the first publish attempt require a login.
		new UserBusiness(Robolectric.buildActivity(Activity.class).get()).clear();
		final ActivityTitleActivity page = openActivity(entry);
		final TextView countdown = (TextView) page.findViewById(R.id.count_down_view);
		final String start = countdown.getText().toString();
		// Two seconds of looper time must change the countdown, showing it ticks on the main
		// looper.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNotEquals(start, countdown.getText().toString());
		assertEquals(View.VISIBLE, page.findViewById(R.id.publish_btn).getVisibility());

		final AdapterView<?> posts = (AdapterView<?>) page.findViewById(R.id.activity_new_listview);
		// The new tab's list needs at least the server's two posts; the hot tab must then show the
		// same number.
		Server.await(() -> posts.getAdapter() != null && posts.getAdapter().getCount() >= 2);
		page.findViewById(R.id.hot_tab).performClick();
		assertTrue(page.findViewById(R.id.hot_tab).isSelected());
		assertFalse(page.findViewById(R.id.new_tab).isSelected());
		final AdapterView<?> hot = (AdapterView<?>) page.findViewById(R.id.pull_refresh_list);
		Server.await(() -> hot.getAdapter() != null && hot.getAdapter().getCount() == posts.getAdapter().getCount());

		// signed out, publishing asks for a login
		page.findViewById(R.id.publish_btn).performClick();
		Dialog chooser = ShadowDialog.getLatestDialog();
		chooser.findViewById(R.id.camera_item).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

		// Saving u1 as the stored user lets the second publish reach the camera with the publish
		// target, activity id and user key as extras.
		UserEntry user = new UserEntry();
		user.userkey = "u1";
		UserBusiness users = new UserBusiness(page);
		users.clear();
		users.saveRecord(user);
		page.findViewById(R.id.publish_btn).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.camera_item).performClick();
		Intent camera = shadowOf(page).getNextStartedActivity();
		assertEquals(PublishPhotosActivity.class.getName(), camera.getStringExtra("goto_path"));
		assertEquals("a3", camera.getStringExtra("key_activity_id"));
		assertEquals("u1", camera.getStringExtra("key_user_key"));

		// a tap on someone else's post fetches its author, then opens the post
		posts.performItemClick(null, 0, 0);
		Server.await(() -> shadowOf(page).peekNextStartedActivity() != null);
		Intent detail = shadowOf(page).getNextStartedActivity();
		assertEquals(AttentionDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertNotEquals(null, detail.getParcelableExtra("key_user"));
		// Idling once more lets work posted after the start run before the test ends.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void stoppingTwiceAtTheBottomOfNewAndHotLoadsTheirNextPage() throws Exception {
		ActivityEntry entry = load("a1");
		ActivityThemeRepository themes = new ActivityThemeRepository(Robolectric.buildActivity(Activity.class).get());
		// Ten posts, x10 to x19, are saved locally for a1 with add times one day apart.
		for (int n = 10; n < 20; n++) {
			ActivityThemeEntry theme = new ActivityThemeEntry();
			theme.objId = "x" + n;
			theme.activityID = "a1";
			theme.userID = "u2";
			theme.addTime = "2015-06-" + n + " 10:00:00";
			theme.lastUpdateTime = "2015-01-01 00:00:00";
			themes.saveRecord(theme);
		}
		ActivityTitleActivity page = openActivity(entry);
		// the server's two posts are stored beside the ten
		Server.await(() -> themes.countActiveThemes("a1") == 12);
		for (int id : new int[] { R.id.activity_new_listview, R.id.pull_refresh_list }) {
			final AdapterView<?> posts = (AdapterView<?>) page.findViewById(id);
			// Each list shows a first page of 10 of the 12.
			Server.await(() -> posts.getAdapter() != null && posts.getAdapter().getCount() == 10);
			// The first upward drag past the bottom only shows the tips_load_more toast; the
			// second loads the remaining two, bringing the count to 12.
			Lists.drag(posts, posts.getHeight() - 10, -2000);
			// two more of twelve are still to come
			assertEquals(page.getString(R.string.tips_load_more), ShadowToast.getTextOfLatestToast());
			Lists.drag(posts, posts.getHeight() - 10, -2000);
			Server.await(() -> posts.getAdapter().getCount() == 12);
			// Clicking the hot tab switches to the hot list for the second pass; in the second
			// pass it is just a repeat click.
			page.findViewById(R.id.hot_tab).performClick();
		}
	}
}
