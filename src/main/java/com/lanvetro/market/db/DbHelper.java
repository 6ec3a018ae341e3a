/*
 * Wraps one writable SQLite database, opened once when the object is built, and passes raw queries
 * and statements straight to it; every method shares that same handle, and nothing here closes or
 * reopens it.
 */
package com.lanvetro.market.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库接口
 */
public class DbHelper {
    private final Context context;
    private DbOpenHelper helper;
    private SQLiteDatabase database;

    public DbHelper(Context ctx) {
        this.context = ctx;
        helper = new DbOpenHelper(this, context);
        database = helper.getWritableDatabase();
    }

    public Cursor query(String sql, String[] args) {
        return database.rawQuery(sql, args);
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void execSql(String sql) {
        database.execSQL(sql);
    }

    public void execSql(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

}
