/*
 * A vertical seek bar built on the horizontal one: sizes are swapped in measurement and size
 * callbacks, and the canvas is turned -90 degrees before the normal draw. Touches set progress
 * straight from the Y position, full at the top and zero at the bottom. Each progress change
 * re-runs onSizeChanged with the current size so the swapped dimensions are passed to the base
 * class again.
 */
package com.brarara.camerasdk.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class SeekBarView extends SeekBar {

    private OnSeekBarChangeListener changeListener;

    // Contructor
    public SeekBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setThumbOffsetDefault(context);
    }

    public SeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setThumbOffsetDefault(context);
    }

    public SeekBarView(Context context) {
        super(context);
        setThumbOffsetDefault(context);
    }

    // Override 1.onDraw
    @Override
    protected void onDraw(Canvas c) {
        // A point (x, y) of the horizontal drawing lands at (y, height - x), so the bar's start is
        // at the bottom and progress grows upward.
        c.rotate(-90);
        c.translate(-getHeight(), 0);

        super.onDraw(c);
    }

    // Override 2.onMeasure
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured with the specs swapped, then the resulting size is swapped back so the view is
        // tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    // Override 3.onSizeChange
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base class gets the swapped size and lays out its track along the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    // Override 4.onTouchEvent
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // With max 100 and height 500, a touch at y 125 gives 100 - 25 = 75; touches past
                // either edge go out of range and setProgress clamps them.
                setProgressAndThumb(getMax() - (int) (getMax() * event.getY() / getHeight()));
                Log.i("Progress", getProgress() + "");
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // Returns true for any action while enabled, including cancel, so the view keeps receiving
        // the gesture.
        return true;
    }

    public void setFromActivityResultProgress(int result) {
        setProgress(result);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        changeListener = l;
        super.setOnSeekBarChangeListener(l);
    }

    public synchronized void setProgressAndThumb(int progress) {
        setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    public void setThumbOffsetDefault(Context context) {
    }
}
