/*
 * A container that shows its first child turned by 0, 90, 180 or 270 degrees. For quarter turns,
 * measurement and layout swap width and height. When ApiCompat.SUPPORTS_VIEW_ROTATION is true, the
 * child is rotated about its top-left pivot and translated back into bounds. Otherwise incoming
 * touches are mapped through a matrix into the child's frame, and invalidations are widened to the
 * whole view. A registered listener receives each new size.
 */
package com.brarara.camerasdk.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.brarara.albumsdk.util.MotionEventHelper;

public class RotateLayout extends ViewGroup {
    protected View child;
    private int orientation = 0;
    private Matrix matrix = new Matrix();
    private PositionListener sizeListener; // 布局大小改变时的监听器

    public RotateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(android.R.color.transparent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!com.brarara.albumsdk.compat.ApiCompat.SUPPORTS_VIEW_ROTATION) {
            // Do the correct rotation for the hit testing logic in
            // underlying children views.
            int w = getMeasuredWidth();
            int h = getMeasuredHeight();
            switch (orientation) {
                case 0:
                    // The translation moves the origin to the corner that the rotation brings to
                    // the child's top-left.
                    matrix.setTranslate(0, 0);
                    break;
                case 90:
                    matrix.setTranslate(0, -h);
                    break;
                case 180:
                    matrix.setTranslate(-w, -h);
                    break;
                case 270:
                    matrix.setTranslate(-w, 0);
                    break;
            }
            matrix.postRotate(orientation);
            // With orientation 90 and h 300, a touch at (10, 0) becomes (300, 10) after translate
            // then rotate.
            event = MotionEventHelper.transformEvent(event, matrix);
        }
        return super.dispatchTouchEvent(event);
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        if (!com.brarara.albumsdk.compat.ApiCompat.SUPPORTS_VIEW_ROTATION && orientation != 0) {
            // While turned, the child's dirty rectangle is replaced with the full bounds so the
            // redraw covers wherever the child appears.
            dirty.top = 0;
            dirty.left = 0;
            dirty.right = getWidth();
            dirty.bottom = getHeight();
        }
        return super.invalidateChildInParent(location, dirty);
    }

    @Override
    protected void onFinishInflate() {
        // Requires at least one inflated child; with none, child is null and the pivot calls
        // throw.
        child = getChildAt(0);
        // A top-left pivot makes setRotation turn around the origin, which the translations in
        // onMeasure then offset.
        child.setPivotX(0);
        child.setPivotY(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        switch (orientation) {
            case 0:
            case 180:
                child.layout(0, 0, width, height);
                break;
            case 90:
            case 270:
                // The child gets the swapped size: a 400x200 layout lays the child out as 200x400.
                child.layout(0, 0, height, width);
                break;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = 0;
        int height = 0;
        switch (orientation) {
            case 0:
            case 180:
                measureChild(child, widthSpec, heightSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
                break;
            case 90:
            case 270:
                // Specs are swapped so the child is measured for the space it fills once turned,
                // and its size is swapped back for this view.
                measureChild(child, heightSpec, widthSpec);
                width = child.getMeasuredHeight();
                height = child.getMeasuredWidth();
                break;
        }
        setMeasuredDimension(width, height);
        if (com.brarara.albumsdk.compat.ApiCompat.SUPPORTS_VIEW_ROTATION) {
            switch (orientation) {
                case 0:
                    child.setTranslationX(0);
                    child.setTranslationY(0);
                    break;
                case 90:
                    child.setTranslationX(0);
                    // Rotating by -90 around the top-left moves the child above the origin, so
                    // shifting down by the height brings it back into view.
                    child.setTranslationY(height);
                    break;
                case 180:
                    child.setTranslationX(width);
                    child.setTranslationY(height);
                    break;
                case 270:
                    child.setTranslationX(width);
                    child.setTranslationY(0);
                    break;
            }
            child.setRotation(-orientation);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Called with the new size, including the swapped size after a quarter turn.
        if (sizeListener != null) sizeListener.onPositionChanged(w, h);
    }

    public void setOnSizeChangedListener(PositionListener sizeListener) {
        this.sizeListener = sizeListener;
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        // Returning false shows a child's pressed state at once instead of after the tap delay
        // used for scrolling containers.
        return false;
    }
}
