/*
 * Volley JSON request for theme calls, sent as POST when json is non-null and as GET otherwise,
 * with its headers taken from CacheDirs.getHeaders; the repository field is only kept.
 */
package com.brarara.loverscamera.business;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.brarara.library.util.CacheDirs;

import java.util.Map;

import org.json.JSONObject;

class ThemeRequest extends JsonObjectRequest {

    ThemeRequest(ActivityThemeRepository business, String url, JSONObject json, Response.Listener listener,
                 Response.ErrorListener errorListener) {
        super(url, json, listener, errorListener);
        this.business = business;
    }

    final ActivityThemeRepository business;

    /**
     * Replaces Volley's default empty header map so every theme call carries the shared headers.
     */
    @Override
    public Map<String, String> getHeaders() {
        return CacheDirs.getHeaders();
    }

}
