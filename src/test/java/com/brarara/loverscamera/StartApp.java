/*
 * Opens every launcher activity of the app's package with Robolectric, with StubServer running
 * beside it, and prints each screen it reaches. queryIntentActivities supplies the entries. Each
 * screen gets some looper time before its visible texts are collected and printed with its class
 * name. The intent a screen starts then becomes the next screen, so whole chains of activities are
 * followed.
 */
package com.brarara.loverscamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import com.lanvetro.market.MarketTest.NoSdkSandbox;
import com.lanvetro.market.MarketTest.RealTabActivity;
import com.lanvetro.market.MarketTest.RealTabHost;
import com.lanvetro.market.MarketTest.RealTabSpec;

import server.StubServer;

/**
 * The README's start command, not a test: asks the package manager for each launcher entry of the app,
 * starts it with the server stand-in beside it, runs the main looper and prints each screen that
 * opens (activity class and visible texts). Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	@Config(shadows = { RealTabActivity.class, RealTabHost.class, RealTabSpec.class, NoSdkSandbox.class })
	public void start() throws Exception {
		StubServer.start();
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		for (ResolveInfo entry : context.getPackageManager().queryIntentActivities(launcher, 0)) {
			Intent intent = new Intent(launcher).setClassName(context, entry.activityInfo.name);
			// At most ten screens per entry; a screen that starts nothing ends the chain through a
			// null intent.
			for (int screens = 0; intent != null && screens < 10; screens++) {
				Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
				Activity activity = Robolectric.buildActivity(type, intent).setup().get();
				// Up to 50 rounds of a 20 ms sleep and 100 ms of looper time each, ending early
				// once the screen finishes or has started another activity.
				for (int i = 0; i < 50 && !activity.isFinishing() && shadowOf(activity).peekNextStartedActivity() == null; i++) {
					Thread.sleep(20);
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				}
				StringBuilder texts = new StringBuilder();
				collectTexts(activity.getWindow().getDecorView(), texts);
				System.out.println(type.getName() + ":" + texts);
				// Takes the intent off the queue, so the next screen is built from what this one
				// started.
				intent = shadowOf(activity).getNextStartedActivity();
			}
		}
	}

	private static void collectTexts(View view, StringBuilder texts) {
		// A hidden view is skipped together with all its children, so only texts actually on
		// screen are printed.
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.append(" [").append(((TextView) view).getText()).append(']');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
