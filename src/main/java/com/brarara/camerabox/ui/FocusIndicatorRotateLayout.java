/*
 * Draws the camera focus ring and animates it through a small state machine: showStart moves it
 * from idle to focusing, and showSuccess or showFail moves it from focusing to finishing. Each
 * step swaps the ring's drawable and plays a scale animation. Devices with layer animation use
 * ViewPropertyAnimator; other devices use a ScaleAnimation. When a finishing call gets timeout
 * set, the end action or animation listener is attached. Those helpers, and the disappear
 * runnable, each receive this layout. clear() cancels any animation and runs the disappear action
 * at once.
 */
package com.brarara.camerabox.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.brarara.config.ConfigDefaults;
import com.brarara.camerabox.FocusStateListener;
import com.brarara.gallery3d.common.DeviceFeatures;
import com.brarara.camerasdk.ui.RotateLayout;
import com.brarara.loverscamera.R;

public class FocusIndicatorRotateLayout extends RotateLayout implements
        FocusCallback {

    /**
     * Duration in milliseconds of the shrink back to normal size when focus succeeds or fails.
     */
    private static final int SCALING_DOWN_TIME = 200;
    /**
     * Duration in milliseconds of the grow animation while focusing is under way.
     */
    private static final int SCALING_UP_TIME = 1000;
    private static final int STATE_FOCUSING = 1;
    private static final int STATE_FINISHING = 2;
    static final int STATE_IDLE = 0;
    static final int DISAPPEAR_TIMEOUT = 200;
    private static final String TAG = "FocusIndicatorRotateLayout";

    /**
     * Package-visible so that the helper objects built with this layout can reach it; only
     * STATE_IDLE lets showStart begin a new cycle.
     */
    int mState;
    private FocusStateListener mListener;
    Runnable mDisappear = new DisappearRunnable(this);;

    Animation.AnimationListener mAnimationListener = new FocusAnimationListener(
            this);
    Runnable mEndAction = new EndActionRunnable(this);

    public FocusIndicatorRotateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the background of the inherited rotated child, so the ring image turns along with the
     * layout.
     */
    private void setDrawable(int resid) {
        child.setBackgroundDrawable(getResources().getDrawable(resid));
    }

    @Override
    public void clear() {
        // Cancels the property animation first so a pending end action cannot fire after the ring
        // has been cleared.
        if (DeviceFeatures.hasAnimator) {
            animate().cancel();
        }
        // Drops any posted disappear callback and runs it directly, so it happens once and now
        // rather than again later.
        removeCallbacks(mDisappear);
        mDisappear.run();
        // Scale set by the property animator stays on the view after cancel, so it is put back to
        // 1.0 on devices flagged for it.
        if (DeviceFeatures.resetScale) {
            setScaleX(1.0f);
            setScaleY(1.0f);
        }
    }

    public boolean isFocusing() {
        return mState != STATE_IDLE;
    }

    public void setListener(FocusStateListener l) {
        mListener = l;
    }

    /**
     * Ignored unless a focus cycle is running, so a late or repeated result cannot restart the
     * finishing animation.
     */
    @Override
    public void showFail(boolean timeout, boolean haveListener) {
        if (mState == STATE_FOCUSING) {
            // Reports state 4 when the caller has a listener and focus feedback is on, otherwise
            // -1; this branch, unlike showStart, has no null check on mListener.
            if (haveListener && ConfigDefaults.focusFeedback) {
                mListener.setFocusState(4);
            } else {
                mListener.setFocusState(-1);
            }
            setDrawable(R.drawable.ic_focus_failed);
            if (DeviceFeatures.hasLayerAnimation) {
                // Shrinks from the enlarged focusing size back to 1.0 in 200 ms; mEndAction runs
                // at the end only when timeout is true.
                animate().withLayer().setDuration(SCALING_DOWN_TIME)
                .scaleX(1.0f).scaleY(1.0f).withEndAction(
                        timeout ? mEndAction : null);
            } else {
                // The fallback animation goes from 1.3 to 1.0 around the view centre, which
                // matches where the fallback in showStart ends.
                ScaleAnimation animation = new ScaleAnimation(1.3f, 1.0f, 1.3f,
                        1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(SCALING_DOWN_TIME);
                animation.setAnimationListener(timeout ? mAnimationListener
                        : null);
                setAnimation(animation);
            }
            mState = STATE_FINISHING;

        }
    }

    @Override
    public void showStart(boolean haveListener) {
        // Only starts from idle, so a second call while focusing or finishing leaves the current
        // animation alone.
        if (mState == STATE_IDLE) {
            setDrawable(R.drawable.ic_focus_focusing);
            if (DeviceFeatures.hasLayerAnimation) {
                // Grows to 1.5 over 1000 ms; the matching finish call brings it back to 1.0.
                animate().withLayer().setDuration(SCALING_UP_TIME)
                        .scaleX(1.5f).scaleY(1.5f);
            } else {
                // Fallback grows from nothing to 1.3 around the centre; it sets no listener, so
                // nothing runs when it ends.
                ScaleAnimation animation = new ScaleAnimation(0f, 1.3f, 0f,
                        1.3f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(SCALING_UP_TIME);
                setAnimation(animation);
            }
            if (haveListener) {
                if (mListener != null && ConfigDefaults.focusFeedback) {
                    mListener.setFocusState(4);
                }
            }
            mState = STATE_FOCUSING;
        }
    }

    @Override
    public void showSuccess(boolean timeout, boolean haveListener) {
        // Mirrors showFail with the focused drawable; the listener and animation rules are the
        // same.
        if (mState == STATE_FOCUSING) {
            if (haveListener && ConfigDefaults.focusFeedback) {
                mListener.setFocusState(4);
            } else {
                mListener.setFocusState(-1);
            }
            setDrawable(R.drawable.ic_focus_focused);
            if (DeviceFeatures.hasLayerAnimation) {
                animate().withLayer().setDuration(SCALING_DOWN_TIME)
                .scaleX(1.0f).scaleY(1.0f).withEndAction(
                        timeout ? mEndAction : null);
            } else {
                ScaleAnimation animation = new ScaleAnimation(1.3f, 1.0f, 1.3f,
                        1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(SCALING_DOWN_TIME);
                animation.setAnimationListener(timeout ? mAnimationListener
                        : null);
                setAnimation(animation);
            }
            mState = STATE_FINISHING;
        }
    }

}
