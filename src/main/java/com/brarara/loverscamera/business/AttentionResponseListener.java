/*
 * Handles a successful Volley reply for an attention request. The reply is parsed as a BaseResult
 * and its AttentionVo data is converted to an AttentionEntry, which updates local storage through
 * AttentionBusiness before the result reaches the callback. onResponse casts the raw object to
 * JSONObject and forwards it to handleResponse.
 */
package com.brarara.loverscamera.business;

import android.database.DatabaseUtils;
import android.util.Log;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.entry.AttentionEntry;
import com.brarara.loverscamera.vo.AttentionVo;

import org.json.JSONObject;

class AttentionResponseListener
  implements com.android.volley.Response.Listener
{
  final AttentionBusiness business;
  final BaseResultCallback callback;

  AttentionResponseListener(AttentionBusiness business, BaseResultCallback callback)
  {
    this.business = business;
    this.callback = callback;
  }

  public void handleResponse(JSONObject response)
  {
    try
    {
      if (response != null)
      {
        Log.e("AttentionBusiness", response.toString());
        BaseResult result = BaseResult.fromJson(response.toString());
        if (result.isSuccess())
        {
          // The AttentionVoType subclass supplies AttentionVo as the Gson target type for getData.
          AttentionVo data = (AttentionVo)result.getData(new AttentionVoType(this).getType());
          AttentionEntry entry;
          if (data != null)
            entry = data.convert();
          else
            entry = null;
          if (entry != null)
          {
            // Status 3 deletes the stored row with this attentionId, and any other status saves or
            // updates that row.
            if (entry.opernateStatus == 3)
            {
              String where = "attentionId" + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(entry.attentionId));
              this.business.deleteWhere(where);
            }
            else
            {
              this.business.saveRecord(entry);
            }
          }
          // The callback receives the server's result whether or not an entry was stored; a null
          // response or any exception produces the general error result instead.
          if (this.callback != null)
            this.callback.onResult(result);
        }
        else if (this.callback != null)
        {
          this.callback.onResult(result);
        }
      }
      else if (this.callback != null)
      {
        this.callback.onResult(BaseResult.generalErrorBaseResult());
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      if (this.callback != null)
        this.callback.onResult(BaseResult.generalErrorBaseResult());
    }
  }

  @Override
  public void onResponse(Object response)
  {
    // A response that is not a JSONObject throws ClassCastException here, outside the catch in
    // handleResponse.
    handleResponse((JSONObject)response);
  }
}
