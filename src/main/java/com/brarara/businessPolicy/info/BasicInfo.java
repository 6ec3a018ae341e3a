/*
 * Gathers the package name, version, OS release, SDK level, model and default locale once, at
 * construction, into an insertion-ordered map. Both outputs walk that same map, so they always
 * carry the same keys; getInstance builds a new object on each call, so a locale change shows up
 * in the next one.
 */
package com.brarara.businessPolicy.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The device and app facts every server call carries: as JSON text for the app's server, as
 * name/value pairs for the market's.
 */
public class BasicInfo {

	private final Map<String, String> values = new LinkedHashMap<String, String>();

	public BasicInfo(Context context) {
		// These defaults are kept when the package lookup fails: an empty versionName and
		// versionCode 0.
		String versionName = "";
		int versionCode = 0;
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionName = info.versionName;
			versionCode = info.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		values.put("packageName", context.getPackageName());
		values.put("versionName", versionName);
		values.put("versionCode", String.valueOf(versionCode));
		values.put("osVersion", Build.VERSION.RELEASE);
		values.put("sdkInt", String.valueOf(Build.VERSION.SDK_INT));
		values.put("model", Build.MODEL);
		values.put("language", Locale.getDefault().toString());
	}

	public static BasicInfo getInstance(Context context) {
		return new BasicInfo(context);
	}

	public String toJsonString() {
		JSONObject json = new JSONObject();
		try {
			for (Map.Entry<String, String> entry : values.entrySet()) {
				json.put(entry.getKey(), entry.getValue());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}

	public String getInfoJson() {
		return toJsonString();
	}

	public String toJson() {
		return toJsonString();
	}

	public String getBaseInfo() {
		return toJsonString();
	}

	/**
	 * Pairs are appended after whatever the list already holds, in the order the values were put;
	 * the list may be typed as any supertype of BasicNameValuePair.
	 */
	public void addParams(List<? super BasicNameValuePair> params) {
		for (Map.Entry<String, String> entry : values.entrySet()) {
			params.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
		}
	}

}
