/*
 * Second step of the Weixin login. It takes the token response and reads access_token and openid.
 * It then queues a userinfo request: on success the reply goes to WeixinUserInfoResponseListener
 * with the token, and on failure to WeixinLoginErrorListener.
 */
package com.brarara.loverscamera.app.account;

import com.android.volley.Response;

import com.brarara.library.util.CacheDirs;

import org.json.JSONObject;

class WeixinLoginResponseListener
  implements Response.Listener
{
  final LoginActivity activity;
  
  WeixinLoginResponseListener(LoginActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onResponse(Object response)
  {
    handleTokenResponse((JSONObject)response);
  }
  
  public void handleTokenResponse(JSONObject response)
  {
    if (response != null)
    {
      try
      {
        if (response != null)
        {
          // getString throws if a key is absent. The catch below only prints the trace, so no
          // request is queued and no message reaches the handler.
          String token = response.getString("access_token");
          String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + token + "&openid=" + response.getString("openid");
          WeixinUserInfoRequest request = new WeixinUserInfoRequest(this, url, null, new WeixinUserInfoResponseListener(this, token), new WeixinLoginErrorListener(this));
          CacheDirs.addToRequestQueue(activity.activity, request);
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }
}
