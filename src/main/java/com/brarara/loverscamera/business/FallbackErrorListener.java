/*
 * Behaves the same way as ErrorResultListener: it prints the Volley error's stack trace and, when
 * a callback was given, hands it BaseResult.generalErrorBaseResult() in place of the error itself.
 */
package com.brarara.loverscamera.business;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class FallbackErrorListener
  implements com.android.volley.Response.ErrorListener
{
  final AttentionBusiness business;
  final BaseResultCallback callback;

  FallbackErrorListener(AttentionBusiness business, BaseResultCallback callback)
  {
    this.business = business;
    this.callback = callback;
  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error)
  {
    error.printStackTrace();
    if (this.callback != null)
      this.callback.onResult(BaseResult.generalErrorBaseResult());
  }
}
