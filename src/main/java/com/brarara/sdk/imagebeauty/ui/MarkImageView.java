/*
 * An ImageView that, after its normal drawing, paints a marker bitmap decoded from a resource at
 * offset 200, 200. It decodes the bitmap on first draw and again only when asked.
 */
package com.brarara.sdk.imagebeauty.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MarkImageView extends ImageView {

	private boolean needToReloadBmp = false;

	// 主题图片描点位置图表
	private Bitmap markBitmap;

	private Paint paint = new Paint();

	private int resourceId;

	public MarkImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MarkImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public MarkImageView(Context context){
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		try {
			// A resource id of 0 means no marker is drawn.
			if (resourceId != 0) {
				// Once a bitmap exists, setResourceId alone does not trigger a new decode;
				// setNeedToReloadBmp(true) must also be called, and neither setter redraws the
				// view.
				if (markBitmap == null || needToReloadBmp) {
					markBitmap = BitmapFactory.decodeResource(getResources(),
							resourceId);
					needToReloadBmp = false;
				}

				if (markBitmap != null && !markBitmap.isRecycled()) {
					canvas.drawBitmap(markBitmap, 200, 200, paint);
				}
			}
		} catch (RuntimeException e) {

		}

	}

	public void setNeedToReloadBmp(boolean needToReloadBmp) {
		this.needToReloadBmp = needToReloadBmp;
	}

	public void setResourceId(int resourceId) {
		this.resourceId = resourceId;
	}

}
