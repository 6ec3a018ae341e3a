/*
 * Listener handed to the Tencent call by QqShareRunner. Only onError acts: it passes the localized
 * string resource camera_share_qq_toast1 to the dispatcher's sendResult. Cancel and completion are
 * ignored.
 */
package com.brarara.sdk.share;

import com.brarara.camerasdk.CameraUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QqShareListener implements IUiListener {

    final QqShareRunner runner;

    QqShareListener(QqShareRunner runner){
        this.runner=runner;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(UiError error) {
        // The values -1 and 3 match ShareMessageHandler's only type 3 case, which toasts the
        // result text.
        runner.owner.sendResult(-1, runner.owner.activity.getBaseContext().getString(CameraUtils.getResourceId(runner.owner.activity, "camera_share_qq_toast1", "string")), 3);
    }

    @Override
    public void onComplete(Object o) {

    }
}
