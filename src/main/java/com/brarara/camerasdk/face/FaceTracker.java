/*
 * Each NV21 preview frame is turned into a JPEG, decoded as an RGB_565 bitmap and searched for up
 * to four faces; the result goes to the listener and also sets the state. Frames are dropped while
 * paused or within 500 ms of the last attempt. reset and resume return to searching with the miss
 * count at 0, and pause stops all work until then.
 */
package com.brarara.camerasdk.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.FaceDetector;

import java.io.ByteArrayOutputStream;

/**
 * Finds faces in preview frames (android.media.FaceDetector, at most every 500 ms) and reports
 * them to the listener as (face count, score, gender, face centre y); gender -1 is unknown.
 * onIndexChanged counts the frames since a face was last seen.
 */
public class FaceTracker {
    /** States: paused, searching, tracking a face. */
    public static final int PAUSED = 0, SEARCHING = 1, TRACKING = 3;
    private static final int MAX_FACES = 4;
    private final FaceListener listener;
    private int state = SEARCHING;
    private int frameIndex;
    private long lastDetection;

    public FaceTracker(FaceListener listener) {
        this.listener = listener;
    }

    public int getState() {
        return state;
    }

    public boolean isReady() {
        return state != PAUSED;
    }

    public void reset() {
        state = SEARCHING;
        frameIndex = 0;
    }

    public void pause() {
        state = PAUSED;
    }

    public void resume() {
        reset();
    }

    public void onFrame(byte[] data, Camera camera) {
        long now = System.currentTimeMillis();
        if (state == PAUSED || data == null || now - lastDetection < 500) {
            return;
        }
        // lastDetection is set before detecting, so a failed attempt also starts the 500 ms wait.
        lastDetection = now;
        FaceDetector.Face[] faces = new FaceDetector.Face[MAX_FACES];
        int count = 0;
        try {
            Camera.Size size = camera.getParameters().getPreviewSize();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            new YuvImage(data, ImageFormat.NV21, size.width, size.height, null)
                    .compressToJpeg(new Rect(0, 0, size.width, size.height), 80, out);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // FaceDetector accepts only RGB_565 bitmaps.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap frame = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size(), options);
            // FaceDetector needs an even width.
            count = new FaceDetector(frame.getWidth() & ~1, frame.getHeight(), MAX_FACES)
                    .findFaces(frame, faces);
            frame.recycle();
        } catch (Throwable t) {
            // Any failure, including a null decode, counts as no face.
            count = 0;
        }
        if (count > 0) {
            state = TRACKING;
            frameIndex = 0;
            PointF mid = new PointF();
            faces[0].getMidPoint(mid);
            // Only the first face is reported in detail; for example, confidence 0.53 becomes
            // score 53.
            listener.onRegionChanged(count, (int) (faces[0].confidence() * 100), -1, (int) mid.y);
        } else {
            listener.onRegionChanged(0, 0, -1, 0);
            // The first miss after a face reports 1, the next 2, and so on.
            listener.onIndexChanged(++frameIndex);
        }
    }
}
