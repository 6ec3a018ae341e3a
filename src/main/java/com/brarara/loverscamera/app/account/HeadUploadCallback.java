/*
 * Holds the activity and upload config it needs for the one override that changes state, a(String
 * key).
 */
package com.brarara.loverscamera.app.account;

import com.brarara.loverscamera.vo.UploadConfigVo;

/**
 * Upload listener for the cropped avatar. On success the edited user's head url becomes the
 * service url followed by the key, so the save sends it.
 */
class HeadUploadCallback extends com.a.a.a.b.a.i {

    final MyAccountActivity activity;

    final UploadConfigVo config;

    HeadUploadCallback(MyAccountActivity activity, UploadConfigVo config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void a(String key) {
        // Plain concatenation: the service url must supply any separator, so base "B/" and key
        // "k1" give "B/k1"; config must be non-null.
        activity.editedUser.headUrl = config.getServiceUrl() + key;
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public void a(String key, int current, int total) {

    }

    /**
     * A failed upload leaves the head url as it was.
     */
    @Override
    public void a(String key, com.a.a.a.b.b.e error) {

    }

}
