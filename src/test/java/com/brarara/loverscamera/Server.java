package com.brarara.loverscamera;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** Starts the server stand-in and waits for Volley's replies, which arrive on the main looper. */
public final class Server {

	public static void start() throws Exception {
		StubServer.start();
	}

	public static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("no reply in time", done.getAsBoolean());
	}
}
