package com.brarara.sdk.share;

import com.brarara.library.util.FileBytesUtil;

class QqShareListener implements com.tencent.tauth.b {

    final QqShareRunner runner;

    QqShareListener(QqShareRunner runner){
        this.runner=runner;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(com.tencent.tauth.d error) {
        // Code -1 with type 3 makes the handler toast this localized text; completion and cancel
        // stay silent.
        runner.owner.sendResult(-1, runner.owner.activity.getBaseContext().getString(FileBytesUtil.a(runner.owner.activity, "camera_share_qq_toast1", "string")), 3);
    }

    @Override
    public void a(Object o) {

    }
}
