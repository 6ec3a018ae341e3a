/*
 * Runs once the config fetch reports back. It reads the stored key_cfg_loverscamera value from the
 * application's data access, parses it into an UploadConfigVo and initialises UploadUtil with it.
 * The result passed in is not examined.
 */
package com.brarara.loverscamera.app.home;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.DataProvider;
import com.brarara.loverscamera.util.UploadUtil;
import com.brarara.loverscamera.vo.UploadConfigVo;

class UploadConfigCallback implements BaseResultCallback {
    final HomeMainPageActivity activity;

    UploadConfigCallback(HomeMainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseResult result) {
        DataProvider dataProvider = (DataProvider) activity.getApplicationContext();
        UploadUtil.init(activity, UploadConfigVo.parse(dataProvider.getDataAccess()
                .getValue("key_cfg_loverscamera")));
    }
}
