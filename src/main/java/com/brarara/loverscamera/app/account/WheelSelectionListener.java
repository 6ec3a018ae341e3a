package com.brarara.loverscamera.app.account;

import java.util.ArrayList;

import com.brarara.loverscamera.R;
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
   * Writes the new wheel choice into editedUser; lastRowId says which picker is open. Nothing
   * happens while editedUser is null.
   */
  @Override
  public void onChanged(WheelView wheel)
  {
    WheelItem item;
    if (activity.editedUser == null) {
      return;
    }
    // Used as the index into whichever list the open wheel shows. It must be in range for that
    // list.
    int position = wheel.getSelectedItemPosition();
    if (activity.lastRowId == R.id.row_gender)
    {
      item = activity.genderItems.get(position);
      activity.editedUser.gender = item.value;
      return;
    }
    // Date picker: each of the three wheels sets one part, then loverStartTime is rebuilt from all
    // three.
    if (activity.lastRowId == R.id.row_lover_start_time)
    {
      if (wheel == activity.yearWheel)
      {
        item = activity.yearItems.get(position);
        activity.setSelectedYear(item.value);
      }
      else if (wheel == activity.monthWheel)
      {
        item = activity.monthItems.get(position);
        activity.setSelectedMonth(item.value);
      }
      else if (wheel == activity.dayWheel)
      {
        item = activity.dayItems.get(position);
        activity.setSelectedDay(item.value);
      }
      activity.editedUser.loverStartTime = activity.formatSelectedDate();
      return;
    }
    if (activity.lastRowId == R.id.row_age)
    {
      item = activity.ageItems.get(position);
      activity.editedUser.age = item.value;
      return;
    }
    // Region picker: monthWheel shows cities and yearWheel shows provinces.
    if (activity.lastRowId == R.id.row_city)
    {
      if (wheel == activity.monthWheel)
      {
        if (activity.cities != null)
        {
          item = activity.cities.get(position);
          activity.editedUser.city = item.text;
        }
      }
      else if ((wheel == activity.yearWheel) && (activity.provinces != null) && (activity.citiesByProvince != null))
      {
        item = activity.provinces.get(position);
        activity.editedUser.province = item.text;
        // citiesByProvince must hold a non-empty list for every province, because the city
        // defaults to entry 0 right away.
        activity.cities = ((ArrayList)activity.citiesByProvince.get(item.text));
        // editedUser changes now, but the city wheel itself is refreshed 200 ms later.
        activity.monthWheel.postDelayed(new ProvinceSelectRunnable(this, item), 200L);
        activity.editedUser.city = activity.cities.get(0).text;
      }
    }
  }
}
