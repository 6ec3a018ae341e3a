package com.brarara.loverscamera.business;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.brarara.library.util.CacheDirs;

import java.util.Map;

import org.json.JSONObject;

class AttentionPullRequest extends JsonObjectRequest {


    AttentionPullRequest(AttentionBusiness business1, String s, JSONObject jsonobject, Response.Listener listener,
                      Response.ErrorListener errorListener) {
        super(s, jsonobject, listener, errorListener);
        this.business = business1;
    }

    final AttentionBusiness business;

    @Override
    public Map<String, String> getHeaders() {
        return CacheDirs.getHeaders();
    }
}
