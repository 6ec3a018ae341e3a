/*
 * IndexCallback for the gender choice. Index 0 sets one text on genderText and every other index
 * sets the second. The index itself becomes editedUser.gender when editedUser is not null.
 */
package com.brarara.loverscamera.app.account;

class GenderChangeListener
  implements IndexCallback
{
  final MyAccountActivity activity;
  
  GenderChangeListener(MyAccountActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onIndexSelected(int index)
  {
    if (index == 0) {
      activity.genderText.setText(2131165678);
    } else {
      activity.genderText.setText(2131165679);
    }
    if (activity.editedUser != null) {
      activity.editedUser.gender = index;
    }
  }
}
