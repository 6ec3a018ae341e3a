package com.brarara.loverscamera.app.account;

import java.util.Map;

import com.brarara.library.util.CacheDirs;

import org.json.JSONObject;

/**
 * Login request; its headers come from CacheDirs.getRequestHeaders(), the same as
 * WeixinUserInfoRequest.
 */
class LoginUrlRequest
  extends com.b.a.a.u
{
  final LoginActivity activity;
  
  LoginUrlRequest(LoginActivity activity, String paramString, JSONObject paramJSONObject, com.b.a.v paramv, com.b.a.u paramu)
  {
    super(paramString, paramJSONObject, paramv, paramu);
    this.activity = activity;
  }
  
  @Override
  public Map<String, String> h()
  {
    return CacheDirs.getRequestHeaders();
  }
}
