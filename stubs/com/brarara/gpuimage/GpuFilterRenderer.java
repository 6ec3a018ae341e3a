package com.brarara.gpuimage;

import android.hardware.Camera;
import android.opengl.GLSurfaceView;

import com.brarara.camerasdk.CameraActivity;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the GPU preview renderer (a renderer is not rebuilt): it starts the camera preview,
 * hands each preview frame on to CameraActivity.onPreviewFrame, and returns pictures as they are,
 * since it draws no filter.
 */
public class GpuFilterRenderer implements Camera.PreviewCallback {
	private final CameraActivity activity;
	private Camera camera;

	public GpuFilterRenderer(CameraActivity activity) {
		this.activity = activity;
	}

	/** The GL view gets a renderer that draws nothing (a GLSurfaceView needs one). */
	public void setSurfaceView(GLSurfaceView view) {
		view.setRenderer(new BlankRenderer());
	}

	public void setUpCamera(Camera camera, int degrees, boolean flipHorizontal, boolean isFront) {
		this.camera = camera;
		camera.setPreviewCallback(this);
		camera.startPreview();
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		activity.onPreviewFrame(data, camera);
	}

	public void stopCamera() {
		if (camera != null) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
		}
	}

	public void resetFilter() {
	}

	public void releaseCamera() {
		camera = null;
	}

	public byte[] processPicture(byte[] data) {
		return data;
	}

	public byte[] applyFilter(byte[] data) {
		return data;
	}

	static final class BlankRenderer implements GLSurfaceView.Renderer {
		@Override
		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		}

		@Override
		public void onSurfaceChanged(GL10 gl, int width, int height) {
		}

		@Override
		public void onDrawFrame(GL10 gl) {
		}
	}
}
