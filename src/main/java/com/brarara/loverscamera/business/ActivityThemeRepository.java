/*
 * Keeps activity themes in the local database and fetches theme data from the server. Local reads
 * and writes go through ActivityThemeEntry.SCHEMA on the inherited database, with quoted values
 * passed through escapeSql, and the lookups, lists and counts other than loadAll skip rows whose
 * opernateStatus is 3. The network methods wrap a device-info JSON plus request fields into a
 * dataType and contentStream map and queue a Volley request through CacheDirs. For postRequest,
 * the response listener later writes successful results back through saveRecord and
 * deleteThemesWhere on a background task before the caller's callback is told.
 */
package com.brarara.loverscamera.business;

import android.content.Context;
import android.util.Log;

import com.brarara.businessPolicy.info.BasicInfo;
import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.library.util.CacheDirs;
import com.brarara.loverscamera.entry.ActivityThemeEntry;
import com.brarara.loverscamera.orm.BaseEntity;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class ActivityThemeRepository extends BaseDao {
	public ActivityThemeRepository(Context context_) {
		super(context_);
	}

	/**
	 * Doubles single quotes so the value can sit inside a quoted SQL literal.
	 */
	static String escapeSql(String value) {
		// Null passes through as null, and O'Neil becomes O''Neil, so the inner quote no longer
		// ends the literal it is placed in.
		return value == null ? null : value.replace("'", "''");
	}

	@Override
	public long saveRecord(BaseEntity entry) {
		// setTransactionSuccessful is reached only when insertOrUpdate returns, so a thrown
		// exception is rolled back by endTransaction and then propagates to the caller.
		database.beginTransaction();
		try {
			// objId is the match key handed to insertOrUpdate, so the entry's objId must be set
			// before saving.
			String where = "objId='" + escapeSql(((ActivityThemeEntry)entry).objId) + "'";
			long i = ActivityThemeEntry.SCHEMA.insertOrUpdate(database, where, entry);
			database.setTransactionSuccessful();
			return i;
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public long saveAll(List<? extends BaseEntity> entrys) {
		// Sums the values that the saveRecord calls return, and an empty list gives 0. Each call
		// opens its own transaction, so a failure part way through leaves the earlier entries
		// saved.
		long i = 0;
		for (BaseEntity entry : entrys) {
			i += saveRecord(entry);
		}
		return i;
	}

	public ActivityThemeEntry findThemeByObjId(String id) {
		// Returns null for a null id, when no live row matches, or when the query throws, in which
		// case the exception is only printed.
		ActivityThemeEntry entry = null;
		if (id != null) {
			try {
				ActivityThemeEntry temp = new ActivityThemeEntry();
				// Rows with status 3 count as deleted and are never returned here.
				String where = "objId='" + escapeSql(id) + "' AND opernateStatus!=3 ";
				if (ActivityThemeEntry.SCHEMA.queryFirst(database, where, temp)) {
					entry = temp;
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return entry;
	}

	@Override
	public List<ActivityThemeEntry> loadAll() {
		// Unlike the other reads, this returns every row, including those with opernateStatus 3.
		ActivityThemeEntry temp = new ActivityThemeEntry();
		return ActivityThemeEntry.SCHEMA.queryAll(database, temp);
	}
	public List<ActivityThemeEntry> listThemesByActivity(String themeId, int offset) {
		// The argument is matched against the activityID column, and the page is ordered newest
		// addTime first, with offset passed straight to queryPage.
		String where = " opernateStatus!=3 AND activityID = '"
				+ escapeSql(themeId) + "' ";
		return ActivityThemeEntry.SCHEMA.queryPage(database, where, offset, "addTime", "DESC",
				new ActivityThemeEntry());
	}

	public void fetchActivityInformation(BaseResultCallback callback, String objId) {
		try {
			LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
			BasicInfo ba = new BasicInfo(context);
			// Starts from the device info JSON that BasicInfo supplies and adds objId, so the
			// server receives both in one object.
			JSONObject j = new JSONObject(ba.getInfoJson());
			j.put("objId", objId);
			params.put("dataType", "love");
			// Removes every backslash from the serialized JSON, which undoes the escaping toString
			// adds before slashes: a/b, written as a\/b, comes out as a/b. Backslashes inside
			// values are stripped as well.
			params.put("contentStream", j.toString().replaceAll("\\\\", ""));
			ThemeRequest request = new ThemeRequest(this,
					"http://app.service.example/ActivityInformation",
					new JSONObject(params),
					new ThemeReleaseListener(this, callback),
					new ThemeErrorListener(this, callback));
			// Queuing is asynchronous, so the callback fires later from the listeners and not
			// before this method returns.
			CacheDirs.addToRequestQueue(context, request);
		} catch (Exception ex) {
			ex.printStackTrace();
			if (callback != null) {
				callback.onResult(BaseResult.generalErrorBaseResult());
			}
		}
	}
	
	public void fetchEventList(BaseResultCallback callback, String activityID, String pullByTime) {
		try {
			LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
			BasicInfo ba = new BasicInfo(context);
			JSONObject j = new JSONObject(ba.getInfoJson());
			j.put("activityID", activityID);
			j.put("pullByTime", pullByTime);
			params.put("dataType", "love");
			params.put("contentStream", j.toString().replaceAll("\\\\", ""));
			// Goes through postRequest, whose response listener stores the returned themes before
			// calling back.
			postRequest(callback, "http://app.service.example/NewEventList", params);
		} catch (Exception ex) {
			ex.printStackTrace();
			if (callback != null) {
				callback.onResult(BaseResult.generalErrorBaseResult());
			}
		}
	}

	public void postRequest(BaseResultCallback callback, String url,
			LinkedHashMap<String, String> params) {
		try {
			Log.e("ActivityThemeBusiness", params.toString());
			// On success the listener saves the returned themes on a background task and only then
			// calls back. Network errors give the general error result.
			ActivityThemeRequest request = new ActivityThemeRequest(this, url, new JSONObject(params),
					new ActivityThemeResponseListener(this, callback),
					new ActivityThemeErrorListener(this, callback));
			CacheDirs.addToRequestQueue(context, request);
		} catch (Exception ex) {
			ex.printStackTrace();
			if (callback != null) {
				callback.onResult(BaseResult.generalErrorBaseResult());
			}
		}
	}
	/**
	 * 主题发布
	 */
	public void releaseOssTheme(JSONObject params, BaseResultCallback callback) {
		// A null params object does nothing at all, and the callback is never called.
		if (params != null) {
			try {
				LinkedHashMap<String, String> param = new LinkedHashMap<String, String>();
				param.put("dataType", "love");
				// The caller's JSON is sent as is inside contentStream, without the device info or
				// the backslash stripping that the fetch methods apply.
				param.put("contentStream", params.toString());
				// Its result listener hands the parsed BaseResult straight to the callback and
				// saves nothing locally.
				ActivityThemeReleaseRequest request = new ActivityThemeReleaseRequest(this,
						"http://app.service.example/OssThemeRelease",
						new JSONObject(param),
						new ActivityThemeResultListener(this, callback),
						new ActivityThemeDetailedErrorListener(this, callback));
				CacheDirs.addToRequestQueue(context, request);
			} catch (Exception ex) {
				ex.printStackTrace();
				if (callback != null) {
					// Unlike the fetch methods, this path carries the exception message inside the
					// error result.
					callback.onResult(BaseResult.generalErrorBaseResult(ex.getMessage()));
				}
			}
		}
	}
	@Override
	public boolean deleteById(long id) {
		// Returns the schema's delete result, or false when the delete throws.
		try {
			database.beginTransaction();
			return ActivityThemeEntry.SCHEMA.deleteById(database, id);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			database.setTransactionSuccessful();
			database.endTransaction();
		}
		return false;
	}

	/**
	 * A null theme returns false without touching the database. Otherwise the row is deleted by
	 * the entry's local id, not by its objId.
	 */
	public boolean deleteTheme(ActivityThemeEntry theme) {
		if (theme != null) {
			return deleteById(theme.id);
		} else {
			return false;
		}
	}

	@Override
	public boolean updateByKey(String key, BaseEntity record) {
		if (key != null && record != null) {
			try {
				ActivityThemeEntry.SCHEMA.queryFirst(database, key, record);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return false;
	}
	/**
	 * Uses the same live-row filter on activityID as listThemesByActivity but orders by the
	 * commenter column, descending.
	 */
	public List<ActivityThemeEntry> listThemesByCommenter(String objId, int offset) {
		String where = " opernateStatus!=3 AND activityID = '"
				+ escapeSql(objId) + "' ";
		return ActivityThemeEntry.SCHEMA.queryPage(database, where, offset, "commenter", "DESC",
				new ActivityThemeEntry());
	}

	@Override
	public void clear() {
		try {
			database.beginTransaction();
			ActivityThemeEntry.SCHEMA.deleteAll(database);

		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			database.setTransactionSuccessful();
			database.endTransaction();
		}
	}

	/**
	 * The where text is used raw, so callers must escape quoted values themselves, as
	 * ActivityThemeSaveTask does with escapeSql.
	 */
	public boolean deleteThemesWhere(String where) {
		try {
			database.beginTransaction();
			return ActivityThemeEntry.SCHEMA.deleteWhere(database, where);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			database.setTransactionSuccessful();
			database.endTransaction();
		}
		return false;
	}
	public int countActiveThemes(String userID) {
		// Uses the same live-row filter on activityID as countThemesByActivity, so both methods
		// give the same count for the same argument.
		String where = " opernateStatus!=3 AND activityID = '"
				+ escapeSql(userID) + "' ";
		return ActivityThemeEntry.SCHEMA.count(database, where);
	}
	public int countPariseCount(String userId) {
		// Sums the pariseCount column over the activity's live rows instead of counting them.
		String where = " activityID='" + escapeSql(userId)
				+ "' AND opernateStatus!=3 ";
		return ActivityThemeEntry.SCHEMA.sum(database, "pariseCount", where);
	}
	public int countThemesByActivity(String activityID) {
		String where = " activityID='" + escapeSql(activityID)
				+ "' AND opernateStatus!=3 ";
		return ActivityThemeEntry.SCHEMA.count(database, where);
	}

}
