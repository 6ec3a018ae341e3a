/*
 * A RelativeLayout that measures itself to a fixed aspect ratio inside the space offered,
 * optionally capped by a display size. When the ratio is switched off, it fills the capped area
 * instead. Size changes go to the SizeChangedListener, and layout passes are forwarded to
 * LayoutHelper.
 */
package com.brarara.camerabox;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.brarara.camerabox.ui.LayoutHelper;
import com.brarara.camerabox.ui.LayoutNotifier;
import com.brarara.camerasdk.SizeChangedListener;

public class PreviewFrameLayout extends RelativeLayout implements LayoutNotifier {
	private LayoutHelper layoutHelper;
    private double aspectRatio;
    private boolean ratioDisabled;
    private SizeChangedListener sizeChangedListener;
    private int displayWidth, displayHeight;

    public PreviewFrameLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.ratioDisabled = false;
        // Defaults to 4:3, which is stored as 0.75 when the device is in portrait.
        setAspectRatio(4.0 / 3.0);
        this.layoutHelper = new LayoutHelper(this);
    }
    
    public void setAspectRatio(final double ratio) {
        if (ratio <= 0.0) {
            throw new IllegalArgumentException();
        }
        double r=ratio;
        // The ratio is kept as width over height for the orientation at call time, so 4/3 becomes
        // 0.75 in portrait; rotating later does not flip it again.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            r= 1.0 / ratio;
        }
        // Layout is requested only when the stored ratio actually changes.
        if (aspectRatio != r) {
            aspectRatio = r;
            requestLayout();
        }
    }

    public void setOnSizeChangedListener(final SizeChangedListener listener) {
        this.sizeChangedListener = listener;
    }

    /**
     * The frame never measures larger than the display.
     */
    public void setDisplaySize(final int width, final int height) {
        displayWidth = width;
        displayHeight = height;
    }

    /**
     * Full screen fills the given area and ignores the aspect ratio.
     */
    public void setFullScreen(final boolean fullScreen) {
        setIgnoreAspectRatio(fullScreen);
    }

    public void setIgnoreAspectRatio(final boolean ignore) {
        this.ratioDisabled = ignore;
        requestLayout();
    }

    @Override
    protected void onFinishInflate() {
    }
    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);
        // The helper runs after the normal child layout.
        layoutHelper.onLayout(changed, l, t, r, b);
    }
    @Override
    protected void onMeasure(final int widthSpec, final int heightSpec) {
        int originalWidth = MeasureSpec.getSize(widthSpec);
        int originalHeight = MeasureSpec.getSize(heightSpec);
        // The cap applies only when a display width was set, and displayHeight is applied under
        // the same check, so both must be set together.
        if (displayWidth > 0) {
            originalWidth = Math.min(originalWidth, displayWidth);
            originalHeight = Math.min(originalHeight, displayHeight);
        }
        if (ratioDisabled) {
        	final int w=MeasureSpec.makeMeasureSpec(originalWidth,
                    MeasureSpec.EXACTLY);
        	final int h=MeasureSpec.makeMeasureSpec(originalHeight,
                    MeasureSpec.EXACTLY);
            super.onMeasure(w,h);
            return;
        }

        int w = originalWidth - getPaddingLeft() - getPaddingRight();
        int h = originalHeight - getPaddingTop() - getPaddingBottom();

        // Shrinks the longer side to fit and rounds it to an even number. For portrait 1080x1920
        // with ratio 0.75, 1080 is not over 1920*0.75=1440, so h becomes 2*round(1080/0.75/2)=1440
        // and the frame is 1080x1440.
        if (w > h * aspectRatio) {
            // Width exceeds what we need. Reduce the width.
            w = 2 * Math.round((float)(h * aspectRatio) / 2);
        } else {
            // Height exceeds what we need. Reduce the height.
            h = 2 * Math.round((float)(w / aspectRatio) / 2);
        }
        // Padding is added back after fitting, so the ratio applies to the content area only.
        w += getPaddingLeft() + getPaddingRight();
        h += getPaddingTop() + getPaddingBottom();
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }
    
    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        if (sizeChangedListener != null) {
        	sizeChangedListener.onSizeChanged(w, h);
        }
    }
}
