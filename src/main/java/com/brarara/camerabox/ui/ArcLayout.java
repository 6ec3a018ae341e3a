package com.brarara.camerabox.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;

import com.brarara.camerasdk.CameraUtils;

/**
 * A layout that arranges its children in a circular arc.
 */
public class ArcLayout extends ViewGroup {
	
	/**
	 * Passed to computeRadius as the minimum radius; static, so shared by every instance.
	 */
	public static int maxRadius = 300;
	
	/**
	 * Static and overwritten by computeRadius on every measure with two or more children; the
	 * swipe snap and shiftChildren read it.
	 */
	private static float angleStep = 30F;
	
	static float spareAngle = 0.0f;

	/**
	 * The radius of the {@link ArcLayout}.
	 */
	private int radius;

	/**
	 * The spacing between items.
	 */
	public int itemSpacing = 5;
	
	/**
	 * The padding around the edges of the arc.
	 */
	public int edgePadding = 5;

	/**
	 * The size of the children.
	 */
	int childSize;

	/**
   * The start angle (in degrees) for the first child of the ArcLayout.
   */
	public float startAngle = 270.0f;

	/**
	 * The end angle (in degrees) at which the last child of the ArcLayout is rendered.
	 */
	public float endAngle = 360.0f;

	/**
	 * Whether the layout has been expanded.
	 */
	private boolean expanded = false;

	/**
	 * The {@link ArcStateListener} is notified when the layout's expanded state has changed.
	 */
	ArcStateListener listener;

	//////////////////
	// State related
	//////////////////
	final int stateIdle = 0;

	final int stateTouch = 1;
	final int stateDrag = 2;
	final int stateFling = 3;

	final int stateSnap = 4;
	final int stateRest = 5;
	public int animationState = stateIdle;

	///////////////////
	// Scrolling related
	///////////////////
	/** The x location of the center of the layout. */
	int centerX = 0;
	/** The y location of the center of the layout. */
	int centerY = 0;
	
	int pendingIndex = 0;
	boolean flinging = false;
	int unusedX = 0;
	float touchDownX;

	/** The lower bound on the view. */
	int lowerBound;
	/** The amount of the screen, on the bottom, that the list does not occupy. */
	int bottomInset;
	
	int downX = 0;
	int downY = 0;
	int upX = 0;
	int upY = 0;
	boolean longPressPending = false;
	View pressedChild = null;
	int pressTimeout = 25;
	
	/**
	 * Posted 150 ms after ACTION_DOWN and removed on a move past 50 px, on lift, or on cancel.
	 */
	Runnable longPressRunnable = new LongPressTask(this);
	Handler handler = new ArcLayoutHandler(this);
	/** The angle offset of the current swipe. */
	float swipeOffset;

	/** Constructor used when instantiating views programmatically. */
	public ArcLayout(Context context) {
		super(context);
	}

	/** Secondary constructor used when instantiating views from XML. */
	public ArcLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Calculates the radius for the {@link ArcLayout}.
	 * @param totalAngle the total angle between the first and last children
	 * @param childCount the number of children in the layout
	 * @param itemDimension the width (and height) of the items being arranged
	 * @param itemPadding the padding between items
	 * @param radius the minimum radius
	 * @return the radius of the arc
	 */
	private static int computeRadius(float totalAngle, int childCount, int itemDimension,
			int itemPadding,int radius) {
		// Adjacent centers are a chord 2r*sin(step/2) apart, which must cover item size plus
		// padding. E.g. 90 degrees over 4 children is 30 per item; (100+5)/2 = 52 in integer
		// division, 52/sin(15) is about 200, so the 300 minimum wins.
		if (childCount < 2) {
			return radius;
		} else {
			float perItemAngle = totalAngle / (float)(childCount-1);
			
			angleStep = perItemAngle;
			float step = perItemAngle / 2.0f;
			return Math.max((int) (((itemDimension + itemPadding) / 2) / (Math.sin(Math.toRadians(step)))), radius);
		}
	}
	
	/**
	 * Angle is in degrees from the positive x axis; since y grows downward it turns clockwise, and
	 * 270 points straight up. E.g. center (300,300), radius 100, angle 0, size 40 gives
	 * Rect(380,280,420,320).
	 */
	public static Rect positionRect(int centerX, int centerY, int radius, float angle, int size) {
		double x = centerX + radius * Math.cos(Math.toRadians(angle));
		double y = centerY + radius * Math.sin(Math.toRadians(angle));
		return new Rect((int) (x - size / 2), (int) (y - size / 2),
				(int) (x + size / 2), (int) (y + size / 2));
	}
	
	private View findChildAt(int x, int y) {
		// Find a child that was touched (perform a hit test)
		final int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = getChildAt(i);
			
			if ( CameraUtils.isPointInView(child, x, y) ) {
				return child;
			}
		}
		
		return null;
	}
	
	/**
	 * Fill-after holds each child at its end position until resetAfterAnimation clears the
	 * animation.
	 */
	private static Animation createArcAnimation(int fromX, int fromY, int radius, int size, float angle1, float angle2, long startOffset, long duration, Interpolator interpolator) {
		ArcAnimation anim = new ArcAnimation(fromX, fromY, radius, size, angle1, angle2);
		anim.setStartOffset(startOffset);
		anim.setDuration(duration);
		anim.setFillAfter(true);
		return anim;
	}

	/**
	 * Animates from the angle stored in the child's tag to toAngle, around the current center and
	 * radius; the listener is told whether this is the last child.
	 */
	private void animateChildTo(View v, int index, long delay, float toAngle) {
		
		int fromX = centerX;
		int fromY = centerY;
		int radius = this.radius;
		
		int childCount = getChildCount();
		
		Rect r = positionRect(fromX, fromY, radius, toAngle, childSize);
		
		Interpolator interpolator = new AccelerateInterpolator();
		ChildTag tag = (ChildTag) v.getTag();
		Animation anim = createArcAnimation(fromX, fromY, radius, childSize, tag.angle, toAngle, 0, delay, interpolator);
		anim.setAnimationListener(new ArcAnimationListener(this, index == childCount - 1, index, childCount));
		v.setAnimation(anim);
	}

	/**
	 * State returns to idle before requestLayout because layoutArc only positions children while
	 * idle.
	 */
	final void resetAfterAnimation() {

		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			child.clearAnimation();
			if (expanded) {
				child.setVisibility(View.VISIBLE);
			} else {
				child.setVisibility(View.GONE);
			}
		}
		if (listener != null) {
			listener.onExpandStateChanged(expanded);
		}
		animationState = stateIdle;
		requestLayout();
	}

	private synchronized void startAutoScroll() {
		new AutoScrollThread(this).start();
	}
	
	public void handleTap() {
		
		pressedChild = findChildAt(downX, downY);
	
		if (pressedChild != null) {
			
			startAutoScroll();
		}
	}
	
	/**
	 * Does nothing while collapsed; the offset is subtracted from each child's stored angle.
	 */
	public void animateToOffset(float offset) {
		if (!expanded) {
			return;
		}
		
		final int childCount = getChildCount();
		
		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			ChildTag tag = (ChildTag) child.getTag();
			animateChildTo(child, i, 300, tag.angle - offset);
		}
		
		invalidate();
		
	}
	
	/** Performs layout of the arc. */
	void layoutArc(int l, int t, int r, int b) {

		// Skipped outside idle so a layout pass cannot snap children back over swipe or animation
		// positions.
		if (animationState == stateIdle) {

			centerX = getWidth() / 2;
			int ot = (int) (Math.sin(Math.toRadians(startAngle - 180)) * radius) + (getHeight() - (getBottom() - (((View) getParent()).getHeight() - bottomInset))) - 20;
			centerY = ot;
			
			int fromX = centerX;
			int fromY = centerY;
			// Collapsed children get radius 0, which stacks them all at the center.
			int fromRadius = expanded ? radius : 0;

			int childCount = getChildCount();
			
			// With one child this float division yields infinity instead of throwing, and only
			// startAngle is used.
			float angleStep = (endAngle - startAngle) / (childCount-1);
			
			lowerBound = getHeight() - (getBottom() - (((View) getParent()).getHeight() - bottomInset));
			
			float angle = startAngle;
			for (int i = 0; i < childCount; i++) {
				Rect r2 = positionRect(fromX, fromY, fromRadius, angle, childSize);
				View child = getChildAt(i);
				child.layout(r2.left, r2.top, r2.right, r2.bottom);
				
				child = getChildAt(i);
				// Every child must carry a ChildTag; its angle is the base that swipes offset
				// from.
				ChildTag tag = (ChildTag) child.getTag();
				tag.angle = angle;
				child.setTag(tag);
				
				angle = angle + angleStep;
			}
		}
	}

	public boolean handleTouch(MotionEvent event) {
		if (!expanded) {
			return false;
		}
		
		 switch (event.getAction() & MotionEvent.ACTION_MASK) {
			 
			case MotionEvent.ACTION_DOWN:
				
				if (animationState == stateIdle) {
					touchDownX = event.getX();
				}
				
				downX = (int)event.getX();
				downY = (int)event.getY();
				longPressPending = true;
				postDelayed(longPressRunnable, 150);  
				return false;
				
			case MotionEvent.ACTION_UP:
				upX = (int)event.getX();
				upY = (int)event.getY();	
				// Moving more than 50 px on either axis counts as a swipe; anything less is a tap.
				if (Math.abs(upX - downX) > 50 || Math.abs(upY - downY) > 50) {
					longPressPending = false;
					removeCallbacks(longPressRunnable);
					
					if (animationState == stateTouch) {
						animationState = stateSnap;
						
						// Commits the swipe into the tags first so the snap animation starts where
						// the finger left the children.
						offsetChildAngles(swipeOffset);
						
						float diff =  swipeOffset % angleStep;

						View middle = getChildAt(getChildCount() / 2);
	 					ChildTag tag = (ChildTag) middle.getTag();
	 					
	 					// Angle of the middle slot; start 270, step 30 and 4 children give index 2
	 					// at 330. angleDiff turns the middle child back into that slot.
	 					float midAngle = angleStep * (getChildCount() / 2) + startAngle;
						float angleDiff = tag.angle - midAngle;

						animateToOffset(angleDiff);
						flinging = false;
						return true;
					}
				} else {
					longPressPending = false;
					removeCallbacks(longPressRunnable);
					
					handleTap();
					return true;
				}
				
				return false;

			case MotionEvent.ACTION_MOVE:

				upX = (int)event.getX();
				upY = (int)event.getY();
				if (Math.abs(upX - downX) > 50 || Math.abs(upY - downY) > 50) {
					longPressPending = false;
					removeCallbacks(longPressRunnable);
					if (animationState == stateIdle || animationState == stateTouch) {
						float len = endAngle - startAngle;
						
						float swipeDistance = event.getX() - touchDownX;
						// Maps horizontal pixels onto the arc span; a 90-degree span, 720 px
						// parent and 180 px drag give 22.5 degrees.
						float swipeAngle = (swipeDistance * len) / ((View)getParent()).getWidth();
						
						swipeOffset = swipeAngle;
						
						animationState = stateTouch;
						if (swipeAngle < endAngle - startAngle) {
							shiftChildren(swipeOffset);
						}
						return true;
					}
				}
				return false;
				
			case MotionEvent.ACTION_CANCEL:
				longPressPending = false;
				removeCallbacks(longPressRunnable);
				break;
		 }
		return false;
	}
	
	/**
	 * Lays children out at their tag angle plus angleDiff without changing tags. A child whose top
	 * falls below lowerBound wraps: the first moves one step past the last, or else the last moves
	 * one step before the first.
	 */
	public void shiftChildren(float angleDiff) {
		
		final int childCount = getChildCount();
		
		Rect r2 = new Rect();
		
		int firstChildTop = 0;
		int lastChildTop = 0;
				
		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			ChildTag tag = (ChildTag) child.getTag();
			float angle = tag.angle + angleDiff;
			r2 = positionRect(centerX, centerY, radius, angle, childSize);
			child.layout(r2.left, r2.top, r2.right, r2.bottom);
			
			if (i == 0) {
				firstChildTop = r2.top;
			} else if (i == childCount - 1) {
				lastChildTop = r2.top;
			}
		}
		
		if (firstChildTop > lowerBound) {
			View top = getChildAt(0);
			View bottom = getChildAt(childCount - 1);
			ChildTag tag = (ChildTag) bottom.getTag();
			float bottomAngle = tag.angle;
			float topAngle = bottomAngle + angleStep;
			
			r2 = positionRect(centerX, centerY, radius, topAngle + angleDiff, childSize);
			// Removing and re-adding moves the child to the other end of the child order. Its tag
			// gets the angle without angleDiff, so it stays a base angle like the others.
			removeView(top);
			top.layout(r2.left, r2.top, r2.right, r2.bottom);
			tag = (ChildTag) top.getTag();
			tag.angle = topAngle;
			top.setTag(tag);
			addView(top);
		} else if (lastChildTop > lowerBound) {
			View bottom = getChildAt(childCount - 1);
			View top = getChildAt(0);
			ChildTag tag = (ChildTag) top.getTag();
			float topAngle = tag.angle;
			float bottomAngle = topAngle - angleStep;
			
			r2 = positionRect(centerX, centerY, radius, bottomAngle + angleDiff, childSize);
			removeView(bottom);
			bottom.layout(r2.left, r2.top, r2.right, r2.bottom);
			tag = (ChildTag) bottom.getTag();
			tag.angle = bottomAngle;
			bottom.setTag(tag);
			addView(bottom, 0);
		}
		
		invalidate();
	}

	/**
	 * Adds diff permanently to every stored angle, unlike shiftChildren.
	 */
	void offsetChildAngles(float diff) {

		final int childCount = getChildCount();

		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			ChildTag tag = (ChildTag) child.getTag();
			tag.angle += diff;
			child.setTag(tag);
		}
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		layoutArc(l, t, r, b);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Determine the radius of the ArcLayout
		final float totalAngle = Math.abs(endAngle - startAngle);
		final int childCount = getChildCount();
		radius = computeRadius(totalAngle, childCount, childSize, itemSpacing,maxRadius);

		// Determine the width and height of the ArcLayout
		final int arcLayoutDimension = (radius * 2) + childSize * 2 + itemSpacing + edgePadding * 2;
		setMeasuredDimension(arcLayoutDimension, arcLayoutDimension);

		// Measure child views to ensure they are appropriately sized
		final int count = getChildCount();
		for (int i = 0; i < count; i++) {
			final View child = getChildAt(i);
			child.measure(MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY));
		}
	}
}
