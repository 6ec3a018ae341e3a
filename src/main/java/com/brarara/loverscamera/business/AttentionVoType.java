/*
 * Subclasses Gson's TypeToken so that getType() yields AttentionVo for parsing reply data; it also
 * keeps the listener that created it.
 */
package com.brarara.loverscamera.business;

import com.brarara.loverscamera.vo.AttentionVo;
import com.google.gson.reflect.TypeToken;

class AttentionVoType extends TypeToken<AttentionVo>
{
  final AttentionResponseListener listener;

  AttentionVoType(AttentionResponseListener listener)
  {
    super();
    this.listener = listener;
  }
}
