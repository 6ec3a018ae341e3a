/*
 * Text callback for the nickname. Null input is ignored; otherwise the trimmed text goes into
 * nicknameText and, when editedUser exists, into editedUser.nickname.
 */
package com.brarara.loverscamera.app.account;

class NicknameChangeListener
  implements TextInputCallback
{
  final MyAccountActivity activity;
  
  NicknameChangeListener(MyAccountActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onTextEntered(String text)
  {
    if ((text == null) || (text.trim().equals(activity.nicknameText.getText()))) {
      return;
    }
    // Because the text is trimmed at each use, leading and trailing spaces never reach the view or
    // editedUser.
    activity.nicknameText.setText(text.trim());
    if (activity.editedUser != null) {
      activity.editedUser.nickname = text.trim();
    }
  }
}
