/*
 * Dialog callback for leaving the account screen: a result of 0 finishes the activity, and any
 * other result leaves it open.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.loverscamera.util.DialogCallback;

class ExitConfirmListener
  implements DialogCallback
{
  final MyAccountActivity activity;
  
  ExitConfirmListener(MyAccountActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onResult(int result)
  {
    if (result == 0) {
      activity.finish();
    }
  }
}
