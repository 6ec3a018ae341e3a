package com.brarara.library.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the sharing keys from the manifest meta-data once, in the constructor.
 */
public final class AppMetaData {

	private Map<String, String> values = new HashMap<String, String>();

	public AppMetaData(Context context) {
		loadMetaData(context);
	}

	private void loadMetaData(Context context) {
		try {
			values.clear();
			ApplicationInfo appInfo = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);

			// These keys must exist. A missing one makes getString return null and the chained
			// call throw, and the catch then leaves every later key unloaded.
			String weixinAppId = appInfo.metaData
					.getString("key_weixin_appid").trim().replaceFirst("meta-","");
			values.put("key_weixin_appid", weixinAppId);

			String weixinSecret = appInfo.metaData.getString(
					"key_weixin_secret").trim().replaceFirst("meta-","");
			values.put("key_weixin_secret", weixinSecret);

			// Appending "" turns a missing value into the text "null" instead of throwing.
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
			
			// From here on there is no guard. A missing key stops loading of this key and all that
			// follow, so their order matters.
			String sinaWeiboRedirectUrl = appInfo.metaData.getString(
					"key_sina_weibo_redirect_url").replaceFirst("meta-","");
			values.put("key_sina_weibo_redirect_url", sinaWeiboRedirectUrl);
			
			String sinaWeiboSecret = appInfo.metaData.getString(
					"key_sina_weibo_secret").replaceFirst("meta-","");
			values.put("key_sina_weibo_secret", sinaWeiboSecret);
			
			String sinaWeiboScope = appInfo.metaData.getString(
					"key_sina_weibo_scope").replaceFirst("meta-","");
			values.put("key_sina_weibo_scope", sinaWeiboScope);
			
			String rrAppId = appInfo.metaData.getString(
					"key_rr_appid").replaceFirst("meta-","");
			values.put("key_rr_appid", rrAppId);
			
			String rrApiKey = appInfo.metaData.getString(
					"key_rr_apikey").replaceFirst("meta-","");
			values.put("key_rr_apikey", rrApiKey);
			
			String rrSecret = appInfo.metaData.getString(
					"key_rr_secret").replaceFirst("meta-","");
			values.put("key_rr_secret", rrSecret);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getWeixinAppId() {
		return getValue("key_weixin_appid");
	}

	public String getWeixinAppSecret() {
		return getValue("key_weixin_secret");
	}

	/**
	 * Returns null for any key that was not loaded.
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
