package com.brarara.loverscamera.business;

import java.util.Map;

import org.json.JSONObject;

import com.brarara.library.util.CacheDirs;

/**
 * Its h() returns CacheDirs.getHeaders(). The url, body and both listeners pass unchanged to the
 * superclass.
 */
class HeaderedJsonRequest extends com.b.a.a.u
{
  final AttentionBusiness business;

  HeaderedJsonRequest(AttentionBusiness business, String url, JSONObject body, com.b.a.v listener, com.b.a.u errorListener)
  {
    super(url, body, listener, errorListener);
    this.business = business;
  }

  @Override
  public Map<String, String> h()
  {
    return CacheDirs.getHeaders();
  }
}
