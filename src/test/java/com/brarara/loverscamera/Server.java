/*
 * Test helper around StubServer and Volley. start replaces Volley's shared queue when a new test's
 * application appears. call turns a callback request into a returned result. settle and await pump
 * the main looper, where the replies arrive.
 */
package com.brarara.loverscamera;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.volley.RequestQueue;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.library.util.CacheDirs;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import server.StubServer;

/** Starts the server stand-in and waits for Volley's replies, which arrive on the main looper. */
public final class Server {

	/**
	 * The application seen by the last start; Robolectric makes a new one for each test, so a
	 * change marks a new test.
	 */
	private static Application lastApp;

	/**
	 * Starts the server. Volley's one queue outlives a test, and with it the requests whose replies
	 * that test left undelivered, which would hold back later requests to the same address: each
	 * test gets a new queue.
	 */
	public static void start() throws Exception {
		StubServer.start();
		if (RuntimeEnvironment.getApplication() != lastApp) {
			lastApp = RuntimeEnvironment.getApplication();
			Field queue = CacheDirs.class.getDeclaredField("requestQueue");
			queue.setAccessible(true);
			if (queue.get(null) != null) {
				((RequestQueue) queue.get(null)).stop();
				queue.set(null, null);
			}
		}
	}

	/** Starts the server, makes the call and waits for its callback's result. */
	public static BaseResult call(Consumer<BaseResultCallback> request) throws Exception {
		start();
		// A one-element array lets the lambda store the reply, because captured locals must be
		// effectively final.
		final BaseResult[] reply = new BaseResult[1];
		request.accept(result -> reply[0] = result);
		await(() -> reply[0] != null);
		return reply[0];
	}

	/** Lets the replies still on their way arrive, so that no request outlives its test. */
	public static void settle() throws InterruptedException {
		// Always spends 50 rounds of 10 ms, about half a second, idling the main looper after each
		// sleep.
		for (int i = 0; i < 50; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	public static void await(BooleanSupplier done) throws InterruptedException {
		// Polls for up to 500 rounds of 10 ms, about 5 s plus idle time, before the assert fails
		// with "no reply in time".
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("no reply in time", done.getAsBoolean());
	}
}
