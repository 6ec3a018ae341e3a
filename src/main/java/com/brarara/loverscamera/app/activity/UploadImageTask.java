/*
 * AsyncTask that decodes a local image against the screen size, uploads it through UploadService
 * and reports the outcome to PublishPhotosActivity. Its string arguments are positional: params[1]
 * is the file that is decoded, and params[0] and params[2] go to UploadService.upload.
 * onPreExecute shows the progress dialog, and onPostExecute passes the Boolean result to
 * setUploading.
 */
package com.brarara.loverscamera.app.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.brarara.businessPolicy.upload.UploadService;
import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BitmapUtils;

class UploadImageTask extends AsyncTask{
    final PublishPhotosActivity activity;

    public UploadImageTask(PublishPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] args) {
        return uploadImage((String[]) args);
    }

    protected Boolean uploadImage(String... params) {
        try {
            // A null or recycled decode skips the upload and returns FALSE.
            Bitmap bitmap = BitmapUtils.decodeFile(params[1], activity.screenSize.x, activity.screenSize.y, 50);
            if(bitmap != null && !bitmap.isRecycled()) {
                // The upload sends the compressed form, but on success the decoded bitmap itself
                // is cached under the path returned as data.
                BaseResult result = UploadService.upload(params[0], BitmapUtils.compress(bitmap, 100), params[2]);
                if (result != null && result.isSuccess()) {
                    try {
                        String path = result.getData(String.class);
                        activity.context.getImageLoader().cacheBitmap(path, bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return Boolean.TRUE;
                }
            }
        }catch (Exception e){
            // Any exception from decoding or uploading ends in FALSE.
            e.printStackTrace();
        }
        return Boolean.FALSE;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.showProgressDoingDialog(true);
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        onProgress((String[]) values);
    }

    @Override
    protected void onPostExecute(Object o) {
        // Runs on the UI thread; the value is never null, because uploadImage returns only TRUE or
        // FALSE.
        onUploadFinished((Boolean) o);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    protected void onProgress(String... result) {
        super.onProgressUpdate(result);
    }

    protected void onUploadFinished(Boolean result) {
        super.onPostExecute(result);
        activity.setUploading(result.booleanValue());
    }

}
