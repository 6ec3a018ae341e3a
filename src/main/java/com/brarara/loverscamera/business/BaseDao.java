/*
 * Base class for the business classes. It takes the SQLite database and app metadata from the
 * application object, which must be a DataProvider. It also implements a key/value store on the
 * MapEntry table: saveMapEntry and saveValue write a row matched by its key inside a transaction,
 * and getValue reads it back. The other entity methods only return 0, null or false, so each
 * subclass overrides what its own table needs.
 */
package com.brarara.loverscamera.business;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.brarara.loverscamera.DataProvider;
import com.brarara.loverscamera.entry.MapEntry;
import com.brarara.loverscamera.orm.BaseEntity;
import com.brarara.library.config.AppMetaData;

import java.util.List;

public abstract class BaseDao {

    protected Context context;

    protected SQLiteDatabase database;

    protected AppMetaData metaData;

    /**
     * The application context is cast to DataProvider, so any other application class throws
     * ClassCastException here. Both fields are read once, at construction.
     */
    public BaseDao(Context c) {

        context = c;

        database = ((DataProvider) context.getApplicationContext()).getDatabase();

        metaData = ((DataProvider) context.getApplicationContext()).getMetaData();

    }

    public long saveRecord(BaseEntity record) {
        return 0;
    }

    /**
     * The escaped key becomes the condition that saveOrUpdate uses to find an existing row. A null
     * record or empty key writes nothing, still commits, and returns 0.
     */
    public long saveMapEntry(MapEntry record) {

        database.beginTransaction();
        try {
            long recordId = 0;
            if (record != null && !TextUtils.isEmpty(record.key)) {
                String whereCondition = " key=" + DatabaseUtils.sqlEscapeString(record.key) + " ";
                recordId = MapEntry.SCHEMA.saveOrUpdate(database, whereCondition, record);
            }
            database.setTransactionSuccessful();
            return recordId;
        } finally {
            database.endTransaction();
        }

    }

    /**
     * Wraps the pair in a fresh MapEntry. For example, key cfg builds the condition key='cfg', so
     * later calls with cfg target the same row. A null or empty key skips the write and returns 0.
     */
    public long saveValue(String key, String value) {
        database.beginTransaction();
        try {
            long recordId = 0;
            if (!TextUtils.isEmpty(key)) {
                String whereCondition = " key=" + DatabaseUtils.sqlEscapeString(key) + " ";

                MapEntry entry = new MapEntry();
                entry.key = key;
                entry.value = value;

                recordId = MapEntry.SCHEMA.saveOrUpdate(database, whereCondition, entry);
            }
            database.setTransactionSuccessful();
            return recordId;
        } finally {
            database.endTransaction();
        }
    }

    public long saveAll(List<? extends BaseEntity> list) {
        return 0;
    }

    public <T extends BaseEntity> List<T> loadAll() {
        return null;
    }

    public boolean deleteById(long id) {
        return false;
    }

    public boolean updateByKey(String key, BaseEntity record) {
        return false;
    }

    public void clear() {
    }

    public int count() {
        return 0;
    }

    /**
     * Returns an empty string when no row matches. String.valueOf turns a null key into the text
     * null, so the query still runs rather than throwing.
     */
    public String getValue(String key) {
        String result = "";
        String whereCondition = " key=" + DatabaseUtils.sqlEscapeString(String.valueOf(key)) + " ";
        MapEntry entry = new MapEntry();
        if (MapEntry.SCHEMA.queryFirst(database, whereCondition, entry)) {
            result = entry.value;
        }
        return result;
    }

}
