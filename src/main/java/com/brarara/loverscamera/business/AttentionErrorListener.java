package com.brarara.loverscamera.business;

import com.b.a.aa;
import com.b.a.u;
import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class AttentionErrorListener implements u {

    final FansBusiness owner;

    final BaseResultCallback listener;

    AttentionErrorListener(FansBusiness owner, BaseResultCallback listener) {

        this.owner = owner;

        this.listener = listener;

    }

    @Override
    public void onErrorResponse(aa error) {
        error.printStackTrace();
        if (listener != null) {
            listener.onResult(BaseResult.generalErrorBaseResult(error.getMessage()));
        }
    }

}
