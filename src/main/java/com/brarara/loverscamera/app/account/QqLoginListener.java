/*
 * Turns IUiListener login callbacks into messages for LoginActivity's handler. Cancel and error
 * both post 3. A completed login with a parsable response and a session token posts 2 carrying
 * that response. Anything else posts 5.
 */
package com.brarara.loverscamera.app.account;

import android.os.Message;
import android.util.Log;

import com.brarara.loverscamera.social.qq.login.LoginResponse;
import com.brarara.loverscamera.social.qq.login.LoginSession;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

class QqLoginListener implements IUiListener {
    final LoginActivity activity;

    QqLoginListener(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.handler.sendEmptyMessage(3);
    }

    @Override
    public void onError(UiError error) {
        activity.handler.sendEmptyMessage(3);
    }

    @Override
    public void onComplete(Object obj) {
        if (obj != null) {
            // The completion payload is cast to JSONObject and re-serialized to text, because
            // LoginResponse.parse takes a String.
            JSONObject object = (JSONObject) obj;

            Log.e("LoginActivity", object.toString());

            LoginResponse response = LoginResponse.parse(object.toString());
            String token = LoginSession.getToken();

            // The progress dialog is shown before branching, so it also appears when message 5 is
            // posted.
            activity.showProgressDoingDialog(true);
            if ((response != null) && (token != null)) {
                // The session's user id and token overwrite whatever the parsed body held, so the
                // handler receives the credentials held by LoginSession.
                response.userKey = LoginSession.getUserId();
                response.accessToken = token;
                Message message = activity.handler.obtainMessage(2);
                message.obj = response;
                message.arg1 = 3;
                activity.handler.sendMessage(message);
            } else {
                activity.handler.sendEmptyMessage(5);
            }
        } else {
            activity.handler.sendEmptyMessage(5);
        }
    }
}
