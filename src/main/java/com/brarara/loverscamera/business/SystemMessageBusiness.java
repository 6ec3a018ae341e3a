/*
 * Stores system messages locally and syncs them with the server, using BaseDao's database and
 * context. fetchLatest reads the newest lastUpdateTime among the user's messages and posts it as
 * publishType through postRequest. SystemMessageListener then writes each returned message back
 * with saveRecord, or removes it with deleteByObjId. The list and unread queries skip rows with
 * opernateStatus 3. They keep messages with systemMessageType 0, or type 1 whose userID matches.
 * markAllRead sets readStatus to 1 on the unread rows and saves them again.
 */
package com.brarara.loverscamera.business;

import android.content.Context;
import android.util.Log;

import com.brarara.businessPolicy.info.BasicInfo;
import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.library.util.CacheDirs;
import com.brarara.loverscamera.entry.SystemMessageEntry;
import com.brarara.loverscamera.orm.BaseEntity;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class SystemMessageBusiness extends BaseDao {

	/***
	 * 构造BaseDao类
	 * */
	public SystemMessageBusiness(Context context) {
		super(context);
	}

	/** 转义单引号,避免SQL注入 **/
	private static String quoteValue(String value) {
		return String.valueOf(value).replace("'", "''");
	}

	@Override
	public long saveRecord(BaseEntity entity) {
		long row = 0l;
		// Each save has its own transaction; if saveOrUpdate throws, setTransactionSuccessful is
		// never reached, so endTransaction in the finally block rolls the write back.
		database.beginTransaction();
		try {
			// objId is the upsert key; objId 42 gives the condition objId='42', so an existing row
			// is updated instead of duplicated.
			String condition = "objId" + "=" + "'"
					+ quoteValue(String.valueOf(((SystemMessageEntry) entity).objId)) + "' ";

			row = SystemMessageEntry.SCHEMA.saveOrUpdate(database, condition, entity);
			database.setTransactionSuccessful();
			return row;
		} finally {
			database.endTransaction();
		}
	}

	/** 批量插入 **/
	@Override
	public long saveAll(List<? extends BaseEntity> ls) {
		long row = 0l;

		// Each item is saved in its own transaction, not one for the batch, and the returned
		// values are summed; a null list throws.
		for (BaseEntity item : ls) {
			row += saveRecord(item);
		}
		return row;
	}

	/** 获取当前的所有表中得所有数据 **/
	@Override
	public List<SystemMessageEntry> loadAll() {
		/** 排除被删除的 **/
		return SystemMessageEntry.SCHEMA.queryList(database,
				" opernateStatus !=3  ORDER BY addTime DESC ",
				new SystemMessageEntry());
	}

	/** 获取未读的消息 **/
	public List<SystemMessageEntry> getUnreadMessages(String userID) {
		/** 排除被删除的 **/
		return SystemMessageEntry.SCHEMA.queryList(database,
				" opernateStatus!=3 AND readStatus=0  AND (systemMessageType =0  OR (systemMessageType =1 AND userID='"
						+ quoteValue(userID) + "') ) ORDER BY addTime DESC ",
				new SystemMessageEntry());
	}

	/** 预加载(查询最新的系统消息) **/
	public void fetchLatest(BaseResultCallback callback, String userID) {
		try {
			LinkedHashMap<String, String> requestMap = new LinkedHashMap<String, String>();
			BasicInfo basicInfo = new BasicInfo(context);
			org.json.JSONObject jsonObject = new org.json.JSONObject(
					basicInfo.toJsonString());

			jsonObject.put("action", "pullDownFromTop");
			jsonObject.put("userId", userID);

			/** 最新一条消息得最后更新时间 **/
			SystemMessageEntry entry = new SystemMessageEntry();
			// The 1=1 term does not change the filter; ordering by lastUpdateTime descending with
			// LIMIT 1 picks the user's most recently updated message.
			String last = "(systemMessageType =0  OR (systemMessageType =1 AND userID='" + quoteValue(userID)
					+ "') ) AND  1=1 ORDER BY lastUpdateTime DESC LIMIT 1";
			/** 基于最高得lastUpdateTime **/
			updateByKey(last, entry);
			
			// When no lastUpdateTime was loaded, the 1970-01-01 00:00:00 start time is sent
			// instead, asking for messages from the beginning.
			jsonObject.put("publishType", entry != null && (entry.lastUpdateTime != null) ? entry.lastUpdateTime : "1970-01-01 00:00:00");
			
			/** 上传的字段 **/
			requestMap.put(
					"dataType",
					"love");
			// replaceAll removes every backslash from the JSON text; for example an escaped slash
			// such as a\/b becomes a/b, and backslashes inside values are removed as well.
			requestMap.put("contentStream",
					jsonObject.toString().replaceAll("\\\\", ""));

			postRequest(callback,"http://api.example/MessageSystemInfo",
					requestMap);
		} catch (Exception e) {
			e.printStackTrace();
			if (callback != null) {
				callback.onResult(BaseResult.generalErrorBaseResult());
			}
		}
	}

	public void postRequest(BaseResultCallback callback, String url,
			LinkedHashMap<String, String> contentStream) {

		try {
			Log.e("SystemMessageBusiness", contentStream.toString());

			// The map becomes the JSON body, and the success and error listeners share the same
			// callback.
			com.android.volley.toolbox.JsonObjectRequest jsonObjectRequest = new SystemMessageRequest(
					this, url, new JSONObject(contentStream), new SystemMessageListener(this, callback),
					new SystemMessageErrorListener(this, callback));

			CacheDirs.addRequest(context, jsonObjectRequest);
		} catch (Exception e) {
			e.printStackTrace();

			if (callback != null) {
				callback.onResult(BaseResult.generalErrorBaseResult());
			}
		}

	}

	/** 刷新数据 **/
	@Override
	public boolean updateByKey(String condtion, BaseEntity entry) {

		// A null condition or entry skips loading; errors are printed and false is returned either
		// way.
		if (condtion != null && entry != null) {
			try {
				SystemMessageEntry.SCHEMA.loadFirst(database, condtion, entry);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	/** 清除所有数据 **/
	@Override
	public void clear() {
		SystemMessageEntry.SCHEMA.deleteAll(database);
	}

	/** 根据userID标记全部已读 **/
	public void markAllRead(BaseResultCallback callback, final String userId) {
		try {
			if (userId != null) {
				final List<SystemMessageEntry> list = getUnreadMessages(userId);

				// When userId is null or nothing is unread, the callback is never called, so
				// callers must not wait on it in those cases.
				if (list != null && !list.isEmpty()) {
					/** 标记已读 **/
					for (SystemMessageEntry entry : list) {
						entry.readStatus = 1;
					}
					// saveAll upserts each row by objId, which makes readStatus 1 persistent.
					saveAll(list);
					if (callback != null) {
						callback.onResult(BaseResult.generalSuccessBaseResult());
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (callback != null) {
				// Unlike the other failure paths, this one passes the exception's message into the
				// error result.
				callback.onResult(BaseResult.generalErrorBaseResult(e.getMessage()));
			}
		}
	}

	/** 根据objID删除自己的数据 **/
	public boolean deleteByObjId(String condition) {
		boolean result = false;
		try {
			/** condtion:objId="" **/
			result = SystemMessageEntry.SCHEMA.delete(database, condition);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/** 显示列表中得数据 **/
	public List<SystemMessageEntry> getVisibleMessages(String userID) {

		/** 排除被删除的 **/
		return SystemMessageEntry.SCHEMA.queryList(database,
				" opernateStatus !=3  AND (systemMessageType =0  OR (systemMessageType =1 AND userID='"
						+ quoteValue(userID) + "') ) ORDER BY addTime DESC ",
				new SystemMessageEntry());
	}

	/** 是否含有未读消息 **/
	public boolean hasUnread(String userID) {
		boolean result = false;
		try {
			// Same filter as getUnreadMessages; the result is whatever loadFirst returns for it,
			// and an exception leaves it false.
			String condition = " opernateStatus!=3 AND readStatus=0  AND (systemMessageType =0  OR (systemMessageType =1 AND userID='"
					+ quoteValue(userID) + "') ) ORDER BY addTime DESC ";

			SystemMessageEntry data = new SystemMessageEntry();

			result = SystemMessageEntry.SCHEMA.loadFirst(database, condition, data);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
}
