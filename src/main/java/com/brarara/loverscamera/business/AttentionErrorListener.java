/*
 * Reports a failed follow request sent by FansBusiness.payAttention. It prints the VolleyError and
 * passes the caller a general-error BaseResult that carries the error's message. The caller's
 * callback therefore fires on every network failure unless it is null.
 */
package com.brarara.loverscamera.business;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class AttentionErrorListener implements Response.ErrorListener {

    final FansBusiness owner;

    final BaseResultCallback listener;

    AttentionErrorListener(FansBusiness owner, BaseResultCallback listener) {

        this.owner = owner;

        this.listener = listener;

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        if (listener != null) {
            listener.onResult(BaseResult.generalErrorBaseResult(error.getMessage()));
        }
    }

}
