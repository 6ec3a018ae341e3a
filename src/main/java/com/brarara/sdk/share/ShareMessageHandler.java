/*
 * Turns result messages into toasts, shareMode changes and ShareResultListener calls, on the
 * thread whose Looper the handler was created on. The bundle's "type" picks a group (1, 3 or 4),
 * msg.what picks the outcome, and "result" carries text used only by type 3. Other types and what
 * values pass through without effect.
 */
package com.brarara.sdk.share;

import android.os.Handler;
import android.os.Message;

import com.brarara.camerasdk.CameraUtils;
import com.brarara.library.util.ToastHelper;

class ShareMessageHandler extends Handler {

    final ShareDispatcher owner;

    ShareMessageHandler(ShareDispatcher shareDispatcher){
        this.owner = shareDispatcher;
    }

    @Override
    public void handleMessage(Message msg) {
        // Null when the sender put no "result" string; only the type 3 case reads it.
        String result = msg.getData().getString("result");
        // Message.getData() creates an empty Bundle when none was set, so getInt yields 0 and no
        // case matches.
        switch (msg.getData().getInt("type")) {
            case 1 :
                if (msg.what == 0) {
                    ToastHelper.getInstance().showMessage("授权成功！", 2000, owner.activity.getBaseContext());
                    owner.shareMode = 1;
                    // The listener is optional; when it is null, only the toast and the shareMode
                    // change happen.
                    if (owner.callback != null) {
                        owner.callback.onAuthorized();
                    }
                } else if (msg.what == -1) {
                    ToastHelper.getInstance().showMessage("授权失败！", 2000, owner.activity.getBaseContext());
                } else if (msg.what == 1) {
                    ToastHelper.getInstance().showMessage("发布成功！", 2000, owner.activity.getBaseContext());
                    if (owner.callback != null) {
                        owner.callback.onPublished();
                    }
                } else if (msg.what == 2) {
                    ToastHelper.getInstance().showMessage("发布失败！", 2000, owner.activity.getBaseContext());
                }else if (msg.what == -2) {

                }

                break;
            case 3 :
                if (msg.what == -1) {
                    // Only type 3 shows caller-supplied text, and for 3000 ms instead of the 2000
                    // ms used elsewhere.
                    ToastHelper.getInstance().showMessage(result,3000, owner.activity.getBaseContext());
                }

                break;
            case 4:
                if (msg.what == 0) {
                    owner.shareMode = 4;
                } else if (msg.what == -1) {
                    // The text comes from a string resource looked up by name at run time rather
                    // than from a literal.
                    ToastHelper.getInstance().show(CameraUtils.getResourceId(owner.activity, "Community_Login_Error", "string"), 2000,
                            owner.activity.getBaseContext());
                }
                break;
        }
    }
}
