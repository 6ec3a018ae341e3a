/*
 * Text callback for the signature. Null input is ignored; otherwise the trimmed text is shown in
 * signatureText and, when editedUser exists, stored as editedUser.signature.
 */
package com.brarara.loverscamera.app.account;

class SignatureChangeListener
  implements TextInputCallback
{
  final MyAccountActivity activity;
  
  SignatureChangeListener(MyAccountActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onTextEntered(String text)
  {
    if ((text == null) || (text.trim().equals(activity.signatureText.getText()))) {
      return;
    }
    // The text is trimmed each time it is used, so surrounding spaces are dropped from both the
    // view and editedUser.
    activity.signatureText.setText(text.trim());
    if (activity.editedUser != null) {
      activity.editedUser.signature = text.trim();
    }
  }
}
