package com.brarara.loverscamera.app.account;

/**
 * Errors are only printed; nothing is sent to the activity's handler.
 */
class WeixinLoginErrorListener
  implements com.b.a.u
{
  final WeixinLoginResponseListener parent;
  
  WeixinLoginErrorListener(WeixinLoginResponseListener parent)
  {
    this.parent = parent;
  }
  
  @Override
  public void onErrorResponse(com.b.a.aa error)
  {
    error.printStackTrace();
  }
}
