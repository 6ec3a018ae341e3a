/*
 * A click calls removeFan on the adapter's activity with the FansEntry captured at construction.
 * Unlike the follow buttons, it opens no fan action dialog here.
 */
package com.brarara.loverscamera.app.account;

import android.view.View;

import com.brarara.loverscamera.entry.FansEntry;

class UnfollowClickListener
  implements View.OnClickListener
{
  final PersonalFansAdapter adapter;
  final FansEntry entry;
  
  UnfollowClickListener(PersonalFansAdapter adapter, FansEntry entry)
  {
    this.adapter = adapter;
    this.entry = entry;
  }
  
  @Override
  public void onClick(View view)
  {
    adapter.activity.removeFan(entry);
  }
}
