/*
 * Reads the application's manifest meta-data once, at construction, into a string map keyed by the
 * meta-data names, and exposes each entry through a getter that looks it up by the same name. Each
 * stored value has its first "meta-" removed, so a manifest value written with that prefix comes
 * back without it. Loading runs top to bottom inside one try block, so an exception on one key
 * leaves that key and every key after it absent, and their getters then return null.
 */
package com.brarara.library.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public final class AppMetaData {

	/**
	 * Filled only by loadMetaData; getValue returns null for any key that was never put.
	 */
	private Map<String, String> values = new HashMap<String, String>();

	public AppMetaData(Context context) {
		loadMetaData(context);
	}

	private void loadMetaData(Context context) {
		try {
			values.clear();
			// GET_META_DATA is what fills appInfo.metaData; if the manifest declares no meta-data,
			// metaData is null, the first getString throws, and the map stays empty.
			ApplicationInfo appInfo = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);

			// trim() runs on the raw value, so a missing key throws here and stops loading before
			// any later key is stored. Example: " meta-abc " is trimmed to "meta-abc" and stored
			// as "abc".
			String weixinAppId = appInfo.metaData
					.getString("key_weixin_appid").trim().replaceFirst("meta-","");
			values.put("key_weixin_appid", weixinAppId);

			String weixinSecret = appInfo.metaData.getString(
					"key_weixin_secret").trim().replaceFirst("meta-","");
			values.put("key_weixin_secret", weixinSecret);

			// Concatenating with "" turns a missing key into the text "null" instead of throwing,
			// and no trim is applied, so surrounding spaces are kept.
			String qqAppId = (appInfo.metaData
					.getString("key_qq_appid") + "").replaceFirst("meta-","");
			values.put("key_qq_appid", qqAppId);

			String qqAppKey = (appInfo.metaData.getString("key_qq_appkey") + "")
					.replaceFirst("meta-","");
			values.put("key_qq_appkey", qqAppKey);

			String qqShareTargetUrl = (appInfo.metaData.getString("key_qq_to_share_target_url") + "")
					.replaceFirst("meta-","");
			values.put("key_qq_to_share_target_url", qqShareTargetUrl);
			
			String sinaWeiboAppId = (appInfo.metaData
					.getString("key_sina_weibo_appid") + "").replaceFirst("meta-","");
			values.put("key_sina_weibo_appid", sinaWeiboAppId);
			
			// From here on a missing key is stored as null and loading goes on with the keys that
			// follow.
			String sinaWeiboRedirectUrl = stripMetaPrefix(appInfo.metaData.getString(
					"key_sina_weibo_redirect_url"));
			values.put("key_sina_weibo_redirect_url", sinaWeiboRedirectUrl);
			
			String sinaWeiboSecret = stripMetaPrefix(appInfo.metaData.getString(
					"key_sina_weibo_secret"));
			values.put("key_sina_weibo_secret", sinaWeiboSecret);
			
			String sinaWeiboScope = stripMetaPrefix(appInfo.metaData.getString(
					"key_sina_weibo_scope"));
			values.put("key_sina_weibo_scope", sinaWeiboScope);
			
			String rrAppId = stripMetaPrefix(appInfo.metaData.getString(
					"key_rr_appid"));
			values.put("key_rr_appid", rrAppId);
			
			String rrApiKey = stripMetaPrefix(appInfo.metaData.getString(
					"key_rr_apikey"));
			values.put("key_rr_apikey", rrApiKey);
			
			String rrSecret = stripMetaPrefix(appInfo.metaData.getString(
					"key_rr_secret"));
			values.put("key_rr_secret", rrSecret);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removes only the first "meta-", wherever it occurs: "xmeta-meta-y" becomes "xmeta-y"; null
	 * passes through unchanged.
	 */
	private static String stripMetaPrefix(String value) {
		return value == null ? null : value.replaceFirst("meta-","");
	}

	public String getWeixinAppId() {
		return getValue("key_weixin_appid");
	}

	public String getWeixinAppSecret() {
		return getValue("key_weixin_secret");
	}

	/**
	 * Lookup used by every getter. Only the twelve names put in loadMetaData can return a value,
	 * and key_qq_appkey has no dedicated getter, so it is reachable only through this method.
	 */
	public String getValue(String key) {
		return values != null ? values.get(key) : null;
	}

	public String getQqAppId() {
		return getValue("key_qq_appid");
	}

	public String getQqShareTargetUrl() {
		return getValue("key_qq_to_share_target_url");
	}

	public String getSinaWeiboAppId() {
		return getValue("key_sina_weibo_appid");
	}

	public String getSinaWeiboRedirectUrl() {
		return getValue("key_sina_weibo_redirect_url");
	}

	public String getSinaWeiboSecret() {
		return getValue("key_sina_weibo_secret");
	}

	public String getSinaWeiboScope() {
		return getValue("key_sina_weibo_scope");
	}
	
	public String getRrAppId() {
		return getValue("key_rr_appid");
	}

	public String getRrApiKey() {
		return getValue("key_rr_apikey");
	}

	public String getRrSecret() {
		return getValue("key_rr_secret");
	}
}
