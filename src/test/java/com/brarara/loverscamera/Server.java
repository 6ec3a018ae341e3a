package com.brarara.loverscamera;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import server.StubServer;

/** Starts the server stand-in and waits for Volley's replies, which arrive on the main looper. */
public final class Server {

	public static void start() throws Exception {
		StubServer.start();
	}

	/** Starts the server, makes the call and waits for its callback's result. */
	public static BaseResult call(Consumer<BaseResultCallback> request) throws Exception {
		start();
		final BaseResult[] reply = new BaseResult[1];
		request.accept(result -> reply[0] = result);
		await(() -> reply[0] != null);
		return reply[0];
	}

	public static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("no reply in time", done.getAsBoolean());
	}
}
