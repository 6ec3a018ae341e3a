package com.brarara.loverscamera.app.account;

/**
 * Errors are only printed; nothing reaches the activity or its handler.
 */
class LoginErrorListener
  implements com.b.a.u
{
  final LoginActivity activity;
  
  LoginErrorListener(LoginActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onErrorResponse(com.b.a.aa error)
  {
    error.printStackTrace();
  }
}
