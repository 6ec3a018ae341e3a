/*
 * Wraps a FacePointsView in a FrameLayout and gives it the bitmap, the bitmap's pixel size and the
 * display size. It then fixes the view's layout size so the image fits the screen without
 * distortion and sits centered.
 */
package com.brarara.sdk.imagebeauty.customizeface;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.FrameLayout;

public class ImageLayout extends FrameLayout {

	private FacePointsView touchView;
	
	private int screenWidth, screenHeight;
	
	private int imageWidth, imageHeight;
	
	public ImageLayout(Context context, Bitmap bmp) {
		super(context);
	
		screenWidth = ((Activity) context).getWindowManager()
				.getDefaultDisplay().getWidth();
		screenHeight = ((Activity) context).getWindowManager()
				.getDefaultDisplay().getHeight();
		// The view gets the full display size here, not the fitted size computed below.
		touchView = new FacePointsView(context, screenWidth, screenHeight);
		touchView.setImageBitmap(bmp);

        if(bmp!=null) {
            imageWidth = bmp.getWidth();
            imageHeight = bmp.getHeight();
        }

		touchView.setSourceSize(imageWidth, imageHeight);
		
		// Each side is first clamped to the screen; an image smaller than the screen keeps both
		// sides, so the scale below is 1 and the view matches the image's pixel size.
		int width=0;
		int height=0;
		if (imageWidth > screenWidth) {
			width = screenWidth;
		} else {
			width = imageWidth;
		}
		if (imageHeight > screenHeight) {
			height = screenHeight;
		} else {
			height = imageHeight;
		}
		// Both sides are then scaled by the smaller clamp factor to keep the aspect ratio. For
		// example, a 2000 x 1000 image on a 1080-wide screen becomes 1080 x 540.
		float scale = Math.min(width / (float) imageWidth, height
				/ (float) imageHeight);
		width = (int) (imageWidth * scale);
		height = (int) (imageHeight * scale);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				width, height, Gravity.CENTER);
		touchView.setLayoutParams(layoutParams);

		addView(touchView);

	}

	public FacePointsView getTouchView() {
		return touchView;
	}

}
