/*
 * Creates and migrates the gylover_community.db SQLite file at schema version 6. onCreate asks
 * each entry SCHEMA to create its table. onUpgrade rebuilds the Activity, ActivityTheme, Attention
 * and PersonalMessage tables, plus Fans in the later branch: it renames the old table, recreates
 * it, copies the surviving columns back and drops the renamed copy. The User table is dropped and
 * recreated without its rows, and each branch ends by calling onCreate. SQLiteOpenHelper runs
 * these callbacks on the first getWritableDatabase call.
 */
package com.brarara.loverscamera.orm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brarara.loverscamera.entry.ActivityEntry;
import com.brarara.loverscamera.entry.ActivityThemeEntry;
import com.brarara.loverscamera.entry.AttentionEntry;
import com.brarara.loverscamera.entry.FansEntry;
import com.brarara.loverscamera.entry.MapEntry;
import com.brarara.loverscamera.entry.PersonalMessageEntry;
import com.brarara.loverscamera.entry.SystemMessageEntry;
import com.brarara.loverscamera.entry.UserEntry;

public class DatabaseHelper extends SQLiteOpenHelper {
	// ActivityEntry  添加 innerPicture
	// ActivityThemeEntry  添加 narrowUrl
	// AttentionEntry    添加 narrowUrl
	// PersonalMessageEntry  添加 belongingToUserID
	public DatabaseHelper(Context context) {
		// Raising the 6 makes SQLiteOpenHelper call onUpgrade with the stored version as
		// oldVersion and this value as newVersion, so a new migration step needs a matching case
		// below.
		super(context, "gylover_community.db", null, 6);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
		// Runs for a new file and again at the end of each upgrade branch, so every entry table
		// the app uses is listed here.
		UserEntry.SCHEMA.create(db);
		ActivityEntry.SCHEMA.create(db);
		AttentionEntry.SCHEMA.create(db);
		MapEntry.SCHEMA.create(db);
		ActivityThemeEntry.SCHEMA.create(db);
		PersonalMessageEntry.SCHEMA.create(db);
		SystemMessageEntry.SCHEMA.create(db);
		FansEntry.SCHEMA.create(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Walks every version from oldVersion to newVersion inclusive and runs the branch for each
		// one. For example, an upgrade from 3 to 6 runs the first branch for i = 3, the second
		// branch for i = 4 and again for i = 5, and nothing for i = 6.
		for (int i = oldVersion; i <= newVersion; ++i) {
			switch (i) {
			// Versions 1 to 3 share one branch that rebuilds four tables, filling each newly added
			// column with an empty string because the old table lacks it.
			case 1:
			case 2:
			case 3:
				// The old table is renamed to temp_ plus its name so that the schema can create a
				// fresh table under the original name.
				String tmpActivity = "temp_" + ActivityEntry.SCHEMA.name();

				String cmdRename0 = "alter table " + ActivityEntry.SCHEMA.name()
						+ " rename to " + tmpActivity;

				// Both column lists must stay in step: the select yields the same count and order
				// as the insert list, with the literal '' supplying innerPicture.
				String cmdCopy0 = "insert into " + ActivityEntry.SCHEMA.name()
						+ "( activityId, title, activityUrl, activityCount, pariseCount, startTime, endTime, addTime, lastUpdateTime, opernateStatus, content, introduce , innerPicture ) "
						+ "select  activityId, title, activityUrl, activityCount, pariseCount, startTime, endTime, addTime, lastUpdateTime, opernateStatus, content, introduce , ''  from "
						+ tmpActivity;

				String cmdDrop0 = "drop table if exists " + tmpActivity;

				// Order matters here. The rename comes first so create finds the name free, and
				// the copy comes before the drop so rows are read from the renamed table.
				db.execSQL(cmdRename0);
				ActivityEntry.SCHEMA.create(db);
				db.execSQL(cmdCopy0);
				db.execSQL(cmdDrop0);

				// This temporary name is built from the ActivityEntry table name, which is free
				// again because the drop above removed that table.
				String tmpActivityTheme = "temp_" + ActivityEntry.SCHEMA.name();
				String cmdRename1 = "alter table "
						+ ActivityThemeEntry.SCHEMA.name() + " rename to "
						+ tmpActivityTheme;
				String cmdCopy1 = "insert into "
						+ ActivityThemeEntry.SCHEMA.name()
						+ "( objId, content, coverImage, participants, pariseCount, commenter, activityID, userID, opernateStatus, addTime, lastUpdateTime, headIcon, nickname , signature, gender , narrowUrl )"
						+ " select  objId, content, coverImage, participants, pariseCount, commenter, activityID, userID, opernateStatus, addTime, lastUpdateTime, headIcon, nickname , signature, gender , '' from "
						+ tmpActivityTheme;

				String cmdDrop1 = "drop table if exists " + tmpActivityTheme;
				db.execSQL(cmdRename1);
				ActivityThemeEntry.SCHEMA.create(db);
				db.execSQL(cmdCopy1);
				db.execSQL(cmdDrop1);

				// Attention rows follow the same rename, create, copy and drop sequence, with ''
				// for narrowUrl.
				String tmpAttention = "temp_" + AttentionEntry.SCHEMA.name();
				String cmdRename2 = "alter table "
						+ AttentionEntry.SCHEMA.name() + " rename to "
						+ tmpAttention;

				String cmdCopy2 = "insert into " + AttentionEntry.SCHEMA.name()
						+ "( attentionId, userID, headUrl, nickname, gender, attentionImageUrl, commentCount, pariseCount, addTime, lastUpdateTime, opernateStatus, signature, content , isLogin , narrowUrl ) "
						+ "select  attentionId, userID, headUrl, nickname, gender, attentionImageUrl, commentCount, pariseCount, addTime, lastUpdateTime, opernateStatus, signature, content , isLogin , '' from "
						+ tmpAttention;

				String cmdDrop2 = "drop table if exists " + tmpAttention;
				db.execSQL(cmdRename2);
				AttentionEntry.SCHEMA.create(db);
				db.execSQL(cmdCopy2);
				db.execSQL(cmdDrop2);
				
				// In this branch PersonalMessage rows get '' for belongingToUserID.
				String tmpMessage = "temp_" + PersonalMessageEntry.SCHEMA.name();
				String cmdRename3 = "alter table "
						+ PersonalMessageEntry.SCHEMA.name() + " rename to "
						+ tmpMessage;
				String cmdCopy3 = "insert into " + PersonalMessageEntry.SCHEMA.name()
						+ "( recordId, objId, activityType, replyType, userID, nickname, headUrl, replyTitle, replyTime, replyContent, praiseCount, addTime, lastUpdateTime, opernateStatus, readStatus, sex, belongingToUserID ) "
						+ "select  recordId, objId, activityType, replyType, userID, nickname, headUrl, replyTitle, replyTime, replyContent, praiseCount, addTime, lastUpdateTime, opernateStatus, readStatus, sex, '' from "
						+ tmpMessage;

				String cmdDrop3 = "drop table if exists " + tmpMessage;
				db.execSQL(cmdRename3);
				PersonalMessageEntry.SCHEMA.create(db);
				db.execSQL(cmdCopy3);
				db.execSQL(cmdDrop3);
				
				// User rows are discarded rather than copied, and the table is rebuilt from the
				// current schema.
				UserEntry.SCHEMA.drop(db);
				UserEntry.SCHEMA.create(db);
				// onCreate then runs every SCHEMA.create, including tables this branch never
				// touched, such as Map, SystemMessage and Fans.
				onCreate(db);
				break;
			// Versions 4 and 5 share a second branch that repeats the first three rebuilds and
			// also rebuilds the Fans table.
			case 4:
			case 5:
				String tmpActivity_ = "temp_" + ActivityEntry.SCHEMA.name();

				String cmdRename0_ = "alter table " + ActivityEntry.SCHEMA.name()
						+ " rename to " + tmpActivity_;

				String cmdCopy0_ = "insert into " + ActivityEntry.SCHEMA.name()
						+ "( activityId, title, activityUrl, activityCount, pariseCount, startTime, endTime, addTime, lastUpdateTime, opernateStatus, content, introduce , innerPicture ) "
						+ "select  activityId, title, activityUrl, activityCount, pariseCount, startTime, endTime, addTime, lastUpdateTime, opernateStatus, content, introduce , ''  from "
						+ tmpActivity_;

				String cmdDrop0_ = "drop table if exists " + tmpActivity_;

				db.execSQL(cmdRename0_);
				ActivityEntry.SCHEMA.create(db);
				db.execSQL(cmdCopy0_);
				db.execSQL(cmdDrop0_);

				String tmpActivityTheme_ = "temp_" + ActivityEntry.SCHEMA.name();
				String cmdRename1_ = "alter table "
						+ ActivityThemeEntry.SCHEMA.name() + " rename to "
						+ tmpActivityTheme_;
				String cmdCopy1_ = "insert into "
						+ ActivityThemeEntry.SCHEMA.name()
						+ "( objId, content, coverImage, participants, pariseCount, commenter, activityID, userID, opernateStatus, addTime, lastUpdateTime, headIcon, nickname , signature, gender , narrowUrl )"
						+ " select  objId, content, coverImage, participants, pariseCount, commenter, activityID, userID, opernateStatus, addTime, lastUpdateTime, headIcon, nickname , signature, gender , '' from "
						+ tmpActivityTheme_;

				String cmdDrop1_ = "drop table if exists " + tmpActivityTheme_;
				db.execSQL(cmdRename1_);
				ActivityThemeEntry.SCHEMA.create(db);
				db.execSQL(cmdCopy1_);
				db.execSQL(cmdDrop1_);

				String tmpAttention_ = "temp_" + AttentionEntry.SCHEMA.name();
				String cmdRename2_ = "alter table "
						+ AttentionEntry.SCHEMA.name() + " rename to "
						+ tmpAttention_;

				String cmdCopy2_ = "insert into " + AttentionEntry.SCHEMA.name()
						+ "( attentionId, userID, headUrl, nickname, gender, attentionImageUrl, commentCount, pariseCount, addTime, lastUpdateTime, opernateStatus, signature, content , isLogin , narrowUrl ) "
						+ "select  attentionId, userID, headUrl, nickname, gender, attentionImageUrl, commentCount, pariseCount, addTime, lastUpdateTime, opernateStatus, signature, content , isLogin , '' from "
						+ tmpAttention_;

				String cmdDrop2_ = "drop table if exists " + tmpAttention_;
				db.execSQL(cmdRename2_);
				AttentionEntry.SCHEMA.create(db);
				db.execSQL(cmdCopy2_);
				db.execSQL(cmdDrop2_);

				String tmpFans_ = "temp_" + FansEntry.SCHEMA.name();
				String cmdRename2_fans = "alter table "
						+ FansEntry.SCHEMA.name() + " rename to "
						+ tmpFans_;

				// Fans columns are copied one to one with no new column filled in, so this step
				// only recreates the table under the current schema definition.
				String cmdCopy2_fans = "insert into " + FansEntry.SCHEMA.name()
						+ "( userkey, usertype, nickname, headIcon, sign, sex, age, prov, city, lovestatus, regdate, LoveStartdate, lastdate, Fans, concern, photo, concernedState, loginstatus ) "
						+ "select  userkey, usertype, nickname, headIcon, sign, sex, age, prov, city, lovestatus, regdate, LoveStartdate, lastdate, Fans, concern, photo, concernedState, loginstatus  from "
						+ tmpFans_;
				String cmdDrop2_fans = "drop table if exists " + tmpFans_;
				db.execSQL(cmdRename2_fans);
				FansEntry.SCHEMA.create(db);
				db.execSQL(cmdCopy2_fans);
				db.execSQL(cmdDrop2_fans);
				
				String tmpMessage_ = "temp_" + PersonalMessageEntry.SCHEMA.name();
				String cmdRename3_ = "alter table "
						+ PersonalMessageEntry.SCHEMA.name() + " rename to "
						+ tmpMessage_;
				// Unlike the first branch, this copies belongingToUserID from the old table, so
				// the old table must already have that column.
				String cmdCopy3_ = "insert into " + PersonalMessageEntry.SCHEMA.name()
						+ "( recordId, objId, activityType, replyType, userID, nickname, headUrl, replyTitle, replyTime, replyContent, praiseCount, addTime, lastUpdateTime, opernateStatus, readStatus, sex, belongingToUserID ) "
						+ "select  recordId, objId, activityType, replyType, userID, nickname, headUrl, replyTitle, replyTime, replyContent, praiseCount, addTime, lastUpdateTime, opernateStatus, readStatus, sex, belongingToUserID  from "
						+ tmpMessage_;

				String cmdDrop3_ = "drop table if exists " + tmpMessage_;
				db.execSQL(cmdRename3_);
				PersonalMessageEntry.SCHEMA.create(db);
				db.execSQL(cmdCopy3_);
				db.execSQL(cmdDrop3_);
				
				UserEntry.SCHEMA.drop(db);
				UserEntry.SCHEMA.create(db);
				onCreate(db);
				break;
			// Version 6, the current one, has no step, so its iteration does nothing.
			default:
				break;
			}
		}
	}

}
