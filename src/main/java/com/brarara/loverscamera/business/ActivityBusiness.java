/*
 * Keeps activity entries in local storage and exchanges them with a remote service. Reads and
 * writes go through ActivityEntry.SCHEMA on the inherited database, keyed by activityId. Each
 * network method wraps BasicInfo JSON plus extra fields into a dataType/contentStream body and
 * queues it with CacheDirs.addRequest, leaving replies to the listener classes. Both refresh
 * methods first read one local row to choose pullByTime, then call postToServer. Every network
 * method reports any exception it catches to the callback as a general error.
 */
package com.brarara.loverscamera.business;

import android.content.Context;
import android.database.DatabaseUtils;
import android.text.TextUtils;
import android.util.Log;

import com.brarara.businessPolicy.info.BasicInfo;
import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.library.util.CacheDirs;
import com.brarara.loverscamera.entry.ActivityEntry;
import com.brarara.loverscamera.orm.BaseEntity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class ActivityBusiness extends BaseDao
{
  public ActivityBusiness(Context context)
  {
    super(context);
  }

  /**
   * Returns the value stored under key_activity_mark, or the text "{}" when that value is null or
   * empty, so the mark sent is never empty.
   */
  public String getActivityMark()
  {
    String mark = getValue("key_activity_mark");
    if (TextUtils.isEmpty(mark))
      mark = "{}";
    return mark;
  }

  /**
   * Sends nothing and never calls the callback when params is null or empty. Otherwise it merges
   * each param into the BasicInfo JSON, replacing any field that has the same key, and routes
   * replies to ActivityResponseListener and ActivityErrorListener.
   */
  public void postWithParams(BaseResultCallback callback, String url, LinkedHashMap<String, String> params)
  {
    try
    {
      if ((params != null) && (!params.isEmpty()))
      {
        Log.e("ActivityBusiness", params.toString());
        BasicInfo basicInfo = new BasicInfo(this.context);
        JSONObject content = new JSONObject(basicInfo.toJsonString());
        Iterator<String> keys = params.keySet().iterator();
        while (keys.hasNext())
        {
          String key = keys.next();
          content.put(key, params.get(key));
        }
        LinkedHashMap<String, String> body = new LinkedHashMap<String, String>();
        body.put("dataType", "love");
        // The regex \\\\ matches one backslash, so every backslash that JSON escaping added is
        // removed; for example an escaped slash "\/" becomes "/".
        body.put("contentStream", content.toString().replaceAll("\\\\", ""));
        Log.e("ActivityBusiness", body.toString());
        ActivityResponseListener responseListener = new ActivityResponseListener(this, callback);
        ActivityErrorListener errorListener = new ActivityErrorListener(this, callback);
        ActivityCommentsRequest request = new ActivityCommentsRequest(this, url, new JSONObject(body), responseListener, errorListener);
        CacheDirs.addRequest(this.context, request);
      }
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      if (callback != null)
        callback.onResult(BaseResult.generalErrorBaseResult());
    }
  }

  @Override
  public int count()
  {
    // Counts only rows whose opernateStatus is not 3, the same filter that loadActivities uses.
    return ActivityEntry.SCHEMA.count(this.database, " opernateStatus!=3 ");
  }

  /**
   * Sends the action pullUpFromBottom with pullByTime set to the earliest stored addTime.
   */
  public void refreshFromBottom(BaseResultCallback callback)
  {
    LinkedHashMap<String, String> params;
    try
    {
      params = new LinkedHashMap<String, String>();
      BasicInfo basicInfo = new BasicInfo(this.context);
      JSONObject content = new JSONObject(basicInfo.toJsonString());
      content.put("action", "pullUpFromBottom");
      content.put("mark", getActivityMark());
      ActivityEntry oldest = new ActivityEntry();
      // The ORDER BY and LIMIT text rides inside the where string, so the query fills oldest from
      // the row with the earliest addTime; the return value of updateByKey is ignored.
      updateByKey(" 1=1" + " ORDER BY " + "addTime" + " ASC LIMIT 1", oldest);
      // Kept when oldest.addTime is still null after the query.
      String pullByTime = "1970-01-01 00:00:00";
      if (oldest != null)
      {
        String addTime = oldest.addTime;
        if (addTime != null)
          pullByTime = oldest.addTime;
      }
      content.put("pullByTime", pullByTime);
      params.put("dataType", "love");
      params.put("contentStream", content.toString().replaceAll("\\\\", ""));
      // Uses postToServer rather than postWithParams, so this params map becomes the JSON body
      // itself and no BasicInfo is merged at the top level.
      postToServer(callback, "http://app.service.example/themeActive", params);
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      if (callback != null)
        callback.onResult(BaseResult.generalErrorBaseResult());
    }
  }

  /**
   * Mirrors refreshFromBottom, but sends the action pullDownFromTop and uses the latest stored
   * lastUpdateTime.
   */
  public void refreshFromTop(BaseResultCallback callback)
  {
    try
    {
      LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
      BasicInfo basicInfo = new BasicInfo(this.context);
      JSONObject content = new JSONObject(basicInfo.toJsonString());
      content.put("action", "pullDownFromTop");
      content.put("mark", getActivityMark());
      ActivityEntry latest = new ActivityEntry();
      updateByKey(" 1=1" + " ORDER BY " + "lastUpdateTime" + " DESC LIMIT 1", latest);
      String pullByTime = "1970-01-01 00:00:00";
      if (latest != null)
      {
        String lastUpdateTime = latest.lastUpdateTime;
        if (lastUpdateTime != null)
          pullByTime = latest.lastUpdateTime;
      }
      content.put("pullByTime", pullByTime);
      params.put("dataType", "love");
      params.put("contentStream", content.toString().replaceAll("\\\\", ""));
      postToServer(callback, "http://app.service.example/themeActive", params);
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      if (callback != null)
        callback.onResult(BaseResult.generalErrorBaseResult());
    }
  }

  /**
   * Identical to postWithParams; uploadWithParams and sendWithParams delegate the same way.
   */
  public void submitWithParams(BaseResultCallback callback, String url, LinkedHashMap<String, String> params)
  {
    postWithParams(callback, url, params);
  }

  /**
   * Does nothing when loadActivity returns null, which happens only for a null id or a query that
   * throws, or when no stored row has that id, as loadActivity then returns an empty entity.
   */
  public void updateCounts(String activityId, int pariseCount, int activityCount)
  {
    ActivityEntry entry = loadActivity(activityId);
    if ((entry != null) && activityId.equals(entry.activityId))
    {
      entry.pariseCount = pariseCount;
      entry.activityCount = activityCount;
      saveRecord(entry);
    }
  }

  public void uploadWithParams(BaseResultCallback callback, String url, LinkedHashMap<String, String> params)
  {
    postWithParams(callback, url, params);
  }

  /**
   * sqlEscapeString quotes the id, so an id such as a'b becomes 'a''b' in the where clause.
   */
  public ActivityEntry loadActivity(String activityId)
  {
    ActivityEntry entry = null;
    if (activityId != null)
    {
      try
      {
        String where = "activityId" + " = " + DatabaseUtils.sqlEscapeString(activityId);
        ActivityEntry loaded = new ActivityEntry();
        ActivityEntry.SCHEMA.query(this.database, where, loaded);
        entry = loaded;
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    return entry;
  }

  public List<ActivityEntry> loadActivities(int limit)
  {
    // Returns at most limit rows, newest addTime first, leaving out rows whose opernateStatus is
    // 3.
    return ActivityEntry.SCHEMA.queryPage(this.database, " opernateStatus!=3 ", limit, "addTime", "DESC", new ActivityEntry());
  }

  @Override
  public List<ActivityEntry> loadAll()
  {
    // Includes rows whose opernateStatus is 3, unlike count and loadActivities.
    return ActivityEntry.SCHEMA.queryAll(this.database, new ActivityEntry());
  }

  public void sendWithParams(BaseResultCallback callback, String url, LinkedHashMap<String, String> params)
  {
    postWithParams(callback, url, params);
  }

  @Override
  public void clear()
  {
    // Removes every row from the activity table, with no filter.
    ActivityEntry.SCHEMA.deleteAll(this.database);
  }

  /**
   * Fills entity from the row that where selects and prints any exception. It returns false in
   * every case, so callers cannot tell whether a row was found.
   */
  @Override
  public boolean updateByKey(String where, BaseEntity entity)
  {
    if ((where != null) && (entity != null))
    {
      try
      {
        ActivityEntry.SCHEMA.query(this.database, where, entity);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    return false;
  }

  @Override
  public boolean deleteById(long id)
  {
    try
    {
      boolean deleted = ActivityEntry.SCHEMA.deleteById(this.database, id);
      return deleted;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Passes where to SCHEMA.delete unchanged, and returns false if that call throws.
   */
  public boolean deleteByCondition(String where)
  {
    try
    {
      boolean deleted = ActivityEntry.SCHEMA.delete(this.database, where);
      return deleted;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * A null params throws at the log line; the exception is caught and reported as a general error.
   * Replies go to ActivityListener and ThirdPartyInfoErrorListener.
   */
  public void postToServer(BaseResultCallback callback, String url, LinkedHashMap<String, String> params)
  {
    try
    {
      Log.e("ActivityBusiness", "url=" + url + "\n" + params.toString());
      ActivityListener responseListener = new ActivityListener(this, callback);
      ThirdPartyInfoErrorListener errorListener = new ThirdPartyInfoErrorListener(this, callback);
      ActivityListRequest request = new ActivityListRequest(this, url, new JSONObject(params), responseListener, errorListener);
      CacheDirs.addRequest(this.context, request);
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      if (callback != null)
        callback.onResult(BaseResult.generalErrorBaseResult());
    }
  }

  /**
   * Sums the saveRecord result for each entity, and each save runs in its own transaction. A null
   * list throws an exception that nothing here catches.
   */
  @Override
  public long saveAll(List<? extends BaseEntity> entities)
  {
    long total = 0L;
    Iterator<? extends BaseEntity> iterator = entities.iterator();
    while (iterator.hasNext())
      total += saveRecord(iterator.next());
    return total;
  }

  @Override
  public long saveRecord(BaseEntity entity)
  {
    // The transaction begins before the try block, and finally always ends it. The save commits
    // only if setTransactionSuccessful ran, so an exception such as a ClassCastException for an
    // entity that is not an ActivityEntry rolls back and propagates.
    this.database.beginTransaction();
    try
    {
      // String.valueOf turns a null activityId into the text "null", which becomes the escaped
      // literal 'null'.
      String where = "activityId" + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(((ActivityEntry)entity).activityId));
      long result = ActivityEntry.SCHEMA.saveOrUpdate(this.database, where, entity);
      this.database.setTransactionSuccessful();
      return result;
    }
    finally
    {
      this.database.endTransaction();
    }
  }
}
