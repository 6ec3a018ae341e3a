package com.brarara.loverscamera.app.account;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Errors are only printed; nothing is sent to the activity's handler.
 */
class WeixinLoginErrorListener
  implements Response.ErrorListener
{
  final WeixinLoginResponseListener parent;
  
  WeixinLoginErrorListener(WeixinLoginResponseListener parent)
  {
    this.parent = parent;
  }
  
  @Override
  public void onErrorResponse(VolleyError error)
  {
    error.printStackTrace();
  }
}
