package com.brarara.loverscamera.app.account;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Errors are only printed; nothing reaches the activity or its handler.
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
  }
}
