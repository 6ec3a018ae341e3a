package com.lanvetro.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MarketTest {

	@BeforeClass
	public static void startServer() throws Exception {
		StubServer.start();
	}

	/** Runs the main looper until the condition holds (the market's tasks answer from other threads). */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(20);
		}
		assertTrue(condition.getAsBoolean());
	}

	@Test
	public void topsListShowsTheServersAppsAndLoadsTheNextPage() throws Exception {
		Intent intent = new Intent().putExtra("flag", "home");
		ActivityNewsTopsList activity = Robolectric.buildActivity(ActivityNewsTopsList.class, intent).setup().get();
		ListView list = activity.findViewById(ViewIds.mk_list);
		waitFor(() -> activity.newsSource.getItems().size() >= 10);
		assertEquals(View.VISIBLE, activity.findViewById(ViewIds.appdownload_topbar).getVisibility());
		assertEquals("Notes", activity.newsSource.getItems().get(0).name);
		list.setSelection(list.getCount() - 1);
		waitFor(() -> activity.newsSource.getItems().size() == 12);
	}
}
