/*
 * Keeps a local copy of message-centre entries per owning user and syncs read and review state
 * with the server. pullMessages sends the newest stored lastUpdateTime for a user, and
 * PersonalMessageListener receives the reply together with that user id. The load methods skip
 * rows with opernateStatus 3 and return the newest first. markAsRead posts the ids of a user's
 * unread rows and hands that same list to PersonalMessageReadListener. updateReview posts one
 * entry's id and passes the entry to PersonalMessageUpdateListener.
 */
package com.brarara.loverscamera.business;

import android.content.Context;
import android.database.DatabaseUtils;
import android.util.Log;

import com.brarara.businessPolicy.info.BasicInfo;
import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.library.util.CacheDirs;
import com.brarara.loverscamera.entry.PersonalMessageEntry;
import com.brarara.loverscamera.orm.BaseEntity;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class PersonalMessageBusiness extends BaseDao {

    public PersonalMessageBusiness(Context c) {
        super(c);
    }

    @Override
    public long saveRecord(BaseEntity record) {
        database.beginTransaction();
        try {
            long recordId = 0;

            String whereCondition = "lastUpdateTime=" + DatabaseUtils.sqlEscapeString(String.valueOf(((PersonalMessageEntry) record).lastUpdateTime)) + " AND userID=" + DatabaseUtils.sqlEscapeString(String.valueOf(((PersonalMessageEntry) record).userID)) + " ";
            if (record != null && "1".equals(((PersonalMessageEntry) record).replyType)) {
                whereCondition = "objId=" + DatabaseUtils.sqlEscapeString(String.valueOf(((PersonalMessageEntry) record).objId)) + " AND replyType='1' ";
            }
            recordId = PersonalMessageEntry.SCHEMA.saveOrUpdate(database, whereCondition, record);

            database.setTransactionSuccessful();
            return recordId;
        } finally {
            database.endTransaction();
        }

    }

    @Override
    public long saveAll(List<? extends BaseEntity> list) {
        long affectedRecordIds = 0;
        for (BaseEntity record : list) {
            long recordId = saveRecord(record);
            affectedRecordIds += recordId;
        }
        return affectedRecordIds;
    }

    @Override
    public List<PersonalMessageEntry> loadAll() {
        // Covers all owning users, not just one, newest addTime first.
        return PersonalMessageEntry.SCHEMA.queryList(database, " opernateStatus !=3  ORDER BY addTime DESC ", new PersonalMessageEntry());
    }

    public List<PersonalMessageEntry> loadByUser(String belongingToUserID) {
        // Returns one user's unread rows (readStatus 0, opernateStatus not 3), newest
        // lastUpdateTime first. This is exactly the set whose ids markAsRead sends.
        String whereCondition = " readStatus=0 AND opernateStatus !=3 AND belongingToUserID=" + DatabaseUtils.sqlEscapeString(String.valueOf(belongingToUserID)) + " ORDER BY lastUpdateTime DESC ";
        return PersonalMessageEntry.SCHEMA.queryList(database, whereCondition, new PersonalMessageEntry());
    }

    /**
     * sourceUserID goes to PersonalMessageListener along with this instance. Errors while building
     * or queueing become an immediate general error.
     */
    public void sendRequest(final BaseResultCallback callback, String url, LinkedHashMap<String, String> postData, final String sourceUserID) {

        try {
            Log.e("PersonalMessageBusiness", postData.toString());
            PersonalMessageRequest request = new PersonalMessageRequest(this, url, new JSONObject(postData), new PersonalMessageListener(this, sourceUserID, callback), new PersonalMessageErrorListener(this, callback));
            CacheDirs.sendingRequest(context, request);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(BaseResult.generalErrorBaseResult());
            }
        }

    }

    /**
     * The time cursor is per owning user, so pulls for different users do not affect each other's
     * cursor.
     */
    public void pullMessages(final BaseResultCallback callback, String sourceUserID) {

        try {
            LinkedHashMap<String, String> postData = new LinkedHashMap<String, String>();

            JSONObject dataStream = new JSONObject(new BasicInfo(context).toJsonString());

            dataStream.put("action", "pullDownFromTop");
            dataStream.put("userId", sourceUserID);
            PersonalMessageEntry lastUpdateTime = new PersonalMessageEntry();
            // updateByKey only queries here, filling lastUpdateTime with this user's newest row.
            // The ORDER BY and LIMIT are part of the where text.
            updateByKey(" belongingToUserID = " + DatabaseUtils.sqlEscapeString(String.valueOf(sourceUserID)) + " AND  1=1 ORDER BY lastUpdateTime DESC LIMIT 1", lastUpdateTime);
            // With no stored row, the field stays null and a fixed earliest timestamp is sent
            // under publishType.
            dataStream.put("publishType", lastUpdateTime != null && lastUpdateTime.lastUpdateTime != null ? lastUpdateTime.lastUpdateTime : "1970-01-01 00:00:00"); // 时间

            String url = "http://api.appservice.example/MessageCenterReview";

            postData.put("dataType", "love");
            postData.put("contentStream", dataStream.toString().replaceAll("\\\\", ""));

            sendRequest(callback, url, postData, sourceUserID);

        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(BaseResult.generalErrorBaseResult());
            }
        }

    }

    @Override
    public boolean updateByKey(String whereCondition, BaseEntity record) {
        if (whereCondition != null && record != null) {
            try {
                PersonalMessageEntry.SCHEMA.queryFirst(database, whereCondition, record);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return false;
    }

    /**
     * Same filter as loadByUser but includes read rows and orders by addTime.
     */
    public List<PersonalMessageEntry> loadByOwner(String sourceUserID) {
        String whereCondition = " opernateStatus !=3 AND belongingToUserID=" + DatabaseUtils.sqlEscapeString(String.valueOf(sourceUserID)) + " ORDER BY addTime DESC ";
        return PersonalMessageEntry.SCHEMA.queryList(database, whereCondition, new PersonalMessageEntry());
    }

    @Override
    public void clear() {
        // Deletes the rows of every user, with no explicit transaction.
        PersonalMessageEntry.SCHEMA.deleteAll(database);
    }

    /**
     * Nothing is sent, and the callback is not called, when sourceUserID is null or the user has
     * no unread rows.
     */
    public void markAsRead(final BaseResultCallback callback, String sourceUserID) {
        if (sourceUserID != null) {
            try {
                List<PersonalMessageEntry> list = loadByUser(sourceUserID);
                if (list != null && !list.isEmpty()) {
                    int length = list.size();
                    StringBuilder ids = new StringBuilder();
                    if (length > 0) {
                        // Joins the record ids with commas and no trailing comma; for example, ids
                        // 12, 15 and 20 give 12,15,20.
                        for (int i = 0; i < length; i++) {
                            if (i < (length - 1)) {
                                ids.append(list.get(i).recordId + ",");
                            } else {
                                ids.append(list.get(i).recordId);
                            }
                        }
                    }

                    LinkedHashMap<String, String> postData = new LinkedHashMap<String, String>();

                    JSONObject dataStream = new JSONObject(new BasicInfo(context).toJsonString());

                    dataStream.put("id", ids.toString());

                    String url = "http://api.appservice.example/MessageCenterReadStatusUpdate";

                    postData.put("dataType", "love");
                    // Unlike the other requests here, this contentStream keeps its backslashes.
                    postData.put("contentStream", dataStream.toString());

                    Log.e("PersonalMessageBusiness", postData.toString());

                    // The loaded list goes to PersonalMessageReadListener with this instance,
                    // tying the reply to the rows whose ids were sent.
                    PersonalMessageReadRequest request = new PersonalMessageReadRequest(this, url, new JSONObject(postData), new PersonalMessageReadListener(this, list, callback), new PersonalMessageReadErrorListener(this, callback));
                    CacheDirs.sendingRequest(context, request);

                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onResult(BaseResult.generalErrorBaseResult());
                }
            }

        }

    }

    /**
     * True when at least one unread row not in status 3 exists for the user. A query error yields
     * false.
     */
    public boolean hasUnread(String sourceUserID) {
        boolean result = false;
        try {
            String whereCondition = " opernateStatus!=3 AND readStatus=0 AND belongingToUserID=" + DatabaseUtils.sqlEscapeString(String.valueOf(sourceUserID)) + " ";
            PersonalMessageEntry entry = new PersonalMessageEntry();
            result = PersonalMessageEntry.SCHEMA.queryFirst(database, whereCondition, entry);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Only the entry's recordId is sent; the whole entry goes to the update listener. A null entry
     * sends nothing and makes no callback.
     */
    public void updateReview(final BaseResultCallback callback, PersonalMessageEntry recordEntry) {
        if (recordEntry != null) {
            try {
                LinkedHashMap<String, String> postData = new LinkedHashMap<String, String>();

                JSONObject dataStream = new JSONObject(new BasicInfo(context).toJsonString());

                dataStream.put("id", recordEntry.recordId);

                String url = "http://api.appservice.example/MessageCenterReviewUpdate";

                postData.put("dataType", "love");
                postData.put("contentStream", dataStream.toString().replaceAll("\\\\", ""));

                PersonalMessageUpdateRequest request = new PersonalMessageUpdateRequest(this, url, new JSONObject(postData), new PersonalMessageUpdateListener(this, recordEntry, callback), new PersonalMessageUpdateErrorListener(this, callback));
                CacheDirs.sendingRequest(context, request);
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onResult(BaseResult.generalErrorBaseResult());
                }
            }

        }
    }

}
