package com.brarara.loverscamera.app.account;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.entry.UserEntry;

class UserInfoReloadListener
  implements BaseResultCallback
{
  final MyAccountActivity activity;
  
  UserInfoReloadListener(MyAccountActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * On success the current user is read again and userEntry becomes its clone. If getLoginUser
   * returns null, userEntry keeps its old value. 3 closes the screen; failure sends 4.
   */
  @Override
  public void onResult(BaseResult result)
  {
    if ((result != null) && (result.isSuccess()))
    {
      activity.originalUser = activity.mUserBusiness.getLoginUser();
      if (activity.originalUser != null) {
        activity.editedUser = ((UserEntry)activity.originalUser.clone());
      }
      activity.handler.sendEmptyMessage(3);
    }
    else
    {
      activity.handler.sendEmptyMessage(4);
    }
  }
}
