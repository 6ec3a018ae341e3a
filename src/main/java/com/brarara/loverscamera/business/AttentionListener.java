/*
 * Handles the pull responses from pullNewer and pullOlder. On success it stores the server's new
 * mark first, then tags each converted entry with the request's login group, deletes records with
 * status 3 and upserts the rest, and passes the result on. Because the mark is saved first, a
 * later exception while converting still leaves the new mark in place. A null body or any
 * exception gives the caller a general error result.
 */
package com.brarara.loverscamera.business;

import android.util.Log;

import com.android.volley.Response;
import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.entry.AttentionEntry;
import com.brarara.loverscamera.vo.AttentionVo;
import com.brarara.loverscamera.vo.AttentionVoData;

import java.util.ArrayList;

import org.json.JSONObject;

class AttentionListener implements Response.Listener {


    /**
     * i is the login group chosen by sendRequest's callers: 0 when the user key was non-empty, 1
     * otherwise.
     */
    AttentionListener(AttentionBusiness business, int i, BaseResultCallback listener) {
        this.business = business;
        this.login = i;
        this.listener = listener;
    }

    final AttentionBusiness business;
    final int login;
    final BaseResultCallback listener;

    @Override
    public void onResponse(Object jsonObject) {
        this.handleResponse((JSONObject) jsonObject);
    }


    public void handleResponse(JSONObject json) {
        try {
            if (json != null) {
                Log.e("AttentionBusiness", json.toString());
                BaseResult r = BaseResult.fromJson(json.toString());
                if (r.isSuccess()) {
                    AttentionVoData avd = r.getData(AttentionVoData.class);
                    // The literal equals AttentionBusiness.KEY_ATTENTION_MARK. A null mark is
                    // stored as the text null, which getMark then sends unchanged. If getData
                    // returns null, this dereference throws and the catch reports a general error.
                    business.saveValue("key_attention_mark", "" + avd.mark);

                    ArrayList<AttentionVo> items = avd.data;

                    ArrayList<AttentionEntry> entryList = new ArrayList<AttentionEntry>();
                    if (items != null) {
                        for (AttentionVo item : items) {
                            AttentionEntry e = item.convert();
                            // Tagging each row with login lets the next pull's boundary lookup
                            // find it in the same group.
                            e.isLogin = login;
                            entryList.add(e);
                        }
                    }
                    if (entryList != null && entryList.size() > 0) {
                        for (AttentionEntry entry : entryList) {
                            if (entry != null) {
                                // status 3 marks a record deleted on the server
                                if (entry.opernateStatus == 3) {
                                    // Quotes in attentionId are doubled so the delete matches the
                                    // literal id.
                                    String where = "attentionId = '" + String.valueOf(entry.attentionId).replace("'", "''") + "'";
                                    business.deleteWhere(where);
                                } else {
                                    business.saveRecord(entry);
                                }
                            }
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
