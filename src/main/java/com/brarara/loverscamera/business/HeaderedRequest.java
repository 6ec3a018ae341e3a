package com.brarara.loverscamera.business;

import java.util.Map;

import org.json.JSONObject;

import com.brarara.library.util.CacheDirs;

/**
 * Its getHeaders() returns CacheDirs.getHeaders(). The url, body and both listeners pass unchanged to the
 * superclass.
 */
class HeaderedRequest extends com.android.volley.toolbox.JsonObjectRequest
{
  final AttentionBusiness business;

  HeaderedRequest(AttentionBusiness business, String url, JSONObject body, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener)
  {
    super(url, body, listener, errorListener);
    this.business = business;
  }

  @Override
  public Map<String, String> getHeaders()
  {
    return CacheDirs.getHeaders();
  }
}
