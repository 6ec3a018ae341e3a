/*
 * Checks that exitApp ends every BaseActivity listening for ACTION_EXIT as well as the one that
 * calls it. One activity registers its exit receiver, the other calls exitApp, and the broadcast
 * reaches the receiver once the main looper is idled.
 */
package com.brarara.library.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

	@Test
	public void exitAppClosesTheScreensRegisteredForIt() {
		BaseActivity camera = Robolectric.buildActivity(BaseActivity.class).setup().get();
		camera.registerReceiver(camera.exitActivityBroadcastReceiver, new IntentFilter(BaseActivity.ACTION_EXIT));
		BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();

		home.exitApp();
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(home.isFinishing());
		assertTrue(camera.isFinishing());
	}
}
