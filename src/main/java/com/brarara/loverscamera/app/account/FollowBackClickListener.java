/*
 * A click opens the fan action dialog of the adapter's activity for this row's FansEntry, passing
 * along the activity's own actionListener.
 */
package com.brarara.loverscamera.app.account;

import android.view.View;

import com.brarara.loverscamera.entry.FansEntry;

class FollowBackClickListener
  implements View.OnClickListener
{
  final PersonalFansAdapter adapter;
  final FansEntry entry;
  
  FollowBackClickListener(PersonalFansAdapter adapter, FansEntry entry)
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
