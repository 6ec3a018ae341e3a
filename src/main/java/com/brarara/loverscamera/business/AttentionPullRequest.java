/*
 * A Volley JSON-object request owned by an AttentionBusiness, sent as POST with a body or GET
 * without one, whose headers come from CacheDirs.getHeaders().
 */
package com.brarara.loverscamera.business;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.brarara.library.util.CacheDirs;

import java.util.Map;

import org.json.JSONObject;

class AttentionPullRequest extends JsonObjectRequest {


    AttentionPullRequest(AttentionBusiness business, String url, JSONObject jsonRequest, Response.Listener listener,
                      Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
        this.business = business;
    }

    final AttentionBusiness business;

    @Override
    public Map<String, String> getHeaders() {
        return CacheDirs.getHeaders();
    }
}
