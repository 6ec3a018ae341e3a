/*
 * Handles the save callbacks for ImageBeautyActivity. onStart shows progress, and onComplete hides
 * it and then decides where the user goes. Third-party callers get the saved URI back as the
 * activity result. Otherwise it opens the activity named by the goto_packname and goto_path
 * extras, but only if that activity exists and is exported, then closes the editor.
 */
package com.brarara.sdk.imagebeauty;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.brarara.library.util.SaveCallback;

class SaveResultListener implements SaveCallback {
    final ImageBeautyActivity activity;

    SaveResultListener(ImageBeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onComplete(Uri uri, String filePath) {
        activity.hideProgress();
        //保存图片完成后处理

        if (activity.fromThirdParty) {
            Toast.makeText(activity, StringResources.ib_save_successed, Toast.LENGTH_SHORT).show();
            activity.finishWithResult(uri);
        } else {
            String go_path = activity.getIntent().getStringExtra("goto_path");
            String packname = activity.getIntent().getStringExtra("goto_packname");
            Log.e("ImageBeautyActivity", "onComplete go_path= " + go_path + ",packname = " + packname);
            // The activity's own intent is reused, so its extras travel along to the next
            // activity.
            Intent intent = activity.getIntent();
            if (intent == null) {
                intent = new Intent();
            }
            // The next activity is started only when both extras are present and the target is
            // exported. The editor finishes either way.
            if (null != go_path && null != packname && isExportedActivity(packname, go_path)) {
                Log.e("ImageBeautyActivity", "startActivity");
                intent.setClassName(packname, go_path);
                intent.setData(uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            }

            activity.finish();
        }
    }

    /**
     * getActivityInfo throws NameNotFoundException for an unknown component, and that case is
     * reported as not exported.
     */
    private boolean isExportedActivity(String packname, String className) {
        try {
            ActivityInfo info = activity.getPackageManager()
                    .getActivityInfo(new ComponentName(packname, className), 0);
            return info != null && info.exported;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ImageBeautyActivity", "activity not found: " + packname + "/" + className);
            return false;
        }
    }
} // end class SaveResultListener
