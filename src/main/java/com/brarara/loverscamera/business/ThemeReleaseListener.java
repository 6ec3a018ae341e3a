/*
 * Handles a theme release response for ActivityThemeRepository. The body is parsed into a
 * BaseResult and its data into one ThemeReleaseVo, and the converted ActivityThemeEntry is deleted
 * by objId when its status is 3 or saved otherwise. The caller receives the parsed result on
 * success or server failure, and a general error result for a null body or any exception.
 */
package com.brarara.loverscamera.business;

import android.util.Log;

import com.android.volley.Response;
import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.entry.ActivityThemeEntry;
import com.brarara.loverscamera.vo.ThemeReleaseVo;

import java.lang.reflect.Type;

import org.json.JSONObject;

class ThemeReleaseListener implements Response.Listener {

    ThemeReleaseListener(ActivityThemeRepository business, BaseResultCallback listener) {
        this.business = business;
        this.listener = listener;
    }

    final ActivityThemeRepository business;
    final BaseResultCallback listener;

    @Override
    public void onResponse(Object jsonObject) {
        this.handleResponse((JSONObject) jsonObject);
    }

    public void handleResponse(JSONObject json) {
        try {
            if (json != null) {
                Log.e("ActivityThemeBusiness", json.toString());
                BaseResult r = BaseResult.fromJson(json.toString());
                if (r.isSuccess()) {
                    // The TypeToken subclass supplies ThemeReleaseVo as a Type for getData. When
                    // getData yields null, entry stays null and nothing is written, yet the result
                    // is still passed on.
                    Type type = new ThemeReleaseTypeToken(this).getType();
                    ThemeReleaseVo vo = (ThemeReleaseVo) r.getData(type);
                    ActivityThemeEntry entry = null;
                    if (vo != null) {
                        entry = vo.convert();
                    }
                    if (entry != null) {
                        // status 3 marks a record deleted on the server
                        if (entry.opernateStatus == 3) {
                            // Quotes in objId are doubled so the clause matches the literal id.
                            String where = "objId = '" + String.valueOf(entry.objId).replace("'", "''") + "'";
                            business.deleteThemesWhere(where);
                        } else {
                            business.saveRecord(entry);
                        }
                    }
                    if (listener != null) {
                        listener.onResult(r);
                    }
                } else {
                    if (listener != null) {
                        listener.onResult(r);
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
