package com.brarara.loverscamera.app.account;

import java.util.ArrayList;

import com.brarara.loverscamera.ui.wheel.OnWheelChangedListener;
import com.brarara.loverscamera.ui.wheel.WheelView;

class WheelSelectionListener
  implements OnWheelChangedListener
{
  final MyAccountActivity activity;
  
  WheelSelectionListener(MyAccountActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Writes the new wheel choice into userEntry; currentWheelId says which picker is open. Nothing
   * happens while userEntry is null.
   */
  @Override
  public void onChanged(WheelView wheel)
  {
    WheelItem item;
    if (activity.userEntry == null) {
      return;
    }
    // Stored before the branches and used as the index into whichever list the open wheel shows.
    // It must be in range for that list.
    activity.wheelPosition = wheel.getSelectedItemPosition();
    if (activity.currentWheelId == 2131624188)
    {
      item = (WheelItem)activity.genders.get(activity.wheelPosition);
      activity.userEntry.gender = item.value;
      return;
    }
    // Date picker: each of the three wheels sets one part, then loverStartTime is rebuilt from all
    // three.
    if (activity.currentWheelId == 2131624200)
    {
      if (wheel == activity.wheelFirst)
      {
        item = (WheelItem)activity.firstItems.get(activity.wheelPosition);
        MyAccountActivity.setLoverStartYear(activity, item.value);
      }
      else if (wheel == activity.wheelSecond)
      {
        item = (WheelItem)activity.secondItems.get(activity.wheelPosition);
        MyAccountActivity.setLoverStartMonth(activity, item.value);
      }
      else if (wheel == activity.wheelThird)
      {
        item = (WheelItem)activity.thirdItems.get(activity.wheelPosition);
        MyAccountActivity.setLoverStartDay(activity, item.value);
      }
      activity.userEntry.loverStartTime = activity.formatLoverStartTime();
      return;
    }
    if (activity.currentWheelId == 2131624191)
    {
      item = (WheelItem)activity.ageItems.get(activity.wheelPosition);
      activity.userEntry.age = item.value;
      return;
    }
    // Region picker: wheelSecond shows cities and wheelThird shows provinces.
    if (activity.currentWheelId == 2131624194)
    {
      if (wheel == activity.wheelSecond)
      {
        if (activity.cities != null)
        {
          item = (WheelItem)activity.cities.get(activity.wheelPosition);
          activity.userEntry.city = item.text;
        }
      }
      else if ((wheel == activity.wheelThird) && (activity.provinces != null) && (activity.cityMap != null))
      {
        item = (WheelItem)activity.provinces.get(activity.wheelPosition);
        activity.selectedProvince = item.text;
        activity.userEntry.province = activity.selectedProvince;
        // cityMap must hold a non-empty list for every province, because the city defaults to
        // entry 0 right away.
        activity.cities = ((ArrayList)activity.cityMap.get(activity.selectedProvince));
        // userEntry changes now, but the city wheel itself is refreshed 200 ms later.
        activity.wheelSecond.postDelayed(new ProvinceSelectRunnable(this, item), 200L);
        activity.userEntry.city = ((WheelItem)activity.cities.get(0)).text;
        activity.selectedCity = activity.userEntry.city;
      }
    }
  }
}
