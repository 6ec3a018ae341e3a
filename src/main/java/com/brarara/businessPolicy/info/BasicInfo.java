package com.brarara.businessPolicy.info;

import android.content.Context;
import android.os.Build;

import org.apache.http.message.BasicNameValuePair;

import java.util.List;

/**
 * The device and app facts every request carries.
 */
public class BasicInfo {
	private final Context context;

	public BasicInfo(Context context) {
		this.context = context.getApplicationContext();
	}

	public static BasicInfo getInstance(Context context) {
		return new BasicInfo(context);
	}

	/** Adds the facts to a market form request. */
	public void addParams(List<? super BasicNameValuePair> params) {
		params.add(new BasicNameValuePair("packageName", context.getPackageName()));
		params.add(new BasicNameValuePair("osVersion", Build.VERSION.RELEASE));
		params.add(new BasicNameValuePair("model", Build.MODEL));
	}
}
