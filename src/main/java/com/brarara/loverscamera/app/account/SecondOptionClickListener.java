/*
 * Handles a tap on the second of two option buttons in a choice dialog. It dismisses the dialog,
 * reports index 1 to the IndexCallback if there is one, then selects the second button and clears
 * the first. It mirrors FirstOptionClickListener.
 */
package com.brarara.loverscamera.app.account;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

class SecondOptionClickListener
  implements View.OnClickListener
{
  final MyAccountActivity activity;
  final AlertDialog dialog;
  final Button firstOptionButton;
  final IndexCallback listener;
  final Button secondOptionButton;
  
  SecondOptionClickListener(MyAccountActivity activity, AlertDialog dialog, IndexCallback listener, Button firstOptionButton, Button secondOptionButton)
  {
    this.activity = activity;
    this.dialog = dialog;
    this.listener = listener;
    this.firstOptionButton = firstOptionButton;
    this.secondOptionButton = secondOptionButton;
  }
  
  @Override
  public void onClick(View view)
  {
    dialog.dismiss();
    // A null callback is allowed; the two buttons still switch selection.
    if (listener != null) {
      listener.onIndexSelected(1);
    }
    firstOptionButton.setSelected(false);
    secondOptionButton.setSelected(true);
  }
}
