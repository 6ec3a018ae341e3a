/*
 * Checks the attention tab of the community screen against the test Server. The test resets the
 * local feed, stores u1 and opens the tab. It then waits for the first posts and uses pulls from
 * the top and from the bottom to show that only the bottom pull brings back older posts. It ends
 * by opening a post, tapping its author's avatar and starting the post-a-photo flow, each read
 * from the activity that home starts next.
 */
package com.brarara.loverscamera.app.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.brarara.camerasdk.CameraActivity;
import com.brarara.loverscamera.R;
import com.brarara.loverscamera.Server;
import com.brarara.loverscamera.app.Lists;
import com.brarara.loverscamera.app.account.PersonalCenterActivity;
import com.brarara.loverscamera.app.activity.PublishPhotosActivity;
import com.brarara.loverscamera.app.home.HomeCommunityActivity;
import com.brarara.loverscamera.business.AttentionBusiness;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.entry.AttentionEntry;
import com.brarara.loverscamera.entry.UserEntry;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class HomeAttentionFragmentTest {

	@After
	public void lettingRepliesArrive() throws Exception {
		Server.settle();
	}

	@Test
	public void theFeedRefreshesLoadsOlderPostsOpensOneAndVisitsItsAuthor() throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).get();
		AttentionBusiness feed = new AttentionBusiness(host);
		// Resetting the local feed means the first load fills it from the server.
		feed.reset();
		UserEntry user = new UserEntry();
		user.userkey = "u1";
		UserBusiness users = new UserBusiness(host);
		users.clear();
		users.saveRecord(user);
		Server.start();

		HomeCommunityActivity home = Robolectric.buildActivity(HomeCommunityActivity.class).setup().get();
		home.findViewById(R.id.home_page_tab_attention).performClick();
		final PullToRefreshListView list = (PullToRefreshListView) home.findViewById(R.id.activity_attention_main_list);
		final ListView rows = list.getRefreshableView();
		// The wait needs the adapter, post p3 in the store, and at least one real post row besides
		// the headers.
		Server.await(() -> rows.getAdapter() != null && feed.findByAttentionId("p3") != null && posts(rows) > 0);

		// the oldest post is dropped locally: a pull from the top doesn't bring it back, one from
		// the bottom does
		AttentionEntry oldest = feed.findByAttentionId("p1");
		assertTrue(feed.delete(oldest));
		// Dragging from y = 10 down by 800 px is the pull from the top.
		Lists.drag(list, 10, 800);
		Lists.awaitRefreshed(list);
		assertNull(feed.findByAttentionId("p1"));
		rows.scrollListBy(100000);
		// After scrolling to the end, a drag up from 10 px above the bottom is the pull from the
		// bottom.
		Lists.drag(list, list.getHeight() - 10, -800);
		Lists.awaitRefreshed(list);
		assertNotNull(feed.findByAttentionId("p1"));

		// Header rows come first in the list, so the first post sits at the header count.
		int first = rows.getHeaderViewsCount();
		rows.performItemClick(null, first, 0);
		Intent detail = shadowOf(home).getNextStartedActivity();
		assertEquals(AttentionDetailActivity.class.getName(), detail.getComponent().getClassName());
		AttentionEntry opened = detail.getParcelableExtra("key_data");

		View row = rows.getAdapter().getView(first, null, rows);
		row.findViewById(R.id.love_attention_item_avatar).performClick();
		// When the post's author is not u1, the avatar tap starts PersonalCenterActivity only
		// after a server reply; for u1's own posts it starts at once.
		if (!"u1".equals(opened.userID)) {
			Server.await(() -> shadowOf(home).peekNextStartedActivity() != null);
		}
		assertEquals(PersonalCenterActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		// "Post a photo" offers camera and album; the camera is opened for the publish screen
		home.findViewById(R.id.attention_retry).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.pick_photo_via_camera).performClick();
		Intent camera = shadowOf(home).getNextStartedActivity();
		assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
		// The camera is told, through goto_path, which screen gets the taken photo.
		assertEquals(PublishPhotosActivity.class.getName(), camera.getStringExtra("goto_path"));
	}

	/**
	 * Counts only the wrapped adapter's rows, leaving out header and footer views.
	 */
	private static int posts(ListView rows) {
		return ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getCount();
	}
}
