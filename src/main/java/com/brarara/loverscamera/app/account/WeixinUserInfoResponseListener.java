/*
 * Last step of the Weixin login. The userinfo JSON becomes a WeixinUserVo, gets the access token
 * from the earlier step, and is posted to the login handler as message 2 with arg1 4; the Weibo
 * path uses arg1 1. A null response or a null parse result sends nothing.
 */
package com.brarara.loverscamera.app.account;

import com.android.volley.Response;

import android.os.Message;

import com.brarara.loverscamera.weixin.vo.WeixinUserVo;

import org.json.JSONObject;

class WeixinUserInfoResponseListener
  implements Response.Listener
{
  final String accessToken;
  final WeixinLoginResponseListener parent;
  
  WeixinUserInfoResponseListener(WeixinLoginResponseListener parent, String accessToken)
  {
    this.parent = parent;
    this.accessToken = accessToken;
  }
  
  @Override
  public void onResponse(Object response)
  {
    handleUserInfoResponse((JSONObject)response);
  }
  
  public void handleUserInfoResponse(JSONObject response)
  {
    if (response != null)
    {
      WeixinUserVo client = WeixinUserVo.fromJson(response);
      if (client != null)
      {
        client.accessToken = accessToken;
        Message message = parent.activity.handler.obtainMessage(2);
        message.obj = client;
        message.arg1 = 4;
        parent.activity.handler.sendMessage(message);
      }
    }
  }
}
