/*
 * On a Volley error, prints the stack trace and hands BaseResult.generalErrorBaseResult() to the
 * callback, if one was given; the business reference is kept but not used here.
 */
package com.brarara.loverscamera.business;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class AttentionPullErrorListener implements Response.ErrorListener {

    AttentionPullErrorListener(AttentionBusiness business, BaseResultCallback listener) {
        this.business = business;
        this.listener = listener;
    }

    final AttentionBusiness business;
    final BaseResultCallback listener;

    @Override
    public void onErrorResponse(VolleyError err) {
        err.printStackTrace();
        if (listener != null) {
            listener.onResult(BaseResult.generalErrorBaseResult());
        }
    }
}
