package com.brarara.loverscamera.app.account;

import java.util.Map;

import com.brarara.library.util.CacheDirs;

import org.json.JSONObject;

/**
 * User-info request in the WeChat flow.
 */
class WeixinUserInfoRequest
  extends com.b.a.a.u
{
  final WeixinLoginResponseListener parent;
  
  WeixinUserInfoRequest(WeixinLoginResponseListener parent, String paramString, JSONObject paramJSONObject, com.b.a.v paramv, com.b.a.u paramu)
  {
    super(paramString, paramJSONObject, paramv, paramu);
    this.parent = parent;
  }
  
  /**
   * Every request carries the headers from CacheDirs.getRequestHeaders().
   */
  @Override
  public Map<String, String> h()
  {
    return CacheDirs.getRequestHeaders();
  }
}
