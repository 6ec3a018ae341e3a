/*
 * A sticker over a photo that can be moved, rotated, scaled and deleted by touch. setBitmap turns
 * a center, angle and scale into four rotated corner points, an axis-aligned bounding box, a
 * drawing matrix and a view layout padded by half a handle icon on every side. onDraw paints the
 * bitmap through that matrix and, in edit state, the outline with the delete icon on the top-left
 * corner and the control icon on the bottom-right. onTouchEvent maps a touch to delete, to
 * rotate-and-scale from the control corner, or to moving the center, working in parent coordinates
 * by adding layoutLeft and layoutTop to event positions.
 */
package com.brarara.sdk.imagebeauty.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.brarara.sdk.imagebeauty.DrawableResources;
import com.brarara.sdk.imagebeauty.panel.MarkPanel;

public class StickerView extends ImageView {

	private final Context context;
	private final Paint strokePaint;
	private Paint textPaint;
	private String currentPlace = "";
	private MarkActionListener markListener;
	public Point center;
	private MarkPanel editListener;
	private Bitmap bitmap;
	private Bitmap deleteIcon;
	private Bitmap controlIcon;
	Matrix transformMatrix = new Matrix();
	Matrix tempMatrix = new Matrix();
	
	/**
	 * 0 is idle, 1 is moving and 4 is rotating and scaling. It is set on ACTION_DOWN and reset to
	 * 0 on release or when a second finger goes down.
	 */
	int touchMode = 0;
	PointF downPoint = new PointF();
	PointF movePoint = new PointF();
	PointF lastPoint = new PointF();
	PointF sparePoint = new PointF();
	long timestamp = 0;
	double lastAngle = 0;
	
	float zoom = 1;
	
	/**
	 * Half the delete icon's width: the padding on each side of the bounds and the hit radius for
	 * both handles.
	 */
	public int handleHalfWidth = 0;
	public int handleHalfHeight = 0;
	int boundsWidth;
	int boundsHeight;
	int layoutWidth;
	int layoutHeight;
	int layoutLeft;
	int layoutTop;
	public float scale;
	private float initScale;
	public float rotation;
	/**
	 * Both handle points are the same objects as topLeft and bottomRight, in view coordinates.
	 */
	Point deleteHandlePoint;
	Point controlHandlePoint;
	
	Point topLeft;
	Point topRight;
	Point bottomRight;
	Point bottomLeft;
	
	int offsetX;
	int offsetY;
	private int screenWidth;
	private int screenHeight;
	private float downX = 0;
	private float downY = 0;
	public boolean deleteClicked = false;
	private float touchSlop = 50;
	/**
	 * editState controls whether the outline and handles are drawn; paperEditState false makes the
	 * view ignore touches.
	 */
	private boolean editState = true;
	private boolean paperEditState = true;
	
	public StickerView(Context context,MarkPanel editListener) {
		super(context);
		this.context = context;
		this.editListener = editListener;
		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		textPaint = new TextPaint();
		textPaint.setAntiAlias(true);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(Color.WHITE);
		loadIcons();
	}
	
	public static double toDegrees(double radians) {
		return radians * 180/Math.PI;
	}
	
	private float distance(float x0,float y0,float x1,float y1){
		final float x = x0 - x1;
		final float y = y0 - y1;
		return FloatMath.sqrt(x * x + y * y);
	}
	
	/**
	 * Rotates P about O by rotation degrees with y pointing down, so positive angles turn
	 * clockwise on screen. P's polar angle is rebuilt quadrant by quadrant from asin and the
	 * result is rounded to pixels; for example, O (0,0), P (10,0) and 90 give (0,10). P is left
	 * shifted by minus O, and a P equal to O returns O itself.
	 */
	public static Point rotatePoint(Point O, Point P, float rotation) {
		P.x -= O.x;// 现将坐标轴移到圆心O
		P.y -= O.y;
		double tmpAngle = 0;
		Point rotatedP = new Point();
		double dis = Math.sqrt((double) (P.x * P.x + P.y * P.y)); // 极坐标半径
		if (P.x == 0 && P.y == 0) {
			return O;// 重点为圆心，返回圆心
		} else if (P.x >= 0 && P.y >= 0) { // P在第一象限
			tmpAngle = Math.asin(P.y / dis);// 求得正弦值，并转换为弧度
		} else if (P.x < 0 && P.y >= 0) { // P在第二象限
			tmpAngle = Math.asin((double) Math.abs(P.x) / dis) + Math.PI / 2;
		} else if (P.x < 0 && P.y < 0) { // P在第三象限
			tmpAngle = Math.asin((double) Math.abs(P.y) / dis) + Math.PI;// 因为p.y<0
		} else if (P.x >= 0 && P.y < 0) { // P在第四象限
			tmpAngle = Math.asin((double) P.x / dis) + 3.0 / 2 * Math.PI;
		}
		tmpAngle = toRadians(toDegrees(tmpAngle) + (double) rotation);
		rotatedP.x = (int) Math.round(dis * Math.cos(tmpAngle));
		rotatedP.y = (int) Math.round(dis * Math.sin(tmpAngle));
		rotatedP.x += O.x;
		rotatedP.y += O.y;
		return rotatedP;
	}
	
	public static double toRadians(double angle) {
		return angle * Math.PI / 180;
	}
	
	/**
	 * Checks the top-left corner first, then the bottom-right, by squared distance under the
	 * squared half width. With a half width of 20, a touch 15 pixels from the top-left gives 225 <
	 * 400 and returns 1.
	 */
	public int getTouchedHandle(int x,int y){
		int k1 = (x - topLeft.x) * (x - topLeft.x)
				+ (y - topLeft.y) * (y - topLeft.y);
		int k2 = (x - bottomRight.x) * (x - bottomRight.x)
				+ (y - bottomRight.y) * (y - bottomRight.y);
		System.out.println("kk1:" + k1  + "  kk2:" + k2 + "  x,y" + x + "|" + y);
		if (k1 < handleHalfWidth * handleHalfWidth) {
			return 1;
		}
		if (k2 < handleHalfWidth * handleHalfWidth) {
			return 2;
		}
		return 0;
	}
	
	/**
	 * Intersects line m0-m1 with line m2-m3 through cross products and truncates to int. Called
	 * with the two diagonals, it finds the rotated rectangle's center; for parallel lines b2 is
	 * zero.
	 */
	public Point intersect(Point m0, Point m1, Point m2, Point m3) { // 求点交

		Point v = new Point(0, 0);
		double b1 = ((m1.y - m0.y) * (m0.x - m2.x) - (m1.x - m0.x)
				* (m0.y - m2.y));
		double b2 = ((m1.y - m0.y) * (m3.x - m2.x) - (m1.x - m0.x)
				* (m3.y - m2.y));
		v.x = (int) (m2.x + (m3.x - m2.x) * b1 / b2);
		v.y = (int) (b1 * (m3.y - m2.y) / b2 + m2.y);
		return v;
		
	}
	
	public void loadIcons(){
		this.deleteIcon = BitmapFactory.decodeResource(getResources(), DrawableResources.ib_edit_del);
		this.controlIcon = BitmapFactory.decodeResource(getResources(), DrawableResources.ib_edit_control);
		handleHalfWidth = deleteIcon.getWidth() / 2;
		handleHalfHeight = deleteIcon.getHeight() / 2;
	}
	
	/**
	 * The given box grows by a full handle width and height and its origin moves back by half a
	 * handle, so icons centered on the corners fit inside the view; callers pass the box's
	 * top-left as the last two arguments. For example, a 200x100 box at (50,80) with 20-pixel half
	 * handles lays out at (30,60) with size 240x140.
	 */
	public void setLayoutRect(int boundsWidth,int boundsHeight,int centerx,int centery){
		int layoutWidth = boundsWidth + handleHalfWidth * 2;
		int layoutHeight = boundsHeight + handleHalfHeight * 2;
		
		int layoutLeft = centerx - handleHalfWidth;
		int layoutTop = centery - handleHalfHeight;
		
		this.layoutWidth = layoutWidth;
		this.layoutHeight = layoutHeight;
		this.layoutLeft = layoutLeft;
		this.layoutTop = layoutTop;
		layout(layoutLeft, layoutTop, layoutLeft + layoutWidth, layoutTop + layoutHeight);
	}
	
	
	/**
	 * Rotates the rectangle's corners about its center, takes their axis-aligned bounding box,
	 * then shifts them so the box starts at the origin and adds the handle padding. For example,
	 * 0,0,100,50 at 90 degrees gives corners (75,-25), (75,75), (25,75) and (25,-25), a 50x100 box
	 * and diagonals meeting at (50,25). The offsets are then (-25,25), and topLeft lands at (50,0)
	 * before padding.
	 */
	public void setCornersFromRect(int x0,int y0,int x1,int y1,float angle){
		Point p0 = new Point(x0,y0);
		Point p1 = new Point(x1,y0);
		Point p2 = new Point(x1,y1);
		Point p3 = new Point(x0,y1);
		Point center = new Point((x0+x1)/2,(y0+y1)/2);
		topLeft = StickerView.rotatePoint(center, p0, angle);
		topRight = StickerView.rotatePoint(center, p1, angle);
		bottomRight = StickerView.rotatePoint(center, p2, angle);
		bottomLeft = StickerView.rotatePoint(center, p3, angle);
		
		int maxX = topLeft.x;
		int minX = topLeft.x;
		if(topRight.x > maxX){
			maxX = topRight.x;
		}
		if(bottomRight.x > maxX){
			maxX = bottomRight.x;
		}
		if(bottomLeft.x > maxX){
			maxX = bottomLeft.x;
		}
		if(topRight.x < minX){
			minX = topRight.x;
		}
		if(bottomRight.x < minX){
			minX = bottomRight.x;
		}
		if(bottomLeft.x < minX){
			minX = bottomLeft.x;
		}
		int width = maxX - minX;
		
		int maxY = topLeft.y;
		int minY = topLeft.y;
		if(topRight.y > maxY){
			maxY = topRight.y;
		}
		if(bottomRight.y > maxY){
			maxY = bottomRight.y;
		}
		if(bottomLeft.y > maxY){
			maxY = bottomLeft.y;
		}
		if(topRight.y < minY){
			minY = topRight.y;
		}
		if(bottomRight.y < minY){
			minY = bottomRight.y;
		}
		if(bottomLeft.y < minY){
			minY = bottomLeft.y;
		}
		int height = maxY - minY;
		
		Point newCenter = intersect(bottomLeft, topRight, topLeft, bottomRight);
		offsetX = width / 2 - newCenter.x;
		offsetY = height / 2 - newCenter.y;
		topLeft.x += offsetX;
		topLeft.x += handleHalfWidth;
		topRight.x += offsetX;
		topRight.x += handleHalfWidth;
		bottomRight.x += offsetX;
		bottomRight.x += handleHalfWidth;
		bottomLeft.x += offsetX;
		bottomLeft.x += handleHalfWidth;
		topLeft.y += offsetY;
		topLeft.y += handleHalfHeight;
		topRight.y += offsetY;
		topRight.y += handleHalfHeight;
		bottomRight.y += offsetY;
		bottomRight.y += handleHalfHeight;
		bottomLeft.y += offsetY;
		bottomLeft.y += handleHalfHeight;
		
		this.boundsWidth = width;
		this.boundsHeight = height;
		deleteHandlePoint = topLeft;
		controlHandlePoint = bottomRight;
	}
	
	/**
	 * The matrix scales, rotates about the scaled bitmap's center, then applies the same offset
	 * and handle padding as the corners, so the image and the outline line up. center is kept by
	 * reference, so moves in onTouchEvent change the caller's Point.
	 */
	public void setBitmap(Bitmap bitmap,Point center,float rotation,float scale){
		this.bitmap = bitmap;
		this.center = center;
		this.rotation = rotation;
		this.scale = scale;
		setCornersFromRect(0, 0, (int)(bitmap.getWidth() * scale), (int)(bitmap.getHeight() * scale), rotation);
		transformMatrix = new Matrix();
		transformMatrix.setScale(scale, scale);
		transformMatrix.postRotate(rotation % 360, scale * bitmap.getWidth() / 2, scale * bitmap.getHeight() / 2);
		transformMatrix.postTranslate(offsetX + handleHalfWidth,  offsetY + handleHalfHeight);
		setLayoutRect(boundsWidth, boundsHeight, this.center.x - boundsWidth / 2, this.center.y - boundsHeight / 2);
	}
	
	public void setBitmapInRect(Bitmap bitmap,Rect rect,float scale){
		this.bitmap = bitmap;
		this.initScale = scale;
		setBitmap(bitmap, new Point(rect.centerX(), rect.centerY()), 0.0f, scale);
	}
	
	/**
	 * Passes rect.left and rect.top as the last two arguments, which setLayoutRect treats as the
	 * box's top-left.
	 */
	public void setFrame(Rect rect){
		setLayoutRect(rect.width(), rect.height(), rect.left, rect.top);
	}
	
	public Rect getViewRect(){
		return new Rect(getLeft(), getTop(), getRight(), getBottom());
	}
	
	/**
	 * Nothing is drawn until a bitmap is set. The view re-lays itself out after each draw, so a
	 * center changed in place is followed on the next frame.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		if(bitmap != null){
			super.onDraw(canvas);
			strokePaint.setColor(Color.WHITE);
			strokePaint.setStrokeWidth(2);
			canvas.drawBitmap(bitmap, transformMatrix, strokePaint);
			if(editState){
				canvas.drawLine(topLeft.x, topLeft.y, topRight.x, topRight.y, strokePaint);
				canvas.drawLine(topRight.x, topRight.y, bottomRight.x, bottomRight.y, strokePaint);
				canvas.drawLine(bottomRight.x, bottomRight.y, bottomLeft.x, bottomLeft.y, strokePaint);
				canvas.drawLine(bottomLeft.x, bottomLeft.y, topLeft.x, topLeft.y, strokePaint);
				canvas.drawBitmap(deleteIcon,deleteHandlePoint.x - handleHalfWidth, deleteHandlePoint.y - handleHalfHeight, strokePaint);
				canvas.drawBitmap(controlIcon,controlHandlePoint.x - handleHalfWidth, controlHandlePoint.y - handleHalfHeight, strokePaint);
			}
			
			setLayoutRect(boundsWidth, boundsHeight, center.x - boundsWidth / 2, center.y - boundsHeight / 2);
		}
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A touch on a sticker that is out of edit state only brings it to the front and turns
		// edit state on. With paperEditState false the event is not consumed.
		if(getParent() != null && !editState && paperEditState){
			getParent().bringChildToFront(this);
			this.setEditState(true);
			return true;
		}else if(!paperEditState){
			return false;
		}else{
		    switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				downPoint.set(event.getX() + layoutLeft, event.getY() + layoutTop);
				downX = (int) event.getX();
				downY = (int) event.getY();
				int i = getTouchedHandle((int) event.getX(), (int) event.getY());
				// The delete corner reports to the listener and sets deleteClicked, but does not
				// set touchMode.
				if(i == 2){
					touchMode = 4;
				}else if (i == 1) {
					if(markListener != null){
						markListener.onMarkSelected(this);
					}
					this.deleteClicked = true;
				}else {
					touchMode = 1;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_DOWN:
			case MotionEvent.ACTION_POINTER_UP:
				touchMode = 0;
				break;
			case MotionEvent.ACTION_MOVE:
				if(touchMode == 4){
					movePoint.set(event.getX() + layoutLeft,  event.getY() + layoutTop);
					// Scale is the finger's distance from center over the unscaled half diagonal:
					// for a 300x400 bitmap the half diagonal is 250, so a finger 500 pixels away
					// asks for scale 2.
					float imageDiagonalRadius = (float)Math.sqrt((bitmap.getWidth() * bitmap.getWidth() + bitmap.getHeight() * bitmap.getHeight())/4.0f);
					float sf = (float)Math.sqrt((movePoint.x - center.x) * (movePoint.x - center.x) + (movePoint.y - center.y) * (movePoint.y - center.y)) / imageDiagonalRadius;
					double a = distance(downPoint.x, downPoint.y, center.x, center.y);
					double b = distance(movePoint.x, movePoint.y, downPoint.x, downPoint.y);
					double c = distance(movePoint.x, movePoint.y, center.x, center.y);
					// The law of cosines gives the unsigned angle at center between the last and
					// current finger positions. A zero side means no turn, and clamping at 1 keeps
					// acos from returning NaN on rounding error.
					double cosB = (a * c == 0) ? 1 : (a * a + c * c - b * b) / (2 * a * c);
					if(cosB > 1){
						System.out.println(" sf:" + sf + " cosB:" + cosB);
						cosB = 1;
					}
					float valueAngle = (float) (Math.acos(cosB) / Math.PI * 180);
					float x1 = downPoint.x - center.x;
					float x2 = movePoint.x - center.x;
					float y1 = downPoint.y - center.y;
					float y2 = movePoint.y - center.y;
					// The branches below choose the sign of valueAngle from the quadrants and
					// slopes of the two vectors, so the turn is added to rotation as positive or
					// negative.
					if(x1 == 0){
						if(x2 > 0 &&  y1 >= 0 && y2 >= 0){
							valueAngle = - valueAngle;
						}else if(x2 < 0 &&  y1 < 0 && y2 < 0){
							valueAngle =  - valueAngle;
						}
					}else if(x2 == 0){
						if(x1 < 0 &&  y1 >= 0 && y2 >= 0){
							valueAngle = - valueAngle;
						}else if(x1 > 0 &&  y1 < 0 && y2 < 0){
							valueAngle =  - valueAngle;
						}
					}else if(x1 != 0 && x2 != 0 && (y1 / x1 < y2 / x2)){
						if(x1 < 0 && x2 > 0 &&  y1 >= 0 && y2 >= 0){
							valueAngle =  - valueAngle;
						}else if(x2 < 0 && x1 > 0 &&  y1 < 0 && y2 < 0){
							valueAngle =  - valueAngle;
						}
					}else{
						if((x2 < 0 && x1 > 0 && y1 >= 0 && y2 >= 0) || (x2 > 0 && x1 < 0 && y1 < 0 && y2 < 0)){
							
						}else{
							valueAngle = -valueAngle;
						}
					}
					// Advancing downPoint makes each angle incremental, while the scale stays
					// absolute.
					downPoint.x = movePoint.x;
					downPoint.y = movePoint.y;
					float scale = 1;
					// Only an exact zero becomes 0.1: values between 0 and 0.1 pass through
					// unchanged, and anything from 3 up is capped at 3.
					if(sf == 0){
						scale = 0.1f;
					}else if(sf >= 3){
						scale = 3;
					}else{
						scale = sf;
					}
					this.setBitmap(bitmap, center, rotation + valueAngle, scale);
				}
				if(touchMode == 1){
				  movePoint.set(event.getX() + layoutLeft, event.getY() + layoutTop);
			      //移动x,y
				  int dx = (int) (movePoint.x - downPoint.x);
				  int dy = (int) (movePoint.y - downPoint.y);
				  center.x += dx;
				  center.y += dy;
				  downPoint.x += dx;
				  downPoint.y += dy;
				  setCPoint(center);
				}
				break;
			}
			return true;
		}
	}
	
	public void setCPoint(Point cPoint){
		this.center = cPoint;
		setLayoutRect(boundsWidth, boundsHeight, center.x - boundsWidth / 2, center.y - boundsHeight / 2);
	}
	
	public void setCurrentPlace(String currentPlace) {
		this.currentPlace = currentPlace;
		invalidate();
	}

	/**
	 * When turned off, the outline and handles disappear, and the next touch turns edit state back
	 * on.
	 */
	public void setEditState(boolean editState){
		this.editState = editState;
		invalidate();
	}
	
	public void setPaperEditState(boolean paperEditState){
		this.paperEditState = paperEditState;
		invalidate();
	}
	
	public void setMarkActionListener(MarkActionListener l) {
		this.markListener = l;
	}
	public void setScreen_W(int screenWidth) {
		this.screenWidth = screenWidth;
	}

	public void setScreen_H(int screenHeight) {
		this.screenHeight = screenHeight;
	}
}
