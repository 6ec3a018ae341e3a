/*
 * Tests DatabaseHelper and the entries' SCHEMA helpers on a real SQLite database. An upgrade from
 * 4 to 6 must keep activity and fan rows while leaving the user table empty. saveOrUpdate must
 * update the row its where clause matches instead of adding a second one.
 */
package com.brarara.loverscamera.orm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.brarara.loverscamera.entry.ActivityEntry;
import com.brarara.loverscamera.entry.FansEntry;
import com.brarara.loverscamera.entry.UserEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

	@Test
	public void upgradeKeepsRowsAndRecreatesTheUserTable() {
		DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
		SQLiteDatabase db = helper.getWritableDatabase();
		// One row goes into each of three tables, so the upgrade's effect on each can be checked
		// on its own.
		ActivityEntry activity = new ActivityEntry();
		activity.activityId = "a1";
		activity.activityStartTime = "2015-04-01 00:00:00";
		ActivityEntry.SCHEMA.insert(db, activity);
		FansEntry fan = new FansEntry();
		fan.userkey = "u1";
		FansEntry.SCHEMA.insert(db, fan);
		UserEntry user = new UserEntry();
		user.userkey = "me";
		UserEntry.SCHEMA.insert(db, user);

		// onUpgrade is called directly on the open database with old version 4 and new version 6.
		helper.onUpgrade(db, 4, 6);

		List<ActivityEntry> activities = ActivityEntry.SCHEMA.queryAll(db, new ActivityEntry());
		assertEquals(1, activities.size());
		// The start time must come back with the same text it was inserted with.
		assertEquals("2015-04-01 00:00:00", activities.get(0).activityStartTime);
		assertTrue(FansEntry.SCHEMA.queryFirst(db, "userkey = 'u1'", new FansEntry()));
		// A user row was inserted before the upgrade, yet the user table must be empty after it.
		assertEquals(0, UserEntry.SCHEMA.count(db, null));
	}

	@Test
	public void saveOrUpdateUpdatesTheMatchingRowElseInserts() {
		SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
		UserEntry user = new UserEntry();
		user.userkey = "me";
		user.nickname = "first";
		// The first call finds no userkey me and inserts. The second call matches that row,
		// updates it, and must return the same id.
		long id = UserEntry.SCHEMA.saveOrUpdate(db, "userkey = 'me'", user);
		user.nickname = "second";

		assertEquals(id, UserEntry.SCHEMA.saveOrUpdate(db, "userkey = 'me'", user));
		UserEntry stored = new UserEntry();
		assertTrue(UserEntry.SCHEMA.queryFirst(db, "userkey = 'me'", stored));
		// The row read back must equal the entry holding the new nickname, and a count of 1 shows
		// the update added no second row.
		assertEquals(user, stored);
		assertEquals(1, UserEntry.SCHEMA.count(db, null));
	}
}
