/*
 * Gives the whole process one DbHelper: the first getInstance call builds it from the application
 * context, and later calls return the same manager whatever context they pass.
 */
package com.lanvetro.market.util;

import android.content.Context;

import com.lanvetro.market.db.DbHelper;

/**
 * Holds the one DbHelper of the process.
 */
public class DbManager {
	private static DbManager instance;

	private final DbHelper helper;

	private DbManager(Context context) {
		helper = new DbHelper(context.getApplicationContext());
	}

	public static synchronized DbManager getInstance(Context context) {
		if (instance == null) {
			instance = new DbManager(context);
		}
		return instance;
	}

	public DbHelper getHelper() {
		return helper;
	}
}
