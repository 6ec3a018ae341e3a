/*
 * Keeps one lazily built Volley queue for the process; the alias methods all reach addRequest or
 * getHeaders.
 */
package com.brarara.library.util;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the app's one Volley request queue and the headers every request sends.
 */
public final class CacheDirs {

	private static RequestQueue requestQueue;

	private CacheDirs() {
	}

	public static synchronized void addRequest(Context context, Request<?> request) {
		if (requestQueue == null) {
			// Built from the application context so the queue does not hold on to an activity;
			// synchronized makes two first calls share one queue.
			requestQueue = Volley.newRequestQueue(context.getApplicationContext());
		}
		requestQueue.add(request);
	}

	public static void addToRequestQueue(Context context, Request<?> request) {
		addRequest(context, request);
	}

	public static void sendingRequest(Context context, Request<?> request) {
		addRequest(context, request);
	}

	/** Volley takes the body type from the request itself, so no header is needed here. */
	public static Map<String, String> getHeaders() {
		// A new map each call, so a caller can add headers without touching other requests.
		return new HashMap<String, String>();
	}

	public static Map<String, String> getRequestHeaders() {
		return getHeaders();
	}

	public static Map<String, String> defaultRequestMap() {
		return getHeaders();
	}
}
