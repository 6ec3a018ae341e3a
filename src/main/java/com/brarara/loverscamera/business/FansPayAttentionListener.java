/*
 * Turns a Volley JSON response into a BaseResult for the callback: a non-null response is logged
 * and parsed with BaseResult.fromJson, a null one becomes a general error, and any exception while
 * parsing becomes a general error carrying the exception's message.
 */
package com.brarara.loverscamera.business;

import android.util.Log;

import com.android.volley.Response;
import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

import org.json.JSONObject;

class FansPayAttentionListener implements Response.Listener {

    final FansBusiness owner;

    final BaseResultCallback listener;

    FansPayAttentionListener(FansBusiness owner, BaseResultCallback listener) {

        this.owner = owner;

        this.listener = listener;

    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject response) {

        // With a null callback every outcome is dropped, but the response is still logged and
        // parsed.
        try {
            if (response != null) {
                Log.e("FansBusiness", response.toString());
                BaseResult result = BaseResult.fromJson(response.toString());
                if (listener != null) {
                    listener.onResult(result);
                }
            } else {
                if (listener != null) {
                    listener.onResult(BaseResult.generalErrorBaseResult());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onResult(BaseResult.generalErrorBaseResult(e.getMessage()));
            }
        }

    }

}
