/*
 * Keeps a local copy of follow and follower lists and syncs them with the server.
 * pullAttentionList and pullFansList both go through pullFromTop, which sends the stored mark for
 * that list and the newest locally stored lastdate. FansResponseListener then saves the returned
 * mark and writes each FansEntry through saveRecord, matched by userkey. Both lists use the same
 * FansEntry table and differ only in mark key and endpoint. payAttention posts a follow with its
 * own listeners, and clear empties the table and resets both marks.
 */
package com.brarara.loverscamera.business;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.text.TextUtils;
import android.util.Log;

import com.brarara.businessPolicy.info.BasicInfo;
import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.library.util.CacheDirs;
import com.brarara.loverscamera.entry.FansEntry;
import com.brarara.loverscamera.orm.BaseEntity;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class FansBusiness extends BaseDao {

    public FansBusiness(Activity c) {
        super(c);
    }

    @Override
    public long saveRecord(BaseEntity record) {
        database.beginTransaction();
        try {
            long recordId = 0;

            String whereCondition = "userkey=" + DatabaseUtils.sqlEscapeString(String.valueOf(((FansEntry) record).userkey));
            recordId = FansEntry.SCHEMA.saveOrUpdate(database, whereCondition, record);

            database.setTransactionSuccessful();
            return recordId;
        } finally {
            database.endTransaction();
        }

    }

    /**
     * Falls back to an empty JSON object text when no mark is stored, because getValue returns an
     * empty string for a missing key. The request therefore always carries a mark value.
     */
    public String getMarkJson(String markKey) {

        String markJson = getValue(markKey);
        if (TextUtils.isEmpty(markJson)) {
            markJson = "{}";
        }
        return markJson;
    }

    @Override
    public List<FansEntry> loadAll() {
        return FansEntry.SCHEMA.queryAll(database, new FansEntry());
    }

    /**
     * markKey goes to the response listener so that it overwrites the mark of the list that was
     * pulled. The full postData is logged before sending.
     */
    public void sendRequest(final BaseResultCallback callback, String url, LinkedHashMap<String, String> postData, final String markKey) {

        try {
            Log.e("FansBusiness", postData.toString());
            CacheDirs.sendingRequest(context, new FansRequest(this, url, new JSONObject(postData), new FansResponseListener(this, markKey, callback), new FansErrorListener(this, callback)));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(BaseResult.generalErrorBaseResult());
            }
        }

    }

    /**
     * Builds the pull request from device info, the action, the current mark, both user ids and a
     * time cursor. markKey picks the endpoint: key_personal_fans_mark selects one, and every other
     * key selects the second.
     */
    public void pullFromTop(final BaseResultCallback callback, String userID, String anotherUserID, String markKey) {

        try {
            LinkedHashMap<String, String> postData = new LinkedHashMap<String, String>();

            JSONObject dataStream = new JSONObject(new BasicInfo(context).toJsonString());

            dataStream.put("action", "pullDownFromTop");
            // The mark is put as a String, so the stored JSON text is embedded as a quoted string
            // value, not as an object.
            dataStream.put("mark", getMarkJson(markKey));

            dataStream.put("userID", userID);
            dataStream.put("visitorID", anotherUserID);
            String url = "";
            if ("key_personal_fans_mark".equals(markKey)) {
                url = "http://api.appservice.example/NewPayAttentioToFansListUserFans";
            } else {
                url = "http://api.appservice.example/NewAttentioToFansListUserIssue";
            }

            // loads the newest stored entry, whose date is the pull cursor
            FansEntry lastUpdateTime = new FansEntry();
            // The 1=1 is needed because the ORDER BY and LIMIT must follow a where expression.
            // updateByKey only queries, filling lastUpdateTime with the row found.
            updateByKey(" 1=1 ORDER BY lastdate DESC LIMIT 1", lastUpdateTime);
            // When no row was found, lastdate stays null and a fixed earliest timestamp is sent
            // instead.
            dataStream.put("pullByTime", lastUpdateTime != null && lastUpdateTime.lastdate != null ? lastUpdateTime.lastdate : "1970-01-01 00:00:00");

            postData.put("dataType", "love");
            // Removing backslashes also undoes the escaping of the embedded mark. For example, the
            // mark {"a":1} serialises as "{\"a\":1}" and is posted as "{"a":1}".
            postData.put("contentStream", dataStream.toString().replaceAll("\\\\", ""));

            sendRequest(callback, url, postData, markKey);

        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(BaseResult.generalErrorBaseResult());
            }
        }

    }

    @Override
    public boolean deleteById(long id) {
        boolean update = false;
        try {
            update = FansEntry.SCHEMA.deleteById(database, id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return update;
    }

    @Override
    public boolean updateByKey(String whereCondition, BaseEntity record) {
        return FansEntry.SCHEMA.queryFirst(database, whereCondition, record);
    }

    @Override
    public void clear() {
        try {
            database.beginTransaction();
            FansEntry.SCHEMA.deleteAll(database);
            saveValue("key_personal_attention_mark", "{}");
            saveValue("key_personal_fans_mark", "{}");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    }

    /**
     * A null userID sends nothing and leaves the callback uncalled.
     */
    public void pullAttentionList(String userID, String anotherUserID, final BaseResultCallback callback) {
        if (userID != null) {
            try {
                pullFromTop(callback, userID, anotherUserID, "key_personal_attention_mark");
            } catch (final Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onResult(BaseResult.generalErrorBaseResult(e.getMessage()));
                }
            }

        }

    }

    /**
     * Same as pullAttentionList but with key_personal_fans_mark, which also selects the other
     * endpoint in pullFromTop.
     */
    public void pullFansList(String userID, String anotherUserID, final BaseResultCallback callback) {
        if (userID != null) {
            try {
                pullFromTop(callback, userID, anotherUserID, "key_personal_fans_mark");
            } catch (final Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onResult(BaseResult.generalErrorBaseResult(e.getMessage()));
                }
            }
        }
    }

    /**
     * Both ids are required; if either is null, nothing is sent and the callback is never called.
     * Success goes to FansPayAttentionListener, and failure goes to AttentionErrorListener, which
     * passes the error message on.
     */
    public void payAttention(String userID, String anotherUserID, final BaseResultCallback callback) {

        if (userID != null && anotherUserID != null) {
            {
                try {
                    LinkedHashMap<String, String> postData = new LinkedHashMap<String, String>();

                    JSONObject dataStream = new JSONObject(new BasicInfo(context).toJsonString());

                    dataStream.put("userID", userID);
                    dataStream.put("visitorID", anotherUserID);

                    String url = "http://api.appservice.example/PayAttentioToFans";

                    postData.put("dataType", "love");
                    postData.put("contentStream", dataStream.toString().replaceAll("\\\\", ""));

                    CacheDirs.sendingRequest(context, new AttentionRequest(this, url, new JSONObject(postData), new FansPayAttentionListener(this, callback), new AttentionErrorListener(this, callback)));

                } catch (final Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onResult(BaseResult.generalErrorBaseResult(e.getMessage()));
                    }
                }

            }
        }

    }

}
