/*
 * A click asks the adapter's activity to visit the home page for the bound entry's userkey. The
 * entry is captured at construction, so each row needs its own listener.
 */
package com.brarara.loverscamera.app.account;

import android.view.View;

import com.brarara.loverscamera.entry.FansEntry;

class HomePageClickListener
  implements View.OnClickListener
{
  final PersonalFansAdapter adapter;
  final FansEntry entry;
  
  HomePageClickListener(PersonalFansAdapter adapter, FansEntry entry)
  {
    this.adapter = adapter;
    this.entry = entry;
  }
  
  @Override
  public void onClick(View view)
  {
    adapter.activity.visitHomePage(entry.userkey);
  }
}
