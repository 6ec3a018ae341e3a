/*
 * JSON request for the login screen that sends the shared request headers from CacheDirs instead
 * of Volley's defaults. The URL, body, listener and error listener go straight to
 * JsonObjectRequest.
 */
package com.brarara.loverscamera.app.account;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import com.brarara.library.util.CacheDirs;

import org.json.JSONObject;

class LoginUrlRequest
  extends JsonObjectRequest
{
  final LoginActivity activity;
  
  LoginUrlRequest(LoginActivity activity, String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener)
  {
    super(url, jsonRequest, listener, errorListener);
    this.activity = activity;
  }
  
  @Override
  public Map<String, String> getHeaders()
  {
    return CacheDirs.getRequestHeaders();
  }
}
