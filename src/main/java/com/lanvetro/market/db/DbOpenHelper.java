/*
 * Creates the download table when the database is first made, at schema version 1.
 */
package com.lanvetro.market.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the market's database, which holds one table: the downloads.
 */
class DbOpenHelper extends SQLiteOpenHelper {
    final DbHelper dbHelper;

    DbOpenHelper(DbHelper dbHelper, Context context) {
        // At version 1 with an empty onUpgrade, raising the number would run no steps and leave
        // the table as it was.
        super(context, "market.db", null, 1);
        this.dbHelper = dbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file doesn't exist yet; every column is nullable and there
        // is no key.
        db.execSQL("create table download (softId integer, name text, _package text, version text, spath text, "
                + "durl text, iurl text, status integer, dsize integer, ssize text, size integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
