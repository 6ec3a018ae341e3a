package com.brarara.loverscamera.app.account;

import com.brarara.loverscamera.entry.FansEntry;

/**
 * Receives the FansEntry the user chose; the implementation decides what action follows.
 */
abstract interface FansActionListener
{
  public abstract void onFanSelected(FansEntry paramFansEntry);
}
