package com.brarara.loverscamera.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the screens' load tasks off the main thread, one pool for the app.
 */
public final class BackgroundExecutor {

	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

	private BackgroundExecutor() {
	}

	public static void execute(Runnable task) {
		EXECUTOR.execute(task);
	}
}
