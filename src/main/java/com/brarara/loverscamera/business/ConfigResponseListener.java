/*
 * Handles the configuration reply. The JSON body is parsed into a BaseResult. On success its data
 * is decoded as UploadConfigVo, serialised again, and saved through ConfigBusiness.saveValue
 * before the caller's callback runs.
 */
package com.brarara.loverscamera.business;

import com.android.volley.Response;
import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.vo.UploadConfigVo;

import org.json.JSONObject;

class ConfigResponseListener implements Response.Listener {

    final ConfigBusiness owner;

    final BaseResultCallback listener;

    ConfigResponseListener(ConfigBusiness owner, BaseResultCallback listener) {

        this.owner = owner;

        this.listener = listener;

    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);

    }

    public void handleResponse(JSONObject response) {
        try {
            if (response != null) {
                BaseResult object = BaseResult.fromJson(response.toString());
                // A failed result is passed to the caller as the server sent it; only a successful
                // one touches the cache.
                if (object.isSuccess()) {

                    // UploadConfigTypeToken gives getData the full generic type, so the data field
                    // is decoded as UploadConfigVo.
                    UploadConfigVo result = object.getData(new UploadConfigTypeToken().getType());
                    if (result != null) {
                        // The cache is written before the callback, so a listener that reads
                        // key_cfg_loverscamera already sees the new value. When data is null,
                        // neither the save nor the callback happens.
                        owner.saveValue("key_cfg_loverscamera", BaseResult.toJson(result));

                        if (listener != null) {
                            listener.onResult(object);
                        }
                    }

                } else {
                    if (listener != null) {
                        listener.onResult(object);
                    }
                }
            } else {
                if (listener != null) {
                    listener.onResult(BaseResult.generalErrorBaseResult());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onResult(BaseResult.generalErrorBaseResult());
            }
        }
    }

}
