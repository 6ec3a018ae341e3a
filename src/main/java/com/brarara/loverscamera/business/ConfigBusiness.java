/*
 * Downloads the app's upload configuration and caches it in the MapEntry key/value table.
 * fetchConfig sends a device-info payload through ConfigRequest. ConfigResponseListener then calls
 * back into this instance's saveValue to store the decoded result under a fixed key, and getValue
 * reads it back. The save and read overrides repeat the BaseDao logic line for line.
 */
package com.brarara.loverscamera.business;

import android.content.Context;
import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.brarara.businessPolicy.info.BasicInfo;
import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.library.util.CacheDirs;
import com.brarara.loverscamera.entry.MapEntry;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class ConfigBusiness extends BaseDao {

    public ConfigBusiness(Context c) {
        super(c);
    }

    @Override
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

    @Override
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

    /**
     * Results reach the caller only through callback. A failure while building or queueing the
     * request yields a general error at once; a network failure arrives later through
     * ConfigErrorListener.
     */
    public void fetchConfig(final BaseResultCallback callback) {

        try {
            LinkedHashMap<String, String> postData = new LinkedHashMap<String, String>();

            // BasicInfo gives the device description as JSON text. It is parsed here so that it
            // can be serialised again as the contentStream value.
            JSONObject dataStream = new JSONObject(new BasicInfo(context).toJsonString());

            String url = "http://api.appservice.example/CfgApp";

            postData.put("dataType", "love");
            // The device JSON is posted as a string inside the outer object, not as a nested
            // object. Every backslash is removed from that string first.
            postData.put("contentStream", dataStream.toString().replaceAll("\\\\", ""));

            // Both listeners keep this instance; the response listener needs it to write the
            // result through saveValue.
            CacheDirs.sendingRequest(context, new ConfigRequest(this, url, new JSONObject(postData), new ConfigResponseListener(this, callback), new ConfigErrorListener(this, callback)));

        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(BaseResult.generalErrorBaseResult());
            }
        }

    }

    @Override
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
