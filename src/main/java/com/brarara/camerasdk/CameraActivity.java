/*
 * Runs a camera capture screen on the legacy android.hardware.Camera API. onResume starts a
 * CameraOpenThread. startPreview then picks the picture size, JPEG quality and preview size from
 * the screen metrics and the stored quality, and hands the camera to a GPU filter renderer. A
 * shutter click either autofocuses first or calls takePicture. onPictureTaken and
 * saveCapturedPicture are the JPEG handlers here: they compute rotation and size and store the
 * bytes, after which the picture goes to the gallery, a beauty screen or back to the caller. The
 * CameraState field gates most actions: a finished startPreview sets IDLE, stopPreview and
 * releaseCamera set PREVIEW_STOPPED, and a capture sets SNAPSHOT_IN_PROGRESS. Preview frames feed
 * a face tracker whose region reports drive watermark placement, and onPause tears down the
 * camera, worker threads and queued messages that onResume rebuilds.
 */
package com.brarara.camerasdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.hardware.Camera;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;

import com.brarara.albumsdk.Ids;
import com.brarara.albumsdk.app.Gallery;
import com.brarara.albumsdk.camera.CameraStorage;
import com.brarara.albumsdk.common.ImageCache;
import com.brarara.albumsdk.ui.LoadingDialog;
import com.brarara.albumsdk.app.AlbumSdkLog;
import com.brarara.camerabox.PreviewFrameLayout;
import com.brarara.camerasdk.face.FaceTracker;
import com.brarara.camerasdk.face.filter.FaceAction;
import com.brarara.camerasdk.face.filter.FaceFilterManager;
import com.brarara.camerasdk.face.FaceListener;
import com.brarara.camerasdk.watermark.WatermarkManager;
import com.brarara.gpuimage.GPUImageNativeLibrary;
import com.brarara.gpuimage.GpuFilterRenderer;
import com.brarara.library.app.BaseActivity;
import com.brarara.library.util.UriUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

/**
 * The Camera activity which can preview and take pictures.
 */
public class CameraActivity extends BaseActivity implements SurfaceHolder.Callback,
        View.OnClickListener, FaceListener, PanelListener, PhotoPathListener {

    static String TAG = CameraActivity.class.getSimpleName();
    /**
     * Static, so one face filter manager is shared by every instance of this activity;
     * openFaceFilter re-attaches it to the current one.
     */
    static FaceFilterManager faceFilter = new FaceFilterManager();
    /**
     * Static flag cleared by openFaceFilter and closeFaceFilter and set by reinitFaceFilter.
     */
    static public boolean faceFilterReady = false;

    /** The display rotation in degrees from the device in natural orientation */
    private int displayRotation;
    /** The Camera rotation in degrees relative to the display */
    private int previewOrientation;
    /** The rotation in degrees for the taken image */
    private int captureRotation;
    /** The shutter button */
    private View shutterButton;
    /** The uri to save the picture */
    private Uri outputUri;
    /**
     * Created in onCreate or onResume, finished and set to null in onPause; onPictureTaken drops a
     * capture when this saver has been asked to stop.
     */
    PhotoSaveThread photoSaver;
    /** The thread for taking thumbnail */
    private ThumbnailThread thumbnailThread;
    /**
     * Rotation and size of the last capture, filled by onPictureTaken and passed to the watermark
     * save on the save and share buttons; discardCapture resets them to 0.
     */
    int imageRotation;
    int imageWidth;
    int imageHeight;
    Location photoLocation;
    /** The preview width of the camera */
    private int previewWidth;
    /** The preview height of the camera */
    private int previewHeight;
    /**
     * Set to the activity itself in onCreate; used for the thumbnail content resolver and the
     * new-picture broadcast.
     */
    Context appContext;
    /**
     * Non-null only from its start in onResume until stopPreviewThread joins it, so onResume never
     * starts a second opener.
     */
    CameraOpenThread previewThread;
    /**
     * True from onPause until onResume; while set, onPictureTaken drops captures and
     * surfaceChanged does not start the preview.
     */
    private boolean isPaused;
    Uri lastCaptureUri;
    byte[] lastCaptureData;
    String lastCaptureName;
    /** The captured location */
    private Location lastLocation;
    /**
     * Created and enabled in onResume, disabled and set to null in onPause.
     */
    private OrientationListener orientationListener;
    /**
     * Null whenever released; releaseCamera also moves state to PREVIEW_STOPPED.
     */
    Camera camera;
    /**
     * Working copy of the settings; edits reach the hardware only through applyParameters or
     * camera.setParameters.
     */
    Camera.Parameters cameraParameters;
    /**
     * Sound player created lazily by showTimer and released in onPause.
     */
    public SoundPlayer timerView;
    /** The shared preference to store parameters between sessions */
    public SharedPreferences preferences;
    /**
     * Filled in onCreate; setBestPictureSize uses its pixel count and updatePreviewLayout its
     * size.
     */
    public DisplayMetrics displayMetrics;
    public CameraControls cameraView;
    public String packageName;
    public GpuFilterRenderer gpuFilter;
    /** Filter applied to watermarked pictures; none is set by default */
    public FilterProcessor filterProcessor;
    public FilterParams filterParams;
    public FaceTracker faceTracker;
    /**
     * Also handed to the thumbnail thread in takePicture.
     */
    public long captureStartTime;
    /**
     * Set by takePicture in watermark mode; the back key then discards the capture instead of
     * leaving.
     */
    boolean exitPending;
    /**
     * When true, the share button opens the share dialog directly instead of saving first;
     * startPreview and discardCapture clear it.
     */
    boolean hasSavedImage;
    private SurfaceHolder surfaceHolder = null;
    /**
     * Defaults to 1, which isFrontCamera treats as the front camera; onCreate can override it from
     * the "cameraid" extra.
     */
    int cameraId = 1;
    /**
     * While true, shutter clicks are ignored; takePicture, the back key and onPause clear it.
     */
    public boolean isSaving = false;
    /** Whether the app is resumed */
    private boolean isResumed = true;
    /**
     * Quality level 0, 1 or 2 that startPreview passes to setBestPictureSize and setJpegQuality;
     * onResume reloads it from preferences.
     */
    private int qualityState = 1;
    private final ShutterListener shutterCallback = new ShutterListener(this);
    private final RawPictureCallback rawPictureCallback = new RawPictureCallback(this);
    final AutoFocusListener autoFocusCallback = new AutoFocusListener(this);
    /** Camera state */
    CameraState state = CameraState.PREVIEW_STOPPED;
    /**
     * Chooses which aspect-ratio group setBestPictureSize prefers and is passed to the preview
     * frame.
     */
    private boolean fullScreen = false;
    /**
     * Main-thread handler; this class sends it messages 2, 3, 4, 6, 7 and 9, whose handling lives
     * in MainHandler.
     */
    Handler handler = new MainHandler(this);
    Camera.PictureCallback jpegCallback = new PictureTakenCallback(this);
    PictureSavedListener saveCallback = new CaptureResultCallback(this);
    /** The actual orientation of the outer world relative to the device */
    int orientation = -1;
    /** The actual orientation of the device */
    int deviceOrientation = 0;

    /** Face message */
    private final int msgFaceDelay = 333, msgFaceFrame = 334,
            msgFaceInit = 335, msgPreviewStart = 336, msgFaceRestart = 337,
            msgCaptureDone = 338, msgCaptureError = 339;

    /**
     * Set by scheduleFaceTracking and cleared by pauseFaceTracking; frames reach the background
     * handler only while it is true.
     */
    public boolean faceTrackingActive = false;
    public boolean faceFilterPaused = false;

    FaceAction faceFilterState = FaceAction.INIT;

    /**
     * Background thread handler
     */
    private final Handler backgroundHandler = new CameraHandler(this);

    /** Face region values reported by the face listener */
    private int sensorX = 0;
    /**
     * Angle and y from the latest onRegionChanged call, sent with the new-picture broadcast; the
     * angle stays -1 until a region arrives.
     */
    int sensorTilt = -1;
    int sensorPitch = 0;

    View placeholderView = null;
    ImageView thumbnailView = null;

    ControlsCallback controlsCallback = new ControlsCallbackImpl(this);

    /**
     * Latest preview frame, replaced on every onPreviewFrame call.
     */
    byte[] pendingBytes = null;

    /**
     * Registers exitActivityBroadcastReceiver for the exit-camera action only when that receiver
     * is non-null; any failure is only printed.
     */
    private void registerExitReceiver() {
        try {
            if (exitActivityBroadcastReceiver != null) {
                IntentFilter mIntentFilter = new IntentFilter();
                mIntentFilter.addAction("com.brarara.action.ExitCamera");
                this.registerReceiver(exitActivityBroadcastReceiver,
                        mIntentFilter);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /** 打开美妆主页 */
    private void openMakeupGallery() {
        // Opens the gallery with extras asking it to continue into the makeup activity of this
        // package; is_finish is false, so this activity stays alive.
        Intent intent = new Intent(CameraActivity.this, Gallery.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("goto_path",
                "com.brarara.makeup.gallery3d.makeup.MakeUpActivity");
        intent.putExtra("goto_packname", packageName);
        intent.putExtra("is_finish", false);
        intent.putExtra("makeup_module", 2);
        startActivity(intent);

    }

    /** 打开相册界面 */
    private void openGallery() {
        // Read before the intent is changed, and with a default of false, whereas the copy
        // forwarded below defaults to true. Example: launched with no is_finish extra from an app,
        // this activity stays open while the gallery receives is_finish true.
        boolean goto_is_finish = getIntent().getBooleanExtra("is_finish", false);
        // getIntent returns the activity's own intent, so setClass and the extras below also
        // change what later getIntent calls in this activity see, and every launch extra carries
        // over to the gallery.
        Intent intent = getIntent();
        intent.setClass(this, Gallery.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        if (isFromApp()) {
            intent.putExtra("is_finish", getIntent().getBooleanExtra(
                    "is_finish", true));
            intent.putExtra("goto_path",
                    getIntent().getStringExtra("goto_path"));
            intent.putExtra("goto_packname",
                    getIntent().getStringExtra("goto_packname"));
        }
        // Forwarded only when the extra exists with a value other than -1, so the inner default of
        // 1 is not reached.
        if (getIntent().getIntExtra("makeup_module", -1) != -1) {
            intent.putExtra("makeup_module", getIntent().getIntExtra(
                    "makeup_module", 1));
        }
        startActivity(intent);
        if (goto_is_finish) {
            finish();
        }
    }

    /** Switch between front and back camera */
    private void switchCamera() {

        // Toggles between ids 0 and 1; any id other than 0 becomes 0.
        if (cameraId == 0)
            cameraId = 1;
        else
            cameraId = 0;
        // SWITCHING_CAMERA makes onRegionChanged ignore face reports while the camera is swapped.
        state = CameraState.SWITCHING_CAMERA;

        cameraView.onMenuKey();

        // Drops every queued main-handler message so nothing posted for the old camera runs
        // against the new one.
        handler.removeCallbacksAndMessages(null);
        // Passing true also resets the GPU filter; releaseCamera then leaves state at
        // PREVIEW_STOPPED, which startPreview needs in order to run.
        stopPreview(true);
        releaseCamera();

        try {
            // Runs on the main thread; on a busy camera openCamera can sleep up to four times 500
            // ms before failing.
            camera = openCamera(this, cameraId, camera);
            cameraParameters = camera.getParameters();
            cameraView.setCameraParameters(cameraId, cameraParameters);
            applyFlashMode();
            startPreview();
        } catch (RuntimeException ex) {
            // Message 6 is also how surfaceChanged reports a failure to attach the preview.
            handler.sendEmptyMessage(6);
        }
    }

    /** Set flash mode */
    final void applyFlashMode() {
        // Changes only the parameter copy, and only for the back camera; the caller must still
        // apply the parameters, as startPreview does.
        if (cameraParameters == null||cameraView==null)
            return;
        String mode = cameraView.getMode();
        if (mode != null && isBackCamera())
            cameraParameters.setFlashMode(mode);
    }

    /** Tell camera hal the orientation of the preview window */
    final void applyDisplayOrientation() {
        if (camera != null)
        try {
            // Stores both rotations in fields: surfaceChanged compares displayRotation to spot a
            // display rotation, and startPreview reuses previewOrientation for the renderer.
            displayRotation = CameraUtils
                    .getDisplayRotationDegrees(CameraActivity.this);
            previewOrientation = CameraUtils.getCorrectedOrientation(
                    displayRotation, cameraId);
            camera.setDisplayOrientation(previewOrientation);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** true if camera id 1 (the front camera) is selected */
    final boolean isFrontCamera() {
        return cameraId == 1;
    }

    /** true if camera id 0 (the back camera) is selected */
    final boolean isBackCamera() {
        return cameraId == 0;
    }

    /** Release timer sound */
    private void releaseTimerView() {
        try {
            if (timerView != null) {
                timerView.stopPlayback();
                timerView.release();
                timerView = null;
            }
        } catch (IllegalStateException e) {
        }
    }

    /** Open a camera, retrying a few times if it is busy */
    public static Camera openCamera(Activity activity, int cameraId, Camera camera) {
        // First attempt. On failure the caller's stale camera handle is released and four more
        // attempts follow, each failure sleeping 500 ms. Example: a camera freed after 0.7 s fails
        // at 0 s, fails again at once, fails at 0.5 s and opens at 1.0 s.
        try {
            try {
                return Camera.open(cameraId);
            } catch (RuntimeException ex) {
                if (camera != null) {
                    try {
                        camera.release();
                    } catch (RuntimeException ex2) {
                        // ignore
                    }
                }
                for (int i = 1; i <= 4; i++) {
                    try {
                        return Camera.open(cameraId);
                    } catch (RuntimeException ex3) {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException ex4) {
                            ex4.printStackTrace();
                        }
                    }
                }
                // Reached after five failed attempts.
                throw new RuntimeException("openCamera failed");
            }
        } catch (NoSuchMethodError ex) {
            throw new RuntimeException("openCamera failed", ex);
        }
    }

    /**
     * Inserts a media row named from the current time, then writes the JPEG into it. Any exception
     * is only printed, so the result may be null (insert failed) or a row without data (write
     * failed).
     */
    private Uri saveImage(byte[] jpegData, int rotation, Location loc,
                          int width, int height) {
        Uri saveUri = null;
        try {
            long dateTaken = System.currentTimeMillis();
            String photoName = CameraUtils.formatFileName(dateTaken);
            saveUri = CameraStorage.insertImage(getContentResolver(),
                    photoName, dateTaken, width, height);
            CameraStorage.saveJpegData(getContentResolver(), saveUri, photoName,
                    loc, rotation, jpegData, width, height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return saveUri;
    }

    /**
     * Does nothing for a null uri.
     */
    private void openPreviewInGallery(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent(CameraActivity.this,
                    Gallery.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION);

            intent.setAction(Intent.ACTION_VIEW);
            intent.putExtra("key_come_from_preview", true);
            // This setFlags replaces the new-task and no-animation flags set above, leaving only
            // the read grant.
            intent.setDataAndType(uri, "image/jpeg").setFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }

    }

    /**
     * Posts to the UI thread so worker threads can call it.
     */
    void showSavedImage(Uri uri, String path) {
        runOnUiThread(new SaveUriRunnable(this, uri, path));
    }

    /** Set preview surface */
    private void setPreviewSurface(SurfaceHolder holder) {
        // On failure the camera is released, which also sets state to PREVIEW_STOPPED, and the
        // error is rethrown for the caller's RuntimeException handler.
        try {
            camera.setPreviewDisplay(holder);
        } catch (Throwable ex) {
            releaseCamera();
            throw new RuntimeException("setPreviewDisplay failed", ex);
        }
    }

    /**
     * Returns early when the preview is stopped or no camera is open; otherwise it attaches the
     * shared manager to this activity and dispatches INIT before ADD_VIEW.
     */
    void openFaceFilter(FaceAction action) {
        AlbumSdkLog.d(TAG, "faceFilerOpen");
        faceFilterReady = false;
        if (state == CameraState.PREVIEW_STOPPED || camera == null)
            return;
        faceFilterPaused = true;
        faceFilter.attach(this);
        faceFilter.setCameraId(cameraId);
        faceFilter.dispatch(FaceAction.INIT);
        faceFilter.dispatch(FaceAction.ADD_VIEW);
    }

    void updateFaceFilter(FaceAction action, byte[] data) {
        // The frame must be set before UPDATE is dispatched, since the update reads it.
        faceFilter.setFrame(data);
        faceFilter.dispatch(FaceAction.UPDATE);
    }

    void onPictureTaken(byte[] data, Camera camera, Location location) {
        // A capture arriving after onPause, or while the saver is stopping, is dropped; the
        // loading dialog is still dismissed.
        if (isPaused || (photoSaver!=null&&photoSaver.stopRequested)) {
            LoadingDialog.dismiss();
            return;
        }
        // Null or shorter than 1024 bytes counts as a failed capture.
        if (data == null || data.length < 1024) {
            LoadingDialog.dismiss();
            return;
        }

        cameraView.disableControls();

        Camera.Size pictureSize = cameraParameters.getPictureSize();
        Log.e(TAG, "onPictureTaken mOrientation=" + orientation);
        // Rotation is derived from the JPEG bytes, the current orientation and the camera id.
        int rotation = RotationUtils.computeRotation(data, orientation, cameraId);

        int imageWidth, imageHeight;
        // Width and height swap when the total rotation is a quarter turn. Example: a 4000x3000
        // picture with captureRotation 90 and rotation 0 gives 90 % 180 != 0, so it becomes
        // 3000x4000; with 90 and 90 the sum is 180 and it stays 4000x3000.
        if (0 == (captureRotation + rotation) % 180) {
            imageWidth = pictureSize.width;
            imageHeight = pictureSize.height;
        } else {
            imageWidth = pictureSize.height;
            imageHeight = pictureSize.width;
        }
        // Kept in fields so the watermark save and share buttons can later save this same capture.
        this.imageRotation = rotation;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.photoLocation = location;

        // Store in nonblocking mode
        Uri uri = thumbnailThread.takeThumbnailUri();
        // The name and uri prepared by the thumbnail thread from what takePicture submitted become
        // the target of this capture.
        lastCaptureName = thumbnailThread.getPath();
        lastCaptureUri = uri;
        lastCaptureData = data;
        lastLocation = location;

        // Without watermarks the bytes are queued for saving and the gallery preview opens at
        // once; with watermarks the data waits for the save or share button.
        if (!WatermarkManager.enabled) {

            this.photoSaver.enqueueBytes(data, this.lastCaptureUri,
                    this.lastCaptureName,
                    this.photoLocation, this.imageWidth, this.imageHeight,
                    rotation, cameraId);

            openPreviewInGallery(this.lastCaptureUri);
        }
    }


    void closeFaceFilter(FaceAction action) {
        AlbumSdkLog.d(TAG, "fcaeFilerClose");
        // Both flags are cleared before DISTORY is dispatched.
        faceFilterReady = false;
        faceFilterPaused = false;

        faceFilter.dispatch(FaceAction.DISTORY);
    }

    void discardCapture(boolean vibrate) {
        // The flag chooses whether the stored image row is deleted; the capture fields are cleared
        // only when a capture uri exists.
        hasSavedImage = false;
        if (this.lastCaptureUri != null) {


            if (vibrate) {
                CameraStorage.deleteImage(this.getContentResolver(),
                        this.lastCaptureUri);
            }
            this.lastCaptureUri = null;
            this.lastCaptureData = null;
            this.imageWidth = 0;
            this.imageHeight = 0;
            this.imageRotation = 0;
        }
        // Posted whether or not a capture existed.
        handler.post(new ReleaseRunnable(this));
    }

    /**
     * Synchronous save path. Data under 1024 bytes restarts the preview. Front-camera pictures (id
     * 1) are beautified; others pass through the GPU filter when one exists. The bytes go to
     * outputUri, which is either the caller's "output" uri or a new row from saveImage. Routing
     * and broadcast then happen in finally.
     */
    @SuppressWarnings("deprecation")
    final void saveCapturedPicture(byte[] data, Camera camera, Location location) {
        if (data == null || data.length < 1024) {
            LoadingDialog.dismiss();
            startPreview();
            return;
        }

        OutputStream os = null;
        int rotation=0;
        boolean beautified = false;
        boolean broadcast = false;
        boolean saved = false;
        try {
            rotation = RotationUtils.computeRotation(data, orientation,cameraId);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size pictureSize = parameters.getPictureSize();

            int width, height;
            if (0 == (captureRotation + rotation) % 180) {
                width = pictureSize.width;
                height = pictureSize.height;
            } else {
                width = pictureSize.height;
                height = pictureSize.width;
            }

            // Only beautified pictures get their EXIF orientation written as 0 after the bytes are
            // stored.
            if (cameraId == 1) {
                data = CameraUtils.beautifyImage(data,
                        rotation);
                beautified = true;
            } else if (gpuFilter != null) {
                data = gpuFilter.processPicture(data);
            }

            imageRotation = rotation;
            lastCaptureData = data;
            lastLocation = location;

            // Without a caller uri a new row is created; saveImage already writes the data, and
            // the stream below writes it to the same uri again.
            if (outputUri == null)
                outputUri = saveImage(data, imageRotation, lastLocation, width,
                        height);

            os = getContentResolver().openOutputStream(outputUri);
            os.write(data);
            os.close();

            if (beautified) {
                broadcast = true;
                CameraUtils.writeExifOrientation(outputUri.getPath(), 0);
            }
            saved = true;
        } catch (OutOfMemoryError e) {
            // the finally block hands on a written picture, else restarts the preview
        } catch (IOException e) {
            // the finally block hands on a written picture, else restarts the preview
        } catch (NullPointerException e) {
            // the finally block hands on a written picture, else restarts the preview
        } catch (Exception e) {
            // the finally block hands on a written picture, else restarts the preview
        } finally {
            // Closes the stream here as well, for the case where write threw before close.
            CameraUtils.closeQuietly(os);
            try {
                LoadingDialog.dismiss();

            } catch (Exception e) {

            }
            // Routing runs in finally. A picture that was not written restarts the preview, as an
            // empty capture does. With a goto_packname extra, the incoming intent is reused to open
            // the beauty screen. Without one, RESULT_OK is returned with the uri.
            Intent  intent;
            Log.e(TAG, "goto");
            if (!saved && !broadcast) {
                startPreview();
            } else if(getIntent().getStringExtra("goto_packname")!=null) {
                intent =getIntent();
                // Reuses the launch intent with all its extras and points it by class name at the
                // beauty screen, with the saved uri as data.
                intent.setClassName(this, "com.brarara.sdk.imagebeauty.ImageBeautyActivity");
                if(getIntent().getIntExtra("makeup_module", -1)!=-1){
                    intent.putExtra("makeup_module",getIntent().getIntExtra(
                            "makeup_module", 1));
                }

                intent.setData(outputUri);
                startActivity(intent);
                outputUri=null;

                // Here is_finish defaults to true, unlike the false default in openGallery.
                if(getIntent().getBooleanExtra("is_finish",true))
                    finish();

            }else {
                setResult(RESULT_OK, new Intent().setData(outputUri));
                finish();
            }
            // A completed save is always published; a failed one only if the front picture was written
            if (saved || broadcast) {
                // Sends the last face pitch and tilt from onRegionChanged along with the picture.
                CameraUtils.broadcastNewPicture(appContext, outputUri, "user", sensorPitch,
                        sensorTilt);

            } else {
                // Removes the row and restores the caller's "output" uri, or null, so the next
                // capture targets it again.
                CameraStorage.deleteImage(this.getContentResolver(), outputUri);
                outputUri = getIntent().getParcelableExtra("output");

            }
            Log.e(TAG, "goto end");
        }
    }

    final void reinitFaceFilter(FaceAction action) {
        AlbumSdkLog.d(TAG, "fcaeFilerReInit");
        // Requests a new layout, marks the filter ready and keeps exactly one restart message
        // pending 1.2 s ahead by removing any earlier one first.
        getPreviewLayout().requestLayout();
        faceFilterReady = true;
        handler.removeMessages(msgFaceRestart);
        handler.sendEmptyMessageDelayed(msgFaceRestart, 1200);
    }

    public void showProgress() {
        LoadingDialog.show(getBaseContext(), "");
    }

    /** Reset the face tracker once the index passes 40 while it is in state 3 */
    @Override
    public void onIndexChanged(int index) {
        if (index > 40 && faceTracker.getState() == 3) {
            faceTracker.reset();
        }
    }

    /**
     * Coordinates are stored on every call, even when ignored below, so the broadcast always gets
     * the latest values; watermarks get the face only outside saving, switching and stopped states
     * and while the watermark is active.
     */
    @Override
    public void onRegionChanged(int x, int y, int angle, int size) {
        this.sensorX = x;
        this.sensorTilt = angle;
        this.sensorPitch = y;
        if (isSaving || state == CameraState.SWITCHING_CAMERA
                || state == CameraState.PREVIEW_STOPPED)
            return;
        if (!WatermarkManager.getInstance(this).isInactive())
            WatermarkManager.getInstance(this).onFaceDetected(x, y, angle, size);
    }

    public void refreshCameraParameters(int id, Camera.Parameters parameters) {
        cameraView.setCameraParameters(cameraId, cameraParameters);
    }

    /** Select best preview size */
    void setBestPreviewSize(Activity activity, Camera.Parameters params, int cameraID) {
        // Targets the picture's aspect ratio. Example: a 4000x3000 picture gives 1.333, and
        // chooseOptimalSize picks a preview size for it; the size is written only when it differs
        // from the current preview size.
        List<Camera.Size> supportedPreviewSizes = params.getSupportedPreviewSizes();
        Camera.Size pictureSize =params.getPictureSize();
        double ideal = (double)pictureSize.width/pictureSize.height;

        Camera.Size size = CameraUtils.chooseOptimalSize(activity, supportedPreviewSizes, ideal);
        if (!CameraUtils.toPoint(cameraParameters.getPreviewSize()).equals(size)) {
            params.setPreviewSize(size.width, size.height);
        }
    }

    /** Set best picture size */
    public void setBestPictureSize(Camera.Parameters parameters, int qulatity) {

        // Builds two lists of supported sizes, one per aspect-ratio group chosen by fullScreen,
        // and falls back to the other group when the preferred one is empty. If both are empty,
        // the get(0) below throws IndexOutOfBoundsException, which the callers' catch blocks
        // absorb.
        List sizeList = CameraUtils.filterByAspectRatio(
                CameraUtils.toPointList(parameters.getSupportedPictureSizes()),
                this, fullScreen);
        List<Point> sizeList1 = CameraUtils.filterByAspectRatio(
                CameraUtils.toPointList(parameters.getSupportedPictureSizes()),
                this, !fullScreen);

        if (sizeList.size() == 0)
            sizeList = sizeList1;

        // The scan and fallbacks below treat the sorted list as ascending by area.
        Collections.sort(sizeList, new AreaComparator());

        // Example with a 1080x1920 screen (2,073,600 px) and sorted sizes 640x480, 1280x960,
        // 2048x1536, 3264x2448 and 4000x3000: the first size covering the screen is index 2.
        // Quality 0 keeps 2048x1536, quality 1 takes mid=(5-1-2)/2+2=3 and gets 3264x2448, and
        // quality 2 takes 4000x3000.
        int pixels = displayMetrics.widthPixels * displayMetrics.heightPixels;
        int idx=-1;
        int setIdx=0;
        for (int i = 0; i < sizeList.size(); i++) {
            Point size2=(Point) sizeList.get(i);
            if (size2.y*size2.x >= pixels) {
                setIdx=i;
                idx=i;
                break;
            }
        }
        Point size=(Point) sizeList.get(setIdx);
        if (qulatity==1) {
            int mid=(sizeList.size()-1-setIdx)/2+setIdx;
            if(mid<0||mid>=sizeList.size())
                mid=sizeList.size()/2;
            size=(Point) sizeList.get(mid);
        }else if(qulatity==2){
            size=(Point) sizeList.get(sizeList.size()-1);
        }
        // No size covers the screen: take the largest one
        if(idx==-1&&qulatity!=2)
            size=(Point) sizeList.get(sizeList.size()-1);

        parameters.setPictureSize(size.x, size.y);
        Log.e(TAG, "width=" + size.x + ",height=" + size.y);
    }

    /** Set camera state */
    void setState(CameraState s) {
        state = s;
    }

    /** Set flash mode */
    @Override
    public void setFlashMode(String value) {
        // Ignored rather than deferred when the camera is not IDLE.
        if (isIdle()) {
            cameraParameters.setFlashMode(value);
            applyParameters();
        }
    }

    /** Stop preview */
    void stopPreview(boolean b) {
        // With no open camera, or when already stopped, only the state change and the message
        // below happen.
        if (camera != null && state != CameraState.PREVIEW_STOPPED) {
            // A pending autofocus is cancelled before the renderer stops the camera.
            if (state == CameraState.FOCUSING) {
                camera.cancelAutoFocus();
            }

            if (gpuFilter != null) {
                if (b)
                    gpuFilter.resetFilter();
                gpuFilter.stopCamera();
            }
        }

        setState(CameraState.PREVIEW_STOPPED);

        // Keeps at most one message 3 queued.
        if (handler != null && !handler.hasMessages(3)) {
            handler.sendEmptyMessage(3);
        }
    }

    public void sendFaceFrame(byte[] data) {
        // Frames go to the background handler only while the tracker is ready and tracking is
        // active.
        if (faceTracker.isReady() && faceTrackingActive) {
            Message msg = backgroundHandler.obtainMessage(msgFaceFrame);
            msg.arg1 = msgFaceFrame;
            msg.obj = data;
            backgroundHandler.sendMessage(msg);
        }
    }

    public void onPreviewFrame(byte[] data, Camera camera) {
        this.pendingBytes = data;
        sendFaceFrame(data);
        // The tracker receives every frame directly, whether or not tracking is active.
        faceTracker.onFrame(data, camera);
    }

    public void hideProgress() {
        LoadingDialog.dismiss();
    }

    @SuppressWarnings("deprecation")
    public void setJpegQuality(Camera.Parameters parameters, int photoQualityState) {
        // Maps 1 to "fine", 2 to "superfine" and anything else to "normal"; the key value comes
        // from JpegQualityMappings.
        String qualityString = "normal";
        if (photoQualityState == 1) {
            qualityString = "fine";
        } else if (photoQualityState == 2) {
            qualityString = "superfine";
        }
        cameraParameters.set("jpeg-quality", JpegQualityMappings.getJpegQuality(qualityString));
    }

    @Override
    public void onSettingChanged(String key) {
        try {
            // Only the photo-quality key is handled: picture size and JPEG quality are recomputed
            // from the panel's value and applied, and any exception is only printed.
            if (key.equalsIgnoreCase("key_photoquality_state")) {
                int photoQualityState = cameraView.settingsPanel.getPhotoQuality();

                setBestPictureSize(cameraParameters, photoQualityState);
                setJpegQuality(cameraParameters, photoQualityState);
                applyParameters();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scheduleUiUpdate() {
        if (handler != null) {
            // Removing before sending collapses repeated requests into one pending message 9.
            handler.removeMessages(9);
            handler.sendEmptyMessage(9);
        }
    }

    public void startCameraView() {
        cameraView.onCameraStart();

        // In watermark mode the save and share bar is shown as the camera starts; face tracking is
        // then scheduled.
        if (WatermarkManager.enabled)
            cameraView.showSaveShareBar();

        scheduleFaceTracking();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The controls get the first chance at each touch and can consume it.
        if (cameraView != null && cameraView.handleTouch(ev))
            return true;
        return super.dispatchTouchEvent(ev);
    }

    public void stopCameraView() {
        cameraView.disableControls();
        pauseFaceTracking();
    }

    public void resumeCameraView() {
        cameraView.hideControls();

        if (WatermarkManager.enabled)
            cameraView.showSaveShareBar();

        pauseFaceTracking();
    }

    public void onCameraStart() {
        cameraView.onDestroyView();
    }

    void initViews() {
        // Must run after gpuFilter and cameraView exist, as in onCreate. An "output" extra set
        // here makes saveCapturedPicture write into that uri instead of a new row.
        gpuFilter.setSurfaceView(cameraView.getGlSurfaceView());
        Bundle myExtras = getIntent().getExtras();
        if (myExtras != null) {
            outputUri = (Uri) myExtras.getParcelable("output");
        }
        shutterButton = findViewById(CameraUtils.getViewId(this, "gycamera_id_btn_shutter"));

    }

    /** true if camera controled by app */
    public boolean isFromApp() {
        // True unless the launch intent carries is_from_home set to true.
        return !getIntent().getBooleanExtra("is_from_home", false);
    }

    /** Update preview size */
    void updatePreviewLayout() {
        Camera.Size previewSize = cameraParameters.getPreviewSize();
        cameraView.getPreviewFrame().setDisplaySize(displayMetrics.widthPixels, displayMetrics.heightPixels);
        cameraView.getPreviewFrame().setFullScreen(fullScreen);
        // Example: a 1280x720 preview gives an aspect ratio of 1.778.
        cameraView.getPreviewFrame().setAspectRatio((double) previewSize.width/previewSize.height);
    }

    /** Start camera preview */
    public void startPreview() {
        // Cleared even when the method returns early because the preview is already IDLE.
        hasSavedImage = false;
        try {
            if (state == CameraState.IDLE)
                return;
            // Picture size is set before preview size because setBestPreviewSize matches the
            // picture's aspect ratio; everything is applied before the renderer takes the camera.
            applyDisplayOrientation();
            setPreviewSurface(surfaceHolder);
            setBestPictureSize(cameraParameters, qualityState);
            setJpegQuality(cameraParameters, qualityState);
            setBestPreviewSize(this, cameraParameters, cameraId);
            applyParameters();

            runOnUiThread(new ActivityRunnable(this));

            camera.setDisplayOrientation(previewOrientation);
            boolean isFront = (cameraId == 1);

            // Beauty strength comes from the controls' value and that value divided by the
            // divider.
            GPUImageNativeLibrary.skinBeautySetParameter(cameraView.beautyValue, cameraView.beautyValue / cameraView.beautyDivider);
            gpuFilter.setUpCamera(this.camera, previewOrientation, false, isFront);
            previewWidth = cameraParameters.getPreviewSize().width;
            previewHeight = cameraParameters.getPreviewSize().height;
            // IDLE is reached only when every step above succeeded, and it enables the shutter and
            // camera switch.
            state = CameraState.IDLE;

            handler.sendEmptyMessage(2);

        } catch (RuntimeException ex) {
            ex.printStackTrace();
            Log.e(TAG, "startPreview failed=" + ex.getMessage());
            CameraUtils.showOpenCameraFailDialog(
                    CameraActivity.this,
                    CameraUtils.getStringId(getBaseContext(),
                            "gycamera_cannot_connect_camera"));
        }
    }

    /** Release camera */
    void releaseCamera() {
        // No-op when no camera is open; the renderer is told to drop the camera too.
        if (this.camera != null) {
            this.camera.release();
            if (gpuFilter != null)
                gpuFilter.releaseCamera();
            this.camera = null;
            state = CameraState.PREVIEW_STOPPED;
        }
    }

    public int getCameraId() {
        return cameraId;
    }

    public void clickShutter() {
        // Going through performClick makes the same onClick guards apply as for a real tap.
        if (shutterButton != null)
            shutterButton.performClick();
    }

    /** Take picture */
    void takePicture() {
        // Starts a capture. Without watermarks a loading dialog shows; with them exitPending is
        // set instead. The state moves to SNAPSHOT_IN_PROGRESS and the shutter is disabled until a
        // later reset.
        cameraView.hidePanel();
        try {
            if (!WatermarkManager.enabled)
                LoadingDialog.show(this, "");
            else {
                exitPending = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        isSaving = false;
        captureStartTime = System.currentTimeMillis();
        setState(CameraState.SNAPSHOT_IN_PROGRESS);
        shutterButton.setEnabled(false);
        // Negative rotations are made positive. Example: -90 becomes 90 before it goes to
        // setRotation.
        captureRotation = CameraUtils.getPictureRotation(cameraId, orientation);
        if (captureRotation < 0) {
            captureRotation = -captureRotation;
        }
        cameraParameters.setRotation(captureRotation);
        try {
            // A failed setParameters is retried once after sleeping 1 s on the calling thread.
            camera.setParameters(cameraParameters);
        } catch (RuntimeException ex) {
            ex.printStackTrace();
            try {
                Thread.sleep(1000);
                camera.setParameters(cameraParameters);
            } catch (RuntimeException ex1) {
                ex1.printStackTrace();
            } catch (InterruptedException ex1) {
                ex1.printStackTrace();
            }
        }
        handler.sendEmptyMessage(4);

        Camera.Size captureSize = cameraParameters.getPictureSize();

        // Gives the thumbnail thread the start time, size and rotation so it can prepare the uri
        // that onPictureTaken later takes.
        thumbnailThread.submit(appContext.getContentResolver(),
                captureStartTime, captureSize.width, captureSize.height,
                captureRotation);
        try {
            // With shutter sound on, the shutter and raw callbacks are passed too; otherwise only
            // the JPEG callback is.
            if (preferences.getBoolean("key_shutterSound_state", false)) {
                camera.takePicture(shutterCallback, rawPictureCallback,
                        jpegCallback);
            } else {
                camera.takePicture(null, null, jpegCallback);
            }
        } catch (RuntimeException ex) {
            // A failed takePicture undoes the capture setup: message 4 is removed, the dialog is
            // dismissed, the shutter is enabled again and the state returns to IDLE.
            ex.printStackTrace();
            handler.removeMessages(4);
            LoadingDialog.dismiss();
            exitPending = false;
            shutterButton.setEnabled(true);
            setState(CameraState.IDLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Every click first closes the settings panel.
        cameraView.closeSettings();

        if (id == CameraUtils.getViewId(this, "gycamera_id_btn_shutter") && !isSaving) {

            // Clears the main looper's queue and logs an analytics event before the shutter logic.
            LooperQueue.forLooper(getMainLooper()).clear();
            MobclickAgent.onEvent(this, "gycamera_btn_shutter");
            // When the preference read here equals "5s", message 7 goes to the main handler
            // instead of an immediate capture.
            if (camera != null && preferences != null
                    && preferences.getString("", "").equals("5s")) {
                handler.sendEmptyMessage(7);

            } else {
                // An IDLE back camera autofocuses first and leaves the rest to the focus listener;
                // otherwise a fast-click filter applies and a capture needs IDLE and an open
                // camera.
                if (isBackCamera() && state == CameraState.IDLE && camera != null)
                    camera.autoFocus(autoFocusCallback);
                else {
                    if (!CameraUtils.isFastClick()) {
                        if (state != CameraState.IDLE || camera == null)
                            return;
                        takePicture();
                    }
                }
            }

        } else if (id == Ids.gycamera_id_btn_home) {
            MobclickAgent.onEvent(this, "gycamera_btn_home");
            // Returns a cancelled result before exiting.
            setResult(RESULT_CANCELED);
            exitApp();
        } else if (!CameraUtils.isFastClick()
                && id == CameraUtils.getViewId(this, "gycamera_id_btn_switchcamera")
                && state == CameraState.IDLE) {
            // The camera switch needs IDLE and passes the fast-click filter first.
            MobclickAgent.onEvent(this, "gycamera_btn_switch_camera");
            switchCamera();
        } else if (id == CameraUtils.getViewId(this, "gycamera_id_btn_gallery")
                && state == CameraState.IDLE) {
            MobclickAgent.onEvent(this, "gycamera_btn_gallery");
            // Opens the plain gallery when launched from an app, otherwise the makeup gallery.
            if (isFromApp())
                openGallery();
            else
                openMakeupGallery();
        } else if (view.getId() == Ids.gycamera_id_btn_save) {
            // Saves the last capture with watermarks; the share branch below uses the same call
            // with the last boolean set to true.
            LoadingDialog.show(this, "");
            WatermarkManager.getInstance(this).saveWatermarkImage(
                    lastCaptureData, lastCaptureUri, lastCaptureName, imageWidth, imageHeight,
                    imageRotation, cameraId, true, false, saveCallback);
        } else if (view.getId() == Ids.gycamera_id_btn_share) {
            // In fortune mode the share button starts the scan animation instead.
            if (WatermarkManager.getInstance(this).isFortuneMode()) {
                cameraView.startScanAnimation();
            } else {
                if (hasSavedImage)
                    cameraView.showShareDialog(lastCaptureUri, UriUtils.getPath(this, lastCaptureUri));
                else {
                    LoadingDialog.show(this, "");
                    WatermarkManager.getInstance(this).saveWatermarkImage(
                            lastCaptureData, lastCaptureUri, lastCaptureName, imageWidth, imageHeight,
                            imageRotation, cameraId, true, true, saveCallback);
                }
            }

        } else if (view.getId() == Ids.gycamera_id_btn_cancel) {
            // Cancelling deletes the stored image.
            discardCapture(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the saver, thumbnail thread, controls and renderer are built before
        // initViews uses them.
        appContext = this;
        this.packageName = getPackageName();
        setContentView(CameraUtils
                .getLayoutId(this, "gycamera_layout"));

        Intent intent = getIntent();
        if (getIntent() != null)
            cameraId = intent.getIntExtra("cameraid", cameraId);

        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        this.photoSaver = new PhotoSaveThread(this);

        this.thumbnailThread = new ThumbnailThread();

        cameraView = new CameraControls(this);
        cameraView.setPathListener((PhotoPathListener) this);
        gpuFilter = new GpuFilterRenderer(this);
        initViews();

        preferences = getSharedPreferences("com.brarara.gycamera",
                Context.MODE_APPEND);

        faceTracker = new FaceTracker(this);

        this.registerExitReceiver();
        CameraStorage.getAvailableSpace(this);
    }

    @Override
    protected void onDestroy() {

        if (cameraView != null)
            cameraView.onDestroyView();
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key stops any scan animation; a pending watermark capture is then
            // discarded, or an in-progress save is cancelled. Either of these consumes the key.
            if (cameraView != null && cameraView.isScanning()) {
                cameraView.stopScanAnimation();
            }
            if (exitPending) {
                exitPending = false;
                discardCapture(true);
                return true;
            } else if (isSaving) {
                isSaving = false;
                LooperQueue.forLooper(getMainLooper()).clear();
                WatermarkManager.getInstance(CameraActivity.this).resetState();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The open thread is joined first so it cannot open the camera after the release below.
        stopPreviewThread();

        pauseFaceTracking();
        stopPreview(false);
        releaseCamera();

        handler.removeMessages(7);

        if (isSaving) {
            isSaving = false;
            LooperQueue.forLooper(getMainLooper()).clear();
        }

        // An unsaved capture still shown in the panel is deleted when leaving.
        if (cameraView != null && cameraView.isPanelShown() && this.lastCaptureUri != null && isResumed) {
            CameraStorage.deleteImage(this.getContentResolver(),
                    this.lastCaptureUri);
            this.lastCaptureUri = null;
        }

        releaseTimerView();

        cameraView.onPause(this);

        faceTracker.pause();
        isPaused = true;

        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }

        handler.removeCallbacksAndMessages(null);

        // The saver is finished unless already stopping and set to null, so onResume builds a new
        // one; the thumbnail thread is handled the same way.
        if (this.photoSaver != null && !this.photoSaver.stopRequested)
            this.photoSaver.finish();
        this.photoSaver = null;

        if (this.thumbnailThread != null && !this.thumbnailThread.quit)
            this.thumbnailThread.requestQuit();

        this.thumbnailThread = null;

        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        LoadingDialog.release();

        // Clears the shared image cache.
        ImageCache.getInstance().clear();
    }

    /**
     * Rebuilds the worker threads and starts a camera open thread only if none runs and the
     * preview is stopped. It also enables orientation updates, re-enables the shutter that
     * takePicture disabled, and reloads the photo quality.
     */
    @Override
    @SuppressWarnings("deprecation")
    protected void onResume() {
        super.onResume();
        LoadingDialog.dismiss();
        CameraStorage.getAvailableSpace(this);

        isResumed = true;
        // Forgets the previous capture, so a later onPause cannot delete it.
        lastCaptureUri = null;


        if (this.photoSaver == null) {
            this.photoSaver = new PhotoSaveThread(this);
        }
        if (this.thumbnailThread == null) {
            this.thumbnailThread = new ThumbnailThread();
        }
        isPaused = false;
        if (previewThread == null && state == CameraState.PREVIEW_STOPPED) {
            previewThread = new CameraOpenThread(this);
            previewThread.start();
        }

        if (orientationListener == null) {
            orientationListener = new OrientationListener(CameraActivity.this, this);
        }
        orientationListener.enable();
        this.shutterButton.setEnabled(true);

        cameraView.onResume(this);
        faceTracker.resume();
        qualityState = readPhotoQuality();
        exitPending = false;

    }

    /** Stop the camera open thread and wait for it to end */
    void stopPreviewThread() {
        // Cancels and joins the open thread, blocking the caller until it ends; an interruption is
        // swallowed and the field is cleared in finally either way.
        try {
            if (previewThread != null) {
                previewThread.cancel();

                previewThread.join();


            }
        } catch (InterruptedException ex) {
        } finally {
            previewThread = null;
        }
    }

    /** Apply camera parameters and avoid exception */
    void applyParameters() {
        // Failures are ignored, so the camera can keep settings that differ from the copy.
        try {
            camera.setParameters(cameraParameters);
        } catch (RuntimeException ex) {
        }
    }

    /** true if in idle mode */
    public boolean isIdle() {
        return state == CameraState.IDLE;
    }

    /** Play the delay timer sound */
    public void showTimer() {
        // Creates the sound player on first use.
        if (timerView == null) {
            timerView = new SoundPlayer(this, getBaseContext(),
                    getBaseContext().getPackageName());
        }
        timerView.playResource(CameraUtils.getRawId(this, "gycamera_timer"));
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        // Stores the holder. With an open, active camera it starts the preview when stopped;
        // otherwise it reapplies the orientation after a display rotation and reattaches the
        // preview display while the surface is being created.
        if (holder.getSurface() == null) {
            Log.d(TAG, "holder.getSurface() == null");
            return;
        }
        surfaceHolder = holder;

        if (camera != null && !isPaused && !isFinishing()) {
            if (state == CameraState.PREVIEW_STOPPED) {
                startPreview();
            } else {
                if (CameraUtils
                        .getDisplayRotationDegrees(CameraActivity.this) != displayRotation)
                    applyDisplayOrientation();
                if (holder.isCreating()) {
                    // Set preview display if the surface is being created.
                    // Preview
                    // was already started.
                    try {
                        setPreviewSurface(holder);
                    } catch (RuntimeException ex) {
                        handler.sendEmptyMessage(6);
                    }
                }
            }
            Log.i(TAG, "surfaceChanged");
        }

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only stores the holder; the preview starts from surfaceChanged.
        this.surfaceHolder = holder;

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The preview stops before the camera is released.
        stopPreview(false);
        this.surfaceHolder = null;
        releaseCamera();

        Log.i(TAG, "surfaceDestroyed");
    }

    public Camera getCamera() {
        return camera;
    }

    public Camera.Parameters getParameters() {
        return cameraParameters;
    }

    public PreviewFrameLayout getPreviewLayout() {
        return cameraView != null ? cameraView.getPreviewFrame() : null;
    }

    public void scheduleFaceTracking() {
        // Runs only when the tracker is ready, the preview is running and tracking is not yet
        // active. It clears the background queue and sends the delayed start 1.3 s later.
        if (faceTracker != null && faceTracker.isReady() && state != CameraState.PREVIEW_STOPPED
                && !faceTrackingActive) {
            faceTrackingActive = true;
            backgroundHandler.removeCallbacksAndMessages(null);
            backgroundHandler.sendEmptyMessageDelayed(msgFaceDelay, 1300);
        }

    }

    public void pauseFaceTracking() {
        // Acts only while tracking is active, closing the face filter.
        if (faceTracker != null && faceTracker.isReady() && faceTrackingActive) {
            faceTrackingActive = false;
            FaceAction action = faceFilterState;
            closeFaceFilter(FaceAction.DISTORY);
        }
    }

    public int readPhotoQuality() {
        // Opens the preferences if they are not set yet; the default of 1 maps to "fine" in
        // setJpegQuality.
        if (preferences == null)
            preferences = getSharedPreferences(
                    "com.brarara.gycamera",
                    Context.MODE_APPEND);
        return preferences.getInt("key_photoquality_state", 1);
    }

    public PreviewFrameLayout getPreviewFrameLayout() {
        return cameraView.getPreviewFrame();
    }

}
