/*
 * Volley JSON request for the Weixin userinfo call that replaces the default headers with
 * CacheDirs.getRequestHeaders(). WeixinLoginResponseListener builds it with a null body, which
 * makes this constructor use GET.
 */
package com.brarara.loverscamera.app.account;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import com.brarara.library.util.CacheDirs;

import org.json.JSONObject;

class WeixinUserInfoRequest
  extends JsonObjectRequest
{
  final WeixinLoginResponseListener parent;
  
  WeixinUserInfoRequest(WeixinLoginResponseListener parent, String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener)
  {
    super(url, jsonRequest, listener, errorListener);
    this.parent = parent;
  }
  
  @Override
  public Map<String, String> getHeaders()
  {
    return CacheDirs.getRequestHeaders();
  }
}
