/*
 * Keeps one process-wide DatabaseHelper and writable SQLiteDatabase behind a synchronized
 * getInstance, which reopens the database whenever the held one is null or closed. getDatabase
 * returns that shared handle.
 */
package com.brarara.loverscamera.orm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseManager {
	public static String TAG = DatabaseManager.class.getSimpleName();

	private static DatabaseManager instance;
	private static DatabaseHelper helper;
	private static SQLiteDatabase database;

	private DatabaseManager(Context context) {
		// Only the first Context passed in is used to build the helper, since later calls find it
		// already set.
		helper = new DatabaseHelper(context);
		database = helper.getWritableDatabase();
	}

	public synchronized static DatabaseManager getInstance(Context context) {
		if (instance == null) {
			instance = new DatabaseManager(context);
		}

		if (helper == null) {
			helper = new DatabaseHelper(context);
		}

		if (database == null || (database != null && !database.isOpen())) {
			database = helper.getWritableDatabase();
		}

		return instance;
	}

	public static SQLiteDatabase getDatabase(Context context) {
		getInstance(context);
		return database;
	}

}
