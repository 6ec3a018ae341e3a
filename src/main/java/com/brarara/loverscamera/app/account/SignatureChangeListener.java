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
  public void onTextEntered(String paramString)
  {
    // The input is trimmed before the comparison. A null or unchanged value leaves both the view
    // and userEntry alone.
    if ((paramString == null) || (paramString.trim().equals(activity.signatureText.getText()))) {
      return;
    }
    activity.signatureText.setText(paramString.trim());
    if (activity.editedUser != null) {
      activity.editedUser.signature = paramString.trim();
    }
  }
}
