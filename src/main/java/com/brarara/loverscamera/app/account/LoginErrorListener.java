package com.brarara.loverscamera.app.account;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed request hides the progress and shows the network error (message 5).
 */
class LoginErrorListener
  implements Response.ErrorListener
{
  final LoginActivity activity;
  
  LoginErrorListener(LoginActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onErrorResponse(VolleyError error)
  {
    error.printStackTrace();
    activity.handler.sendEmptyMessage(5);
  }
}
