package com.brarara.loverscamera.app.account;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed request hides the progress and shows the network error (message 5).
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
    parent.activity.handler.sendEmptyMessage(5);
  }
}
