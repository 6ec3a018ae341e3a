/*
 * Pairs the fixed text given at construction with the text entered in a dialog, and passes both to
 * sendReply, the entered text first.
 */
package com.brarara.loverscamera.app.attention;

class ReplyInputCallback implements TextInputCallback {

    final AttentionDetailActivity activity;
    final String text;

    ReplyInputCallback(AttentionDetailActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void accept(String nick) {
        activity.sendReply(nick, text);
    }

}
