/*
 * Hosts the crop editor. It decodes the image named by the intent's data URI and hands it to its
 * single CropTool. On confirm it writes the cropped bitmap as JPEG to a fixed temp file and
 * returns that URI as the result. Cancel or a failed save ends the activity without an OK result,
 * and a null decoded bitmap ends it 1.5 s later through FinishHandler. onCreate must set
 * currentTool and the views before setSourceBitmap, because that call runs the tool's ensureInit.
 */
package com.brarara.loverscamera.cropimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.brarara.library.util.FileUtils;
import com.brarara.loverscamera.R;
import com.brarara.loverscamera.StoragePaths;
import com.brarara.loverscamera.util.OutputWrapper;
import com.brarara.loverscamera.util.ViewUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EditPhotoActivity extends Activity implements View.OnClickListener {

    /**
     * Every save overwrites this one file; onCreate creates it when missing.
     */
    private static final String TEMP_FILE_URI = "file://" + StoragePaths.tmpDirectory + "/temp.jpg";

    private List<EditTool> tools;
    private int cancelId;
    private EditTool currentTool;
    private int confirmId;
    private View cancelView;
    private View confirmView;
    private LinearLayout bottomBar;
    private Activity activity;
    private boolean pendingShow = true;
    private Bitmap sourceBitmap;
    private Uri sourceUri;
    private Uri outputUri;
    private Bitmap resultBitmap;
    private Handler finishHandler;

    public EditPhotoActivity() {
        finishHandler = new FinishHandler(this);
    }

    private Bitmap.CompressFormat toCompressFormat(String extension) {
        Bitmap.CompressFormat format;
        // Only the exact lowercase "png" gives PNG; any other extension gives JPEG.
        if (extension.equals("png")) {
            format = Bitmap.CompressFormat.PNG;
        } else{
            format = Bitmap.CompressFormat.JPEG;
        }
        return format;
    }

    private void setClickListeners(View... viewArray) {
        int viewCount = viewArray.length;
        for (int i = 0; i < viewCount; i++) {
            View view = viewArray[i];
            view.setOnClickListener(this);
        }
    }

    private boolean saveBitmap(Bitmap bitmap, Bitmap.CompressFormat compressFormat, OutputStream outputStream) {
        boolean completed;
        completed = true;
        OutputWrapper outputWrapper = new OutputWrapper(outputStream);
        try {
            // Quality 90 applies to JPEG; PNG output ignores it.
            bitmap.compress(compressFormat, 90, outputWrapper);
        } finally {
            ViewUtils.closeQuietly(outputWrapper);
        }
        // True whenever compress returns normally; the boolean compress returns is not read.
        return completed;
    }

    private boolean saveToUri(Bitmap bitmap, Uri uri) {
        try {
            // A FileNotFoundException from opening the URI is the only route to false, which
            // onClick turns into RESULT_CANCELED.
            OutputStream outputStream = getContentResolver().openOutputStream(uri);
            try {
                return saveBitmap(bitmap, toCompressFormat("jpg"), outputStream);
            } finally {
                ViewUtils.closeQuietly(outputStream);
            }
        } catch (FileNotFoundException e) {
            return false;
        }
    }

    private void initViews() {
        bottomBar = (LinearLayout) findViewById(R.id.layout_bottom);
        cancelId = R.id.btn_cancel;
        cancelView = findViewById(cancelId);
        confirmId = R.id.btn_confirm;
        confirmView = findViewById(confirmId);
        setClickListeners(cancelView, confirmView);
    }

    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) return;
        bitmap.recycle();
    }

    public Bitmap getSourceBitmap() {
        return sourceBitmap;
    }

    public void setSourceBitmap(Bitmap bitmap) {
        if(bitmap == null) {
            // Message 1 makes FinishHandler finish the activity 1500 ms later.
            finishHandler.sendEmptyMessageDelayed(1, 1500);
        } else{
            sourceBitmap = bitmap;
            // The first call runs the tool's onInit, then loads the bitmap into the crop view.
            currentTool.ensureInit();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == cancelId) {
            finish();
        }else if (id == confirmId) {
            // Stays disabled until finish, so a second tap cannot start another save; onResume
            // re-enables it.
            confirmView.setEnabled(false);
            if (saveToUri(currentTool.getCroppedBitmap(), outputUri)) {
                Intent intent = new Intent();
                // The result carries outputUri only when the JPEG write succeeded.
                intent.setData(outputUri);
                setResult(RESULT_OK, intent);
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_photo);
        tools = new ArrayList<EditTool>();
        tools.add(new CropTool(this));
        activity = this;
        initViews();
        currentTool = tools.get(0);
        confirmView.setEnabled(true);
        sourceUri = getIntent().getData();
        // Creates the temp file if absent; an IOException is only printed, and outputUri is still
        // used.
        if (!FileUtils.exists(Uri.parse(TEMP_FILE_URI).getPath())) {
            File file = new File(Uri.parse(TEMP_FILE_URI).getPath());
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        outputUri = Uri.parse(TEMP_FILE_URI);
        // Null here leads setSourceBitmap to schedule the delayed finish.
        sourceBitmap = ViewUtils.decodeBitmap(getIntent().getData(), activity);
        setSourceBitmap(sourceBitmap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // recycleBitmap skips null and already recycled bitmaps, so this is harmless after a
        // failed decode.
        recycleBitmap(sourceBitmap);
        recycleBitmap(resultBitmap);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pendingShow is never cleared, so ensureInit runs on every resume; EditTool runs onInit
        // once, while CropTool re-measures the bars each time.
        if (pendingShow) {
            currentTool.ensureInit();
            bottomBar.setVisibility(View.VISIBLE);
        }
        confirmView.setEnabled(true);
    }
}
