package com.brarara.loverscamera.app.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.Server;
import com.brarara.loverscamera.app.account.PersonalCenterActivity;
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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class HomeAttentionFragmentTest {

	@After
	public void lettingRepliesArrive() throws Exception {
		Server.settle();
	}

	/** A finger drags the list by dy from y0 and lets go. */
	private static void drag(View list, int y0, int dy) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		long t = SystemClock.uptimeMillis();
		for (int d = 0; d <= 1000; d += 20) {
			int action = d == 0 ? MotionEvent.ACTION_DOWN : d == 1000 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			MotionEvent event = MotionEvent.obtain(t, t + d, action, 50, y0 + d * dy / 1000, 0);
			list.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	private static void awaitRefreshed(PullToRefreshListView list) throws Exception {
		Server.await(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			return !list.isRefreshing();
		});
	}

	@Test
	public void theFeedRefreshesLoadsOlderPostsOpensOneAndVisitsItsAuthor() throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).get();
		AttentionBusiness feed = new AttentionBusiness(host);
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
		Server.await(() -> rows.getAdapter() != null && feed.findByAttentionId("p3") != null && posts(rows) > 0);

		// the oldest post is dropped locally: a pull from the top doesn't bring it back, one from
		// the bottom does
		AttentionEntry oldest = feed.findByAttentionId("p1");
		assertTrue(feed.delete(oldest));
		drag(list, 10, 800);
		awaitRefreshed(list);
		assertNull(feed.findByAttentionId("p1"));
		rows.scrollListBy(100000);
		drag(list, list.getHeight() - 10, -800);
		awaitRefreshed(list);
		assertNotNull(feed.findByAttentionId("p1"));

		int first = rows.getHeaderViewsCount();
		rows.performItemClick(null, first, 0);
		Intent detail = shadowOf(home).getNextStartedActivity();
		assertEquals(AttentionDetailActivity.class.getName(), detail.getComponent().getClassName());
		AttentionEntry opened = detail.getParcelableExtra("key_data");

		View row = rows.getAdapter().getView(first, null, rows);
		row.findViewById(R.id.love_attention_item_avatar).performClick();
		if (!"u1".equals(opened.userID)) {
			Server.await(() -> shadowOf(home).peekNextStartedActivity() != null);
		}
		assertEquals(PersonalCenterActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	private static int posts(ListView rows) {
		return ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getCount();
	}
}
