/*
 * Runs account-screen UI updates posted as message codes. 1 shows the progress dialog and 2 hides
 * it. 3 hides it, shows a toast and finishes the screen. 4 hides it and shows a different toast.
 * Any other code is ignored.
 */
package com.brarara.loverscamera.app.account;

import android.os.Handler;
import android.os.Message;

import com.brarara.loverscamera.util.ToastManager;

class MyAccountHandler
  extends Handler
{
  final MyAccountActivity activity;
  
  MyAccountHandler(MyAccountActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void handleMessage(Message message)
  {
    switch (message.what)
    {
    // UserInfoReloadListener sends 3 after a successful reload and 4 on failure.
    case 1: 
      activity.showProgressDoingDialog(true);
      break;
    case 2: 
      activity.showProgressDoingDialog(false);
      break;
    case 3: 
      activity.showProgressDoingDialog(false);
      ToastManager.getInstance().show(2131165647, activity);
      activity.finish();
      break;
    case 4: 
      activity.showProgressDoingDialog(false);
      ToastManager.getInstance().show(2131165646, activity);
      break;
    default: 
      break;
    }
    super.handleMessage(message);
  }
}
