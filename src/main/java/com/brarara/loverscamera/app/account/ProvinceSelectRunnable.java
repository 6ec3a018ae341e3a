package com.brarara.loverscamera.app.account;

/** Refreshes the city wheel after a new province has been picked. */
class ProvinceSelectRunnable implements Runnable
{
  final WheelItem region;
  final WheelSelectionListener parent;

  ProvinceSelectRunnable(WheelSelectionListener parent, WheelItem region)
  {
    this.parent = parent;
    this.region = region;
  }

  /**
   * Reads activity.cities when it runs, not when it was posted, so a later province choice within
   * 200 ms wins. region.value is used as the province wheel position.
   */
  @Override
  public void run() {
    ((WheelAdapter)parent.activity.monthWheel.getAdapter()).setItems(parent.activity.cities);
    parent.activity.yearWheel.setSelection(region.value);
    parent.activity.monthWheel.setSelection(0);
  }

}
