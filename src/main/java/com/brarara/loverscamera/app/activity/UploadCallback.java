/*
 * Receives upload events for PublishPhotosActivity together with the publish parameters and the
 * upload config. The key-only callback stores the key, puts the service URL plus the key into
 * params under url, and publishes through releaseOssTheme with UploadResultCallback. The callback
 * that carries an error, or any exception on the key-only path, calls setUploading(false);
 * progress events are ignored.
 */
package com.brarara.loverscamera.app.activity;

import com.brarara.loverscamera.vo.UploadConfigVo;

import org.json.JSONObject;

class UploadCallback extends com.a.a.a.b.a.i {

    final PublishPhotosActivity activity;

    final JSONObject params;

    final UploadConfigVo config;

    UploadCallback(PublishPhotosActivity activity, JSONObject params, UploadConfigVo config) {
        this.activity = activity;
        this.params = params;
        this.config = config;
    }

    @Override
    public void a(String key) {
        try {
            // Stored before publishing, so the exit and cancel dialogs find a key and call
            // uploadPhoto instead of finishing.
            activity.uploadedUrl = key;
            params.put("url", config.getServiceUrl() + key);
            activity.dataHelper.releaseOssTheme(params, new UploadResultCallback(UploadCallback.this));
        } catch (Exception e) {
            activity.setUploading(false);
        }
    }

    @Override
    public void a(String key, int current, int total) {

    }

    @Override
    public void a(String key, com.a.a.a.b.b.e error) {
        activity.setUploading(false);
    }

}
