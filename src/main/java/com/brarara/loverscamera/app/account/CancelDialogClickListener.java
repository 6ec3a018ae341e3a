/*
 * Click handler that closes the AlertDialog it was given; a tap calls dismiss on that dialog and
 * does nothing else.
 */
package com.brarara.loverscamera.app.account;

import android.app.AlertDialog;
import android.view.View;

class CancelDialogClickListener
  implements View.OnClickListener
{
  final MyAccountActivity activity;
  final AlertDialog dialog;
  
  CancelDialogClickListener(MyAccountActivity activity, AlertDialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view)
  {
    dialog.dismiss();
  }
}
