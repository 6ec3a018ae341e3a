/*
 * Builds the JSON request for the follow and follower list pulls. Body and listeners go to
 * Volley's JsonObjectRequest, and getHeaders returns the shared CacheDirs header map for every
 * send.
 */
package com.brarara.loverscamera.business;

import java.util.Map;

import org.json.JSONObject;

import com.brarara.library.util.CacheDirs;

class FansRequest extends com.android.volley.toolbox.JsonObjectRequest {

    final FansBusiness owner;

    FansRequest(FansBusiness owner, String url, JSONObject jsonRequest, com.android.volley.Response.Listener listener,
                com.android.volley.Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);

        this.owner = owner;

    }

    @Override
    public Map<String, String> getHeaders() {
        return CacheDirs.getRequestHeaders();
    }

}
