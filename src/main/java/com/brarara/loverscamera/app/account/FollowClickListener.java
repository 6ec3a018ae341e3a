/*
 * Same action as the follow-back button: a click asks the adapter's activity to show its fan
 * action dialog for the bound FansEntry with its actionListener.
 */
package com.brarara.loverscamera.app.account;

import android.view.View;

import com.brarara.loverscamera.entry.FansEntry;

class FollowClickListener
  implements View.OnClickListener
{
  final PersonalFansAdapter adapter;
  final FansEntry entry;
  
  FollowClickListener(PersonalFansAdapter adapter, FansEntry entry)
  {
    this.adapter = adapter;
    this.entry = entry;
  }
  
  @Override
  public void onClick(View view)
  {
    adapter.activity.showFanActionDialog(entry, adapter.activity.actionListener);
  }
}
