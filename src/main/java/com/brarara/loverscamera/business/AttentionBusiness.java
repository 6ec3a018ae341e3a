/*
 * Keeps the local table of attention records and keeps it in step with the backend. The local
 * methods run single-table reads and writes through AttentionEntry.SCHEMA on the inherited
 * database, and the writes are wrapped in transactions. The pull methods build a JSON body from
 * device info, the saved paging mark, the user key and a boundary timestamp taken from the newest
 * or oldest stored row, then queue a Volley request through CacheDirs. The response listener later
 * writes rows back through saveRecord and deleteWhere and stores a new mark, so each pull depends
 * on the table and mark the previous one left. reset clears both.
 */
package com.brarara.loverscamera.business;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.brarara.businessPolicy.info.BasicInfo;
import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.library.util.CacheDirs;
import com.brarara.loverscamera.entry.AttentionEntry;
import com.brarara.loverscamera.orm.BaseEntity;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Relies on the database, context, getValue and saveValue it inherits from BaseDao; every network
 * method returns at once and reports only through its callback.
 */
public class AttentionBusiness extends BaseDao {

    public AttentionBusiness(Context context) {
        super(context);
    }

    /**
     * Upserts one record keyed by attentionId inside its own transaction; saveOrUpdate updates a
     * matching row or inserts a new one, and its value is returned. The entry must be an
     * AttentionEntry; any exception, including a failed cast, is printed and the method returns 0.
     */
    @Override
    public long saveRecord(BaseEntity entry) {
        long r = 0;
        try {
            database.beginTransaction();
            AttentionEntry attentionEntry = (AttentionEntry) entry;
            // Single quotes are doubled so the id stays inside the SQL literal, e.g. an id o'k
            // becomes attentionId='o''k'; a null id becomes the text null through String.valueOf.
            String whereClause = "attentionId='" + String.valueOf(attentionEntry.attentionId).replace("'", "''") + "'";
            r = AttentionEntry.SCHEMA.saveOrUpdate(database, whereClause, entry);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        return r;
    }

    /**
     * Saves entries one by one, each in its own transaction, and adds up what saveRecord returns;
     * a failing entry adds 0 and an empty list returns 0.
     */
    @Override
    public long saveAll(List<? extends BaseEntity> entryList) {
        long number = 0;
        for (BaseEntity entry : entryList) {
            number += saveRecord(entry);
        }
        return number;
    }

    @Override
    public List<AttentionEntry> loadAll() {
        return AttentionEntry.SCHEMA.queryAll(database, new AttentionEntry());
    }

    /**
     * Returns at most limit rows, newest addTime first, leaving out rows with opernateStatus 3.
     */
    public List<AttentionEntry> findRecent(int limit) {
        return AttentionEntry.SCHEMA.queryList(database, " opernateStatus!=3 ", limit, "addTime", "DESC", new AttentionEntry());
    }

    /**
     * Asks for records newer than what is stored. The pullByTime boundary is the lastUpdateTime of
     * the most recently updated row in the same login group, or the fixed earliest timestamp when
     * none is found, so an empty table fetches from the start.
     */
    public void pullNewer(BaseResultCallback listener, String userKey) {
        try {
            LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
            BasicInfo basicInfo = new BasicInfo(context);
            JSONObject json = new JSONObject(basicInfo.toJsonString());
            json.put("action", "pullDownFromTop");
            json.put("mark", this.getMark());
            json.put("userkey", userKey);
            // A non-empty userKey counts as logged in. Both the lookup filter and the value passed
            // to sendRequest use 0 for that case and 1 otherwise, and AttentionListener stamps
            // saved rows with that value, so later lookups find them in the same group.
            boolean isLogin = !TextUtils.isEmpty(userKey);
            AttentionEntry entry = new AttentionEntry();
            // updateByKey only fills entry from the first matching row; its return value is
            // ignored. When nothing matches, entry keeps the fields a fresh AttentionEntry has,
            // which is what the null check on the next line falls back on.
            this.updateByKey(isLogin ? " isLogin= 0 ORDER BY lastUpdateTime DESC LIMIT 1" : " isLogin= 1 ORDER BY lastUpdateTime DESC LIMIT 1", entry);
            json.put("pullByTime", entry != null && entry.lastUpdateTime != null ? entry.lastUpdateTime
                    : "1970-01-01 00:00:00");
            map.put("dataType", "love");
            // Strips every backslash from the serialized JSON, so a slash that org.json writes as
            // \/ goes out as a plain /.
            map.put("contentStream", json.toString().replaceAll("\\\\", ""));
            sendRequest(listener, "http://app.backend.example/PayAttentionToFansList", map, isLogin ? 0 : 1);
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onResult(BaseResult.generalErrorBaseResult());
            }
        }
    }

    /**
     * Mirrors pullNewer but pages backwards. The boundary is the addTime of the oldest stored row
     * in the login group (ascending order, first row), sent with the pullUpFromBottom action.
     */
    public void pullOlder(BaseResultCallback listener, String userKey) {
        try {
            LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
            BasicInfo basicInfo = new BasicInfo(context);
            JSONObject json = new JSONObject(basicInfo.toJsonString());
            json.put("action", "pullUpFromBottom");
            json.put("mark", this.getMark());
            json.put("userkey", userKey);
            boolean isLogin = !TextUtils.isEmpty(userKey);
            AttentionEntry entry = new AttentionEntry();
            this.updateByKey(isLogin ? " isLogin= 0 ORDER BY addTime ASC LIMIT 1" : " isLogin= 1 ORDER BY addTime ASC LIMIT 1", entry);
            json.put("pullByTime", entry != null && entry.addTime != null ? entry.addTime : "1970-01-01 00:00:00");
            map.put("dataType", "love");
            map.put("contentStream", json.toString().replaceAll("\\\\", ""));
            sendRequest(listener, "http://app.backend.example/PayAttentionToFansList", map, isLogin ? 0 : 1);
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onResult(BaseResult.generalErrorBaseResult());
            }
        }
    }

    /**
     * Wraps the map as the JSON body of an AttentionPullRequest and queues it with
     * CacheDirs.addRequest. Success goes to AttentionListener, which tags saved rows with login;
     * failure goes to AttentionPullErrorListener. If building or queueing the request throws, the
     * callback gets a general error result, so the caller hears back either way.
     */
    public void sendRequest(BaseResultCallback listener, String url, LinkedHashMap<String, String> map, int login) {
        try {
            Log.e("AttentionBusiness", map.toString());
            AttentionPullRequest request = new AttentionPullRequest(this, url, new JSONObject(
                    map), new AttentionListener(this, login, listener), new AttentionPullErrorListener(this, listener));
            CacheDirs.addRequest(context, request);
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onResult(BaseResult.generalErrorBaseResult());
            }
        }
    }

    /**
     * Deletes by row id, and a null entry returns false. The transaction opens before the null
     * check, so the finally block closes it on every path, including that early return.
     */
    public boolean delete(AttentionEntry entry) {
        try {
            database.beginTransaction();
            if (entry == null) {
                return false;
            }
            return AttentionEntry.SCHEMA.deleteById(database, entry.id);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        return false;
    }

    /**
     * Deletes every row matching a raw where clause. Callers build the clause and double the
     * quotes themselves, as the listeners do. Returns false when the delete throws.
     */
    public boolean deleteWhere(String where) {
        try {
            database.beginTransaction();
            return AttentionEntry.SCHEMA.deleteWhere(database, where);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        return false;
    }

    /**
     * Only reads, whatever the name says. key is a where clause that may carry ORDER BY and LIMIT,
     * and findFirst copies the first matching row into entry. It always returns false, so callers
     * read the result from entry.
     */
    @Override
    public boolean updateByKey(String key, BaseEntity entry) {
        if (key != null && entry != null) {
            try {
                AttentionEntry.SCHEMA.findFirst(database, key, entry);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns every row for the user, newest addTime first, with the quotes in userID doubled.
     * Unlike findRecent, it includes rows with status 3.
     */
    public List<AttentionEntry> findByUser(String userID) {
        String whereClause = "userID='" + String.valueOf(userID).replace("'", "''") + "' ORDER BY addTime DESC ";
        return AttentionEntry.SCHEMA.queryWhere(database, whereClause, new AttentionEntry());
    }

    /**
     * Removes every row in one transaction but leaves the saved mark alone; reset clears both.
     */
    @Override
    public void clear() {
        database.beginTransaction();
        AttentionEntry.SCHEMA.deleteAll(database);
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * Counts only rows whose opernateStatus is not 3, the same set findRecent draws from.
     */
    @Override
    public int count() {
        return AttentionEntry.SCHEMA.count(database, " opernateStatus!=3 ");
    }

    /**
     * Returns the live record with this attentionId, or null when the id is null, no row with a
     * status other than 3 matches, or the query throws.
     */
    public AttentionEntry findByAttentionId(String attentionId) {
        try {
            if (attentionId != null) {
                AttentionEntry entry = new AttentionEntry();
                String clause = "attentionId='" + attentionId.replace("'", "''") + "' AND opernateStatus!=3 ";
                if (AttentionEntry.SCHEMA.findFirst(database, clause, entry)) {
                    return entry;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取被关注用户图片列表
     */
    public void loadUserPictures(BaseResultCallback listener, String userKey) {
        // Sends only device info and userKey, with no mark or boundary; AttentionListListener
        // upserts the returned items without touching the mark or isLogin. The inner catch covers
        // building and queueing the request, the outer one building the JSON, and both report a
        // general error.
        try {
            LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
            BasicInfo basicInfo = new BasicInfo(context);
            JSONObject json = new JSONObject(basicInfo.toJsonString());
            json.put("userkey", userKey);
            map.put("dataType", "love");
            map.put("contentStream", json.toString().replaceAll("\\\\", ""));
            try {
                Log.e("AttentionBusiness", map.toString());
                HeaderedRequest request = new HeaderedRequest(this, "http://app.backend.example/UserPictureList", new JSONObject(
                        map), new AttentionListListener(this, listener), new ErrorResultListener(this, listener));
                CacheDirs.addRequest(context, request);
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onResult(BaseResult.generalErrorBaseResult());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onResult(BaseResult.generalErrorBaseResult());
            }
        }
    }

    /**
     * Sends device info plus objId; AttentionResponseListener and FallbackErrorListener decide
     * what happens with the answer.
     */
    public void loadConcerned(BaseResultCallback listener, String objId) {
        try {
            LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
            BasicInfo basicInfo = new BasicInfo(context);
            JSONObject json = new JSONObject(basicInfo.toJsonString());
            json.put("objId", objId);
            map.put("dataType", "love");
            map.put("contentStream", json.toString().replaceAll("\\\\", ""));
            try {
                Log.e("AttentionBusiness", map.toString());
                HeaderedJsonRequest request = new HeaderedJsonRequest(this, "http://app.backend.example/ConcernedInformation", new JSONObject(
                        map), new AttentionResponseListener(this, listener), new FallbackErrorListener(this, listener));
                CacheDirs.addRequest(context, request);
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onResult(BaseResult.generalErrorBaseResult());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onResult(BaseResult.generalErrorBaseResult());
            }
        }
    }

    /**
     * Preference key for the paging mark the server returns. AttentionListener writes the same
     * literal key directly, so the two strings must stay equal.
     */
    public static final String KEY_ATTENTION_MARK = "key_attention_mark";

    /**
     * Falls back to the string {} when no mark is saved or it is empty, so the first pull sends an
     * empty-object mark.
     */
    public String getMark() {
        String value = getValue(KEY_ATTENTION_MARK);
        return TextUtils.isEmpty(value) ? "{}" : value;
    }

    /**
     * Empties the table and resets the mark to {}, so the next pullNewer starts from the earliest
     * timestamp with a blank mark.
     */
    public void reset() {
        clear();
        saveValue(KEY_ATTENTION_MARK, "{}");
    }
}
