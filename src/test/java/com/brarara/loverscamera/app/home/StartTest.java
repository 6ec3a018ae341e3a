/*
 * Covers app start and the two home screens with Robolectric. afterSplash runs the splash for one
 * second of looper time and returns the activity it started. The tests use it to show the guide on
 * a first run and the home screen afterwards. Other tests check the splash switch, the home
 * buttons, storing the server config and exit on a second back, and the community screen's tabs,
 * unread dot and top buttons. next() pops the next started intent and asserts its target class.
 */
package com.brarara.loverscamera.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarara.camerasdk.CameraActivity;
import com.brarara.loverscamera.R;
import com.brarara.loverscamera.Server;
import com.brarara.loverscamera.app.account.PersonalCenterActivity;
import com.brarara.loverscamera.app.message.MessageCenterActivity;
import com.brarara.loverscamera.business.ConfigBusiness;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.util.UploadUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private static Intent next(Activity activity, Class<?> expected) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private static Intent afterSplash() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// One second of looper time covers the splash wait; without it the splash would not
		// finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertTrue(splash.isFinishing());
		return shadowOf(splash).getNextStartedActivity();
	}

	@Test
	public void firstRunShowsTheGuideAndTheNextLaunchGoesHome() {
		// the database outlives a test: start as a first run
		new ConfigBusiness(Robolectric.buildActivity(Activity.class).get()).saveValue("key_is_first_in", "true");
		Intent intent = afterSplash();
		assertEquals(GuideActivity.class.getName(), intent.getComponent().getClassName());
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_viewpager);
		View skip = guide.findViewById(R.id.admob_skip);
		// The guide has four pages, and skip stays hidden until the last one.
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals(View.GONE, skip.getVisibility());

		// swipe to the last page
		shadowOf(Looper.getMainLooper()).idle();
		// The jump to page 3 is not animated; the small fake drag after it delivers the change as
		// a swipe, which is what reveals skip.
		pager.setCurrentItem(3, false);
		pager.beginFakeDrag();
		pager.fakeDragBy(-10);
		pager.endFakeDrag();
		assertEquals(View.VISIBLE, skip.getVisibility());
		ViewGroup dots = (ViewGroup) guide.findViewById(R.id.guide_indicator_container);
		// On the last page, dot 3, the current one, is disabled and dot 0 is enabled.
		assertTrue(dots.getChildAt(0).isEnabled());
		assertFalse(dots.getChildAt(3).isEnabled());
		skip.performClick();
		next(guide, HomeMainPageActivity.class);

		// The guide has updated the first-run flag, so a second splash goes straight home.
		assertEquals(HomeMainPageActivity.class.getName(), afterSplash().getComponent().getClassName());
	}

	@Test
	public void theSplashSwitchSkipsTheWait() {
		ConfigBusiness config = new ConfigBusiness(Robolectric.buildActivity(Activity.class).get());
		// Switch value "1" makes the splash finish after a plain idle, without moving the clock.
		config.saveValue("key_splash_switch", "1");
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(splash.isFinishing());
		// The switch is set back to "0" because the database outlives the test and afterSplash
		// relies on the wait.
		config.saveValue("key_splash_switch", "0");
	}

	@Test
	public void homeOpensCameraAndCommunityStoresTheConfigAndExitsOnTheSecondBack() throws Exception {
		Server.start();
		final HomeMainPageActivity home = Robolectric.buildActivity(HomeMainPageActivity.class).setup().get();
		// Home fetches the config from the server and stores it under key_cfg_loverscamera;
		// UploadUtil is set up from it, which the bucket check confirms.
		Server.await(() -> !TextUtils.isEmpty(new ConfigBusiness(home).getValue("key_cfg_loverscamera")));
		assertNotNull(UploadUtil.getBucket());

		home.findViewById(R.id.camera_button).performClick();
		// The default of true makes the check meaningful: the extra must be present and false.
		assertFalse(next(home, CameraActivity.class).getBooleanExtra("is_finish", true));
		home.findViewById(R.id.community_button).performClick();
		next(home, HomeCommunityActivity.class);

		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first back is consumed and only shows the exit toast; the second back finishes.
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertFalse(home.isFinishing());
		assertEquals(home.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
		home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(home.isFinishing());
	}

	@Test
	public void communitySwitchesTabsShowsTheUnreadDotAndOpensPersonalCentreAndMessages() throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).get();
		UserEntry user = new UserEntry();
		user.userkey = "u1";
		UserBusiness users = new UserBusiness(host);
		users.clear();
		users.saveRecord(user);

		final HomeCommunityActivity community = Robolectric.buildActivity(HomeCommunityActivity.class).setup().get();
		ViewPager pager = (ViewPager) community.findViewById(R.id.activity_home_pager);
		TextView attentionTab = (TextView) community.findViewById(R.id.home_page_tab_attention);
		attentionTab.performClick();
		// Attention is page 1 of the pager and view is page 0.
		assertEquals(1, pager.getCurrentItem());
		assertTrue(attentionTab.isSelected());
		community.findViewById(R.id.home_page_tab_view).performClick();
		assertEquals(0, pager.getCurrentItem());
		// swiping moves the highlight too
		pager.setCurrentItem(1);
		assertTrue(attentionTab.isSelected());

		// The red dot shows once the server reports unread messages for u1.
		Server.await(() -> community.findViewById(R.id.home_page_top_right_red_dot).getVisibility() == View.VISIBLE);

		community.findViewById(R.id.home_page_top_left_button).performClick();
		next(community, PersonalCenterActivity.class);
		community.findViewById(R.id.home_page_top_right_button).performClick();
		// The message centre gets the stored user passed in the intent.
		UserEntry handedOn = next(community, MessageCenterActivity.class).getParcelableExtra("key_user");
		assertEquals("u1", handedOn.userkey);
	}
}
