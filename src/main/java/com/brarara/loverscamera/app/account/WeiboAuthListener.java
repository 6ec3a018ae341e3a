/*
 * Receives the Weibo SDK's reply during login. A non-empty response is parsed into a LoginResult
 * and paired with the token loaded from WeiboTokenStore. If either is null, or the token's a()
 * returns false, the raw response is shown as a toast. Otherwise the token's c() value is stored
 * on the result and sent to the activity handler as message 2 with arg1 1. The error callback
 * parses the exception message into an ErrorResult and toasts it.
 */
package com.brarara.loverscamera.app.account;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.brarara.loverscamera.social.weibo.auth.ErrorResult;
import com.brarara.loverscamera.social.weibo.auth.LoginResult;
import com.brarara.loverscamera.social.weibo.auth.WeiboTokenStore;

class WeiboAuthListener
  implements com.sina.weibo.sdk.net.i
{
  final LoginActivity activity;
  
  WeiboAuthListener(LoginActivity activityArg)
  {
    activity = activityArg;
  }
  
  @Override
  public void a(String response)
  {
    // A null or empty response is dropped without any toast or message.
    if (!TextUtils.isEmpty(response))
    {
      Log.e("LoginActivity", response);
      LoginResult loginResult = LoginResult.parse(response);
      com.sina.weibo.sdk.a.b accessToken = WeiboTokenStore.load(activity.activity);
      if ((loginResult == null) || (accessToken == null) || (!accessToken.a()))
      {
        Toast.makeText(activity, response, Toast.LENGTH_LONG).show();
        return;
      }
      loginResult.accessToken = accessToken.c();
      Log.e("LoginActivity", loginResult.toString());
      Message message = activity.handler.obtainMessage(2);
      message.obj = loginResult;
      message.arg1 = 1;
      activity.handler.sendMessage(message);
    }
  }
  
  @Override
  public void a(com.sina.weibo.sdk.c.c e)
  {
    Log.e("LoginActivity", e.getMessage());
    ErrorResult errorResult = ErrorResult.parse(e.getMessage());
    Toast.makeText(activity, errorResult.toString(), Toast.LENGTH_LONG).show();
  }
}
