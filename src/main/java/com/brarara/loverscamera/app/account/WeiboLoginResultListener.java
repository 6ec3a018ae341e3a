/*
 * Sends the Weibo login BaseResult directly to LoginActivity.handleUserResponse, matching the
 * phone, QQ and Weixin result listeners.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class WeiboLoginResultListener
  implements BaseResultCallback
{
  final LoginActivity activity;
  
  WeiboLoginResultListener(LoginActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onResult(BaseResult result)
  {
    activity.handleUserResponse(result);
  }
}
