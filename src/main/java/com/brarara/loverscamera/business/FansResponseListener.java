/*
 * Applies a successful list-pull reply to local storage. The body is parsed into a BaseResult and
 * its data decoded as FansVoData. The returned mark is saved under the markKey given at
 * construction, and each non-null FansEntry is written through FansBusiness.saveRecord. The
 * callback gets the result after storage is updated, the server's own result on failure, or a
 * general error if parsing or saving throws.
 */
package com.brarara.loverscamera.business;

import android.util.Log;

import com.android.volley.Response;
import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.entry.FansEntry;
import com.brarara.loverscamera.vo.FansVoData;

import java.util.ArrayList;

import org.json.JSONObject;

class FansResponseListener implements Response.Listener {

    final FansBusiness owner;

    final BaseResultCallback listener;

    final String markKey;

    FansResponseListener(FansBusiness owner, String markKey, BaseResultCallback listener) {

        this.owner = owner;

        this.markKey = markKey;

        this.listener = listener;

    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject response) {

        try {
            if (response != null) {
                Log.e("FansBusiness", response.toString());
                BaseResult object = BaseResult.fromJson(response.toString());
                if (object.isSuccess()) {
                    FansVoData result = object.getData(FansVoData.class);

                    // The mark is turned into text by concatenation, so a null mark is saved as
                    // the text null, and the next pull sends that back. A null data object throws
                    // here and ends as a general error.
                    owner.saveValue(markKey, result.mark + "");

                    ArrayList<FansEntry> entrys = result.data;
                    if (entrys != null && entrys.size() > 0) {
                        // Each entry is committed in its own saveRecord transaction. A failure
                        // midway keeps the earlier rows and the new mark, and the callback gets a
                        // general error.
                        for (FansEntry entry : entrys) {
                            if (entry != null) {
                                owner.saveRecord(entry);
                            }
                        }
                    }

                    if (listener != null) {
                        listener.onResult(object);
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
