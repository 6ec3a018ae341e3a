/*
 * Robolectric tests of the settings screens. They cover the settings activity's version and
 * cache-size labels, clearing the cache, the stored switch and the update check. They also cover
 * the feedback, recommend and log-off buttons, then the about, protocol and contact pages. Each
 * settings test gets its activity from open, which starts Server before the activity is built and
 * idles the main looper before any view is read. The After hook calls Server.settle once every
 * test has ended.
 */
package com.brarara.loverscamera.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.Server;
import com.brarara.loverscamera.app.home.HomeCommunityActivity;
import com.brarara.loverscamera.app.settings.ui.DataCleanManager;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.entry.UserEntry;
import com.lanvetro.market.ActivityNewsTopsList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsCenterActivityTest {

	@After
	public void lettingRepliesArrive() throws Exception {
		Server.settle();
	}

	/**
	 * The user goes in under the key_user extra and may be null, which is how the tests get a
	 * screen without a signed-in user. Idling the main looper after setup lets work posted during
	 * startup run before assertions read the labels.
	 */
	private static SettingsCenterActivity open(UserEntry user) throws Exception {
		Server.start();
		Intent intent = new Intent().putExtra("key_user", user);
		SettingsCenterActivity activity = Robolectric.buildActivity(SettingsCenterActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void showsVersionAndCacheSizeAndClearingEmptiesTheCache() throws Exception {
		// A first activity is opened only to reach its image loader and cache a 300x300 bitmap.
		// The second activity, opened next, then finds a non-empty cache to measure and show.
		open(null).getImageLoader().cacheBitmap("http://files.example/a.png",
				Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
		SettingsCenterActivity activity = open(null);
		String version = ((TextView) activity.findViewById(R.id.versionName)).getText().toString();
		// The label must hold 1.0 but not the word code, so only the version name is shown.
		assertTrue(version, version.contains("1.0") && !version.contains("code"));
		String size = ((TextView) activity.findViewById(R.id.cacheSize)).getText().toString();
		// The size must be a number with exactly two decimals, possibly wrapped in non-digit text:
		// 0.27M matches, while 1.2M or 12M do not.
		assertTrue(size, size.matches("\\D*\\d+\\.\\d\\d\\D*"));
		assertTrue(DataCleanManager.getCacheSize(activity) > 0);

		// The result is not read straight after the click. Server.await polls until the label
		// reads 0.0M, a one-decimal form the earlier pattern would reject, and only then must the
		// cache size be exactly zero.
		activity.findViewById(R.id.cacheBtn).performClick();
		Server.await(() -> "0.0M".contentEquals(((TextView) activity.findViewById(R.id.cacheSize)).getText()));
		assertEquals(0, DataCleanManager.getCacheSize(activity));
	}

	@Test
	public void switchIsStoredAndUpdateCheckAnswersNoUpdate() throws Exception {
		SettingsCenterActivity activity = open(null);
		ToggleButton toggle = (ToggleButton) activity.findViewById(R.id.switch_switcher);
		// The switch starts checked. One click must be written to the gylover_setting preferences
		// at once; reading with a default of true means only a stored false passes.
		assertTrue(toggle.isChecked());
		toggle.performClick();
		assertFalse(activity.getSharedPreferences("gylover_setting", 0).getBoolean("gylover_setting_switcher_tag", true));

		activity.findViewById(R.id.updateBtn).performClick();
		// The update answer reaches the screen through the main looper, so it is idled before the
		// latest toast is compared with the no-update string.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(activity.getString(R.string.setting_update_has_no_update), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void feedbackNeedsAUserRecommendOpensTheMarketAndLogOffReturnsToTheCommunity() throws Exception {
		// With no user the feedback button is hidden. The second activity gets user u1, which is
		// also stored as the only record so that log-off has a login user to remove.
		assertEquals(View.GONE, open(null).findViewById(R.id.feedbackBtn).getVisibility());
		UserEntry user = new UserEntry();
		user.userkey = "u1";
		SettingsCenterActivity activity = open(user);
		UserBusiness users = new UserBusiness(activity);
		users.clear();
		users.saveRecord(user);

		activity.findViewById(R.id.feedbackBtn).performClick();
		// getNextStartedActivity hands back started intents one at a time in order, so each check
		// reads the intent started by the click just before it.
		Intent feedback = shadowOf(activity).getNextStartedActivity();
		assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
		assertEquals("u1", feedback.getStringExtra(FeedbackActivity.USER_ID));

		activity.findViewById(R.id.recommandBtn).performClick();
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(ActivityNewsTopsList.class.getName(), market.getComponent().getClassName());
		assertEquals("home", market.getStringExtra("flag"));

		activity.findViewById(R.id.logoffBtn).performClick();
		// Log-off must clear the stored login user and start the community home with CLEAR_TOP
		// set.
		assertNull(users.getLoginUser());
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(HomeCommunityActivity.class.getName(), home.getComponent().getClassName());
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void aboutOpensTheProtocolAndContactDialsAndMails() {
		// The about and contact pages need neither a user nor Server, so they are built directly.
		AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		String copyright = ((TextView) about.findViewById(R.id.copyright)).getText().toString();
		assertTrue(copyright, copyright.contains("1.0"));
		about.findViewById(R.id.activity_about_ly).performClick();
		// The intent started by the about row is used unchanged to build ProtocolActivity, whose
		// content view must show the protocol string resource as is.
		Intent protocol = shadowOf(about).getNextStartedActivity();
		ProtocolActivity page = Robolectric.buildActivity(ProtocolActivity.class, protocol).setup().get();
		assertEquals(page.getString(R.string.gylover_setting_protocal_content),
				((TextView) page.findViewById(R.id.gylover_setting_protocal_content)).getText().toString());

		ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
		contact.findViewById(R.id.activity_contact_phone_ly).performClick();
		Intent dial = shadowOf(contact).getNextStartedActivity();
		// The phone row must start a dial action with a tel URI, and the email row a SENDTO action
		// with a mailto URI.
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals(Uri.parse("tel:000-00000000"), dial.getData());
		contact.findViewById(R.id.activity_contact_email_ly).performClick();
		Intent mail = shadowOf(contact).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:contact@company.example", mail.getDataString());
	}
}
