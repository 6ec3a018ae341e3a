/*
 * IndexCallback for the lover status choice. Index 0 sets one text on loverStatusText and every
 * other index sets the second. The raw index is stored as editedUser.loverStatus when editedUser
 * exists.
 */
package com.brarara.loverscamera.app.account;

class LoverStatusChangeListener
  implements IndexCallback
{
  final MyAccountActivity activity;
  
  LoverStatusChangeListener(MyAccountActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onIndexSelected(int index)
  {
    if (index == 0) {
      activity.loverStatusText.setText(2131165680);
    } else {
      activity.loverStatusText.setText(2131165681);
    }
    if (activity.editedUser != null) {
      activity.editedUser.loverStatus = index;
    }
  }
}
