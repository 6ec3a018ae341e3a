/*
 * Passes the phone login BaseResult unchanged to LoginActivity.handleUserResponse; the QQ, Weibo
 * and Weixin result listeners forward their results the same way.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class PhoneLoginResultListener
  implements BaseResultCallback
{
  final LoginActivity activity;
  
  PhoneLoginResultListener(LoginActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onResult(BaseResult result)
  {
    activity.handleUserResponse(result);
  }
}
