/*
 * Shows an image with three markers, the first two drawn as eye icons and the last as a mouth
 * icon, treated as source-image pixels and scaled by view size over setSourceSize's size for
 * drawing and hit-testing. onTouchEvent switches on touchMode: touching a marker drags it under a
 * magnifier built from the parent's drawing, one finger elsewhere drags the whole view, and two
 * fingers pinch-scale it through scaleView. On lift the view is pushed back inside the
 * constructor's width by height area, grown toward four fifths of it, and slid into place by an
 * animation.
 */
package com.brarara.sdk.imagebeauty.customizeface;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.brarara.library.util.FileBytesUtil;
import com.brarara.sdk.imagebeauty.DrawableResources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FacePointsView extends ImageView {
	private int sourceWidth, sourceHeight;
	private float downX, downY;
	/**
	 * Source coordinates of the marker being dragged; drawPointMarkers skips the marker at these
	 * coordinates so it is not drawn while it moves.
	 */
	private int selectedX, selectedY;
	private ShapeDrawable magnifier;
	private Bitmap magnifierBackground;
	private Paint magnifierPaint;
	/**
	 * Half the magnifier background's width, set when that bitmap is decoded, and used as the lens
	 * radius.
	 */
	private int magnifierRadius;
	private Matrix shaderMatrix;
	private Point selectedPoint;
	private boolean drawPoints;
	private List<Point> points;
	private Paint pointPaint;
	private Bitmap eyeBitmap, mouthBitmap;
	/**
	 * 0 idle, 1 dragging the view, 2 pinching, 5 dragging a marker.
	 */
	private int touchMode = 0;
	private float pinchStartDistance;
	private float pinchDistance;
	private float scaleStep = 0.02f;
	private boolean showMagnifier = false;
	private static final String tag = FacePointsView.class.getSimpleName();
	private int localX;
	private int localY;
	private int rawX;
	private int rawY;
	private int maxWidth;
	private int maxHeight;
	private TranslateAnimation translateAnimation;

	public FacePointsView(Context context, int width, int height) {
		super(context);
		setPadding(0, 0, 0, 0);
		shaderMatrix = new Matrix();
		this.maxWidth = width;
		this.maxHeight = height;

	}

	/**
	 * Parent's top-left on screen; subtracting it from raw touch coordinates gives positions in
	 * the parent's frame, the frame getLeft() and getTop() use.
	 */
	private Point parentOrigin() {
		int[] loc = new int[2];
		((View) getParent()).getLocationOnScreen(loc);
		return new Point(loc[0], loc[1]);
	}

	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * Captures the parent's current drawing at twice its size as the lens shader, so the lens
	 * shows content enlarged 2x. The capture is recycled once scaled; if scaling runs out of
	 * memory the shader is not replaced and the lens keeps any earlier content.
	 */
	private void buildMagnifier() {
		View p = (View) getParent();
		p.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		p.buildDrawingCache();
		Bitmap bitmap = p.getDrawingCache();
		Bitmap shaderBitmap = null;
		if (bitmap != null) {
			try {
				shaderBitmap = Bitmap.createScaledBitmap(bitmap,
						bitmap.getWidth() * 2, bitmap.getHeight() * 2, true);
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			}
			bitmap.recycle();
			p.destroyDrawingCache();
			if (shaderBitmap != null) {
				BitmapShader shader = new BitmapShader(shaderBitmap,
						Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
				if (magnifier == null) {
					magnifier = new ShapeDrawable(new OvalShape());
				}
				magnifier.getPaint().setShader(shader);

				if (magnifierBackground == null
						|| magnifierBackground.isRecycled()) {
					magnifierBackground = BitmapFactory.decodeResource(
							getResources(),
							DrawableResources.gymagic_manual_enlarge_background);
					magnifierRadius = magnifierBackground.getWidth() / 2;
				}

			}
		}
	}

	private void layoutAt(int left, int top, int right, int bottom) {
		layout(left, top, right, bottom);
	}

	private void drawPointMarkers(Canvas canvas) {
		if (pointPaint == null) {
			pointPaint = new Paint();
			pointPaint.setStyle(Paint.Style.STROKE);
			pointPaint.setAntiAlias(true);
			pointPaint.setColor(0xFF00FFFF);
			pointPaint.setStrokeWidth(1f);
		}
		pointPaint.setStyle(Paint.Style.FILL);
		pointPaint.setColor(0xFF00FFFF);
		// View size over source size maps source pixels to view pixels, e.g. a 1000-wide source in
		// a 500-wide view gives 0.5.
		double xScale = (getWidth() * 1.0) / (sourceWidth);
		double yScale = (getHeight() * 1.0) / (sourceHeight);
		if (eyeBitmap == null) {
			eyeBitmap = BitmapFactory.decodeResource(getResources(),
					DrawableResources.gymagic_eye_point_image);
		}
		if (mouthBitmap == null) {
			mouthBitmap = BitmapFactory.decodeResource(getResources(),
					DrawableResources.gymagic_btn_mouth);
		}
		// With no points yet, default markers sit at one and two thirds of the width on the middle
		// line and the last at half width, two thirds down; a 300 by 600 canvas gives (100,300),
		// (200,300), (150,400).
		if (points == null) {
			int[] arr = new int[] { canvas.getWidth() / 3, canvas.getHeight() / 2,
					canvas.getWidth() * 2 / 3, canvas.getHeight() / 2,
					canvas.getWidth() / 2, canvas.getHeight() * 2 / 3 };
			setPoints(arr);
		}
		int xMargin, yMargin;
		for (Point point : points) {
			if (point.x == selectedX && point.y == selectedY) {

			} else {
				// Only the list's last point uses the mouth icon; each icon is offset by half its
				// size so it is centred on its point.
				if (point != points.get(points.size() - 1)) {
					xMargin = (int) (point.x * xScale)
							- eyeBitmap.getWidth() / 2;
					yMargin = (int) (point.y * yScale)
							- eyeBitmap.getHeight() / 2;
					canvas.drawBitmap(eyeBitmap, xMargin, yMargin, pointPaint);
				} else {
					xMargin = (int) (point.x * xScale)
							- mouthBitmap.getWidth() / 2;
					yMargin = (int) (point.y * yScale)
							- mouthBitmap.getHeight() / 2;
					canvas.drawBitmap(mouthBitmap, xMargin, yMargin, pointPaint);
				}

			}

		}
	}

	/**
	 * Draws the lens content, then stretches the background bitmap over the same bounds as its
	 * frame; nothing is drawn until buildMagnifier has created the lens.
	 */
	private void drawMagnifier(Canvas canvas) {
		if (magnifier != null) {
			magnifier.draw(canvas);
			Rect bounds = magnifier.getBounds();
			int c = (int) (bounds.width() * 1.0 / 20);
			if (magnifierPaint == null) {
				magnifierPaint = new Paint();
				magnifierPaint.setStyle(Paint.Style.FILL);
				magnifierPaint.setAntiAlias(true);
				magnifierPaint.setColor(Color.RED);
			}
			if (magnifierBackground != null
					&& !magnifierBackground.isRecycled()) {
				Rect src = new Rect(0, 0, magnifierBackground.getWidth(),
						magnifierBackground.getHeight());
				canvas.drawBitmap(magnifierBackground, src, bounds,
						magnifierPaint);
			}
		}
	}

	/**
	 * Hit-tests only while marker drawing is on: a marker is hit when the touch is less than 24 dp
	 * (4 x 6 dp) from its scaled position both across and down. The first hit in list order wins
	 * and its Point object is kept, so ACTION_MOVE edits the list entry in place.
	 */
	private boolean selectPointAt(int x, int y) {
		if (drawPoints) {
			double xScale = (getWidth() * 1.0) / (sourceWidth);
			double yScale = (getHeight() * 1.0) / (sourceHeight);
			int unit = FileBytesUtil.dpToPx(getContext(), 6);
			int xl, yl;
			for (Point point : points) {
				xl = (int) (point.x * xScale);
				yl = (int) (point.y * yScale);
				if (Math.abs(x - xl) < (4 * unit)
						&& Math.abs(y - yl) < (4 * unit)) {
					selectedX = point.x;
					selectedY = point.y;
					selectedPoint = point;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 
	 * @param scale
	 *            缩放率
	 */
	public void scaleView(float scale, int type) {
		// Type 3 moves each edge outward and type 4 inward by scale times the current size; any
		// other type does nothing. With width 500 and scale 0.02 each side moves 10 px, so width
		// becomes 520 or 480.
		int left, top, right, bottom;
		if (type == 3) {
			// 放大
			left = getLeft() - (int) (getWidth() * scale);
			top = getTop() - (int) (getHeight() * scale);
			right = getRight() + (int) (getWidth() * scale);
			bottom = getBottom() + (int) (getHeight() * scale);

		} else if (type == 4) {
			// 缩小

			left = getLeft() + (int) (getWidth() * scale);
			top = getTop() + (int) (getHeight() * scale);
			right = getRight() - (int) (getWidth() * scale);
			bottom = getBottom() - (int) (getHeight() * scale);

		} else {

			return;
		}

		setFrame(left, top, right, bottom);
	}

	public void setSourceSize(int width, int height) {
		this.sourceWidth = width;
		this.sourceHeight = height;
	}

	/**
	 * 
	 * @return 左眼，右眼
	 */
	public int[] getPointArray() {
		// Returns the first two markers as x,y pairs in source pixels; if points is null or an
		// entry is missing, the slots not reached stay 0.
		int[] re = new int[4];
		try {
			if (points != null) {

				re[0] = points.get(0).x;
				re[1] = points.get(0).y;
				re[2] = points.get(1).x;
				re[3] = points.get(1).y;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return re;
	}

	public List<Integer> getPoints() {
		List<Integer> result = new ArrayList<Integer>();
		Iterator<Point> p = points.iterator();
		while (p.hasNext()) {
			Point point = p.next();
			result.add(point.x);
			result.add(point.y);
		}
		return result;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// An exception while drawing markers or the lens is caught, so the image itself still
		// shows.
		try {
			if (drawPoints) {
				drawPointMarkers(canvas);
			}

			if (showMagnifier) {
				drawMagnifier(canvas);
			}
		} catch (Exception e) {
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			selectedX = 0;
			selectedY = 0;
			Point origin = parentOrigin();
			rawX = (int) event.getRawX() - origin.x;
			rawY = (int) event.getRawY() - origin.y;
			localX = rawX - getLeft();
			localY = rawY - getTop();
			downX = event.getX();
			downY = event.getY();
			if (selectPointAt(localX, localY)) {
				touchMode = 5;
				buildMagnifier();
			} else {
				touchMode = 1;
			}
			if (event.getPointerCount() == 2) {
				pinchStartDistance = spacing(event);
			}
			break;
		case MotionEvent.ACTION_UP:
			selectedX = 0;
			selectedY = 0;
			int l = 0;
			int t = 0;
			int r = 0;
			int b = 0;
			// When the view fits vertically, an edge that left the area is brought back and t
			// keeps the offset to animate from; with maxHeight 800 and bottom at 850, t = 50 and
			// the view moves up 50 px, then slides from 50 px lower.
			if (getHeight() <= maxHeight) {
				if (getTop() < 0) {
					t = getTop();
					b = getHeight();
					// 靠近顶部
					layout(getLeft(), 0, getRight(), b);

				} else if (getBottom() >= maxHeight) {
					b = getBottom();
					t = b - maxHeight;
					// 靠近底部
					layout(getLeft(), maxHeight - getHeight(), getRight(),
							maxHeight);
				}
			} else {
				// When the view is taller than the area, a gap at the top or bottom is closed
				// instead; bottom at 770 with maxHeight 800 gives b = -30, the view moves down 30
				// and t = -30.
				t = getTop();
				b = getBottom() - maxHeight;
				if (t > 0) {
					layout(getLeft(), 0, getRight(), getHeight());
				} else if (b < 0) {
					layout(getLeft(), maxHeight - getHeight(), getRight(),
							maxHeight);
					t = b;
				} else {
					t = 0;
					b = 0;
				}
			}
			if (getWidth() <= maxWidth) {
				if (getLeft() < 0) {
					l = getLeft();
					r = getWidth();
					// 靠近最左边
					layout(0, getTop(), r, getBottom());
				} else if (getRight() > maxWidth) {
					r = getRight();
					l = r - maxWidth;
					// 靠近最右边
					layout(maxWidth - getWidth(), getTop(), maxWidth,
							getBottom());
				}
			} else {
				l = getLeft();
				r = getRight() - maxWidth;
				if (l > 0) {
					layout(0, getTop(), getWidth(), getBottom());
				} else if (r < 0) {
					layout(maxWidth - getWidth(), getTop(), maxWidth,
							getBottom());
					l = r;
				} else {
					l = 0;
					r = 0;
				}

			}
			// Grows one scaleStep at a time, about 4% of the size per step, until height or width
			// reaches four fifths of the area.
			while (getHeight() < maxHeight * 4 / 5
					&& getWidth() < maxWidth * 4 / 5) {
				scaleView(scaleStep, 3);
			}
			if (l != 0 || t != 0) {
				translateAnimation = new TranslateAnimation(l, 0, t, 0);
				translateAnimation.setDuration(400);
				startAnimation(translateAnimation);
			}
			touchMode = 0;
			showMagnifier = false;
			invalidate();
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			float distance = spacing(event);
			// Pinch mode starts only if the two fingers are more than 10 px apart.
			if (distance > 10f) {
				pinchStartDistance = spacing(event);
				touchMode = 2;
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// Any finger leaving ends the mode, so the remaining finger neither drags nor scales
			// until a new ACTION_DOWN.
			touchMode = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			if (touchMode == 1) {
				// Places the view from the finger spot stored at the previous event minus the grab
				// offset inside the view, then stores the current spot for the next move.
				int ll = rawX - localX;
				int tt = rawY - localY;
				int rr = ll + getWidth();
				int bb = tt + getHeight();
				layoutAt(ll, tt, rr, bb);
				Point dragOrigin = parentOrigin();
				rawX = (int) event.getRawX() - dragOrigin.x;
				rawY = (int) event.getRawY() - dragOrigin.y;

			} else if (touchMode == 2) {
				distance = spacing(event);
				if (distance > 10f) {

					pinchDistance = distance;
					float pD = pinchDistance - pinchStartDistance;
					// Scales one step per change of more than 5 px in finger distance, then takes
					// the new distance as baseline; from 200 to 208 px the view grows, and at
					// width 70 or less nothing scales and the baseline stays.
					if (pD != 0 && Math.abs(pD) > 5) {
						if (getWidth() > 70) {
							if (pD > 0) {
								scaleView(scaleStep, 3);
							} else {
								scaleView(scaleStep, 4);
							}
							pinchStartDistance = pinchDistance;
						}
					}
				}
			} else if (touchMode == 5) {
				float curX = event.getX();
				float curY = event.getY();
				float dX = curX - downX;
				float dY = curY - downY;
				// A move to a spot outside the view is refused and the marker stays where it was.
				if ((downX + dX) < 0 || (dX + downX) > getWidth()
						|| (downY + dY) < 0 || (downY + dY) > getHeight()) {
					return false;
				}
				downX = curX;
				downY = curY;

				Point moveOrigin = parentOrigin();
				rawX = (int) event.getRawX() - moveOrigin.x;
				rawY = (int) event.getRawY() - moveOrigin.y;
				localX = rawX - getLeft();
				localY = rawY - getTop();

				float xScale = (getWidth() * 1.0f) / (sourceWidth);
				float yScale = (getHeight() * 1.0f) / (sourceHeight);

				int newX = (int) (localX / xScale);
				int newY = (int) (localY / yScale);
				selectedPoint.set(newX, newY);
				if (magnifier != null) {
					// The shader holds the parent at 2x, so translating by radius minus twice the
					// parent-frame touch puts the touched spot at the lens centre.
					shaderMatrix.setTranslate(magnifierRadius - rawX * 2,
							magnifierRadius - rawY * 2);
					magnifier.getPaint().getShader()
							.setLocalMatrix(shaderMatrix);
					// The lens is centred across on the finger and raised two radii above it;
					// radius 60 and touch (200,300) give bounds 140, 120, 260, 240.
					magnifier.setBounds(localX - magnifierRadius, localY
							- magnifierRadius - magnifierRadius * 2, localX
							+ magnifierRadius, localY + magnifierRadius
							- magnifierRadius * 2);
					showMagnifier = true;
				}

				invalidate();

			}
			break;
		}

		return true;

	}

	public void setNeedDrawCircle(boolean drawCircle) {
		this.drawPoints = drawCircle;
	}

	/**
	 * 
	 * @param arr
	 *            顺序是左眼X、Y和右眼X、Y和嘴X、Y
	 */
	public void setPoints(int[] arr) {
		points = new ArrayList<Point>();
		int xx, yy;
		Point p;
		if (arr != null) {
			// Reads arr[0] to arr[5] as three x,y pairs, so arr needs at least six values; any
			// further values are ignored.
			for (int i = 0; i < 6; i++) {
				xx = arr[i];
				yy = arr[++i];
				p = new Point(xx, yy);
				this.points.add(p);
			}
		} else {
			// A null array falls back to default positions at thirds of the view's current size.
			setPoints(new int[] { getWidth() / 3, getHeight() / 2,
					getWidth() * 2 / 3, getHeight() / 2, getWidth() / 2,
					getHeight() * 2 / 3 });
		}

		invalidate();
	}
}
