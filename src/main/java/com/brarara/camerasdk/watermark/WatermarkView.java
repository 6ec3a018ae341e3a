/*
 * Abstract layout for a watermark that reports short taps to subclasses and can be dragged inside
 * the camera preview frame after a long press. On ACTION_DOWN inside the view, onTouchEvent
 * records the position and time and posts a LongPressedTask for 300 ms later. A move beyond a
 * 10-pixel slop cancels that task; if the task has already fired, moveWithinParent shifts and
 * clamps the view. An up with no movement within 300 ms posts a ClickPressedTask, which calls
 * updateValue. Subclasses supply initView, updateValue and refreshUi, and the two task classes
 * write the package-private press fields directly.
 */
package com.brarara.camerasdk.watermark;

import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarara.albumsdk.DrawableIds;
import com.brarara.albumsdk.Ids;
import com.brarara.camerasdk.CameraActivity;
import com.brarara.camerasdk.CameraUtils;
import com.brarara.library.util.DeviceUtils;

import java.util.Calendar;

public abstract class WatermarkView extends RelativeLayout {

    /**
     * Suffixed with the constructor's tag, so log lines from different watermark views can be told
     * apart.
     */
    String logTag = WatermarkView.class.getSimpleName();
    /**
     * Captured once, on the first drag move, and then used as the fixed size when clamping.
     */
    int viewWidth, viewHeight;
    protected int type = 1;
    /**
     * Raw screen position of the touch-down that started the gesture. The slop test measures from
     * it, and ClickPressedTask passes it to updateValue.
     */
    int downRawX, downRawY;
    /**
     * Pointer position at the previous event; each drag move shifts the view by the change since
     * then.
     */
    private int lastRawX, lastRawY;
    /**
     * Last clamped bounds, applied both as margins and through layout().
     */
    private int boundLeft;
    private int boundTop;
    private int boundRight;
    private int boundBottom;
    protected CameraActivity activity;
    protected ImageView iconView;
    protected TextView tipView;
    protected LinearLayout starContainer;
    protected FortuneTag watermarkListener;
    protected int borderStrokeResId = DrawableIds.gylover_watermark_bg_border_stroke;
    protected long durationMs = 3000;
    private long pressTime;
    private LongPressedTask longPressTask;
    private ClickPressedTask clickTask;
    int pressCount = 0;
    /**
     * Bound to the looper of the thread that builds the view, so both press tasks run on that
     * thread.
     */
    private Handler handler = new Handler();
    boolean isLongPressed = false;
    /**
     * Set only when ACTION_DOWN lands inside the view; moves and ups are treated as part of a
     * press only while it is set.
     */
    private boolean isInside = false;
    public boolean enabled = true;
    private boolean sizeMeasured = false;// 只在首次移动时记录控件宽高

    public WatermarkView(CameraActivity activity, String tag, int type) {
        super(activity);
        this.activity = activity;
        logTag = logTag + "_" + tag;
        this.type = type;
    }

    /**
     * Unlike the three-argument constructor, this one inflates the layout into this view and looks
     * up the optional icon, tip and star children. It calls initView last, so subclasses can use
     * those children there.
     */
    public WatermarkView(CameraActivity activity, String tag, int layoutResId, int type) {
        super(activity);
        this.activity = activity;
        logTag = logTag + "_" + tag;
        this.type = type;
        LayoutInflater.from(this.activity).inflate(layoutResId, this, true);
        iconView = findViewById(Ids.gycamera_watermark_img);
        tipView = findViewById(Ids.gycamera_watermark_tip);
        starContainer = findViewById(Ids.gycamera_watermark_star_container);

        if (starContainer != null) {
            // Sizes the star row to the star drawable's own height.
            int height = activity.getResources().getDrawable(DrawableIds.gycamera_watermark_star).getIntrinsicHeight();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) starContainer.getLayoutParams();
            params.height = height;
            starContainer.setLayoutParams(params);
        }

        initView();
    }

    /**
     * 控件在自己parent里面移动
     * 
     * @param event
     */
    private void moveWithinParent(MotionEvent event) {
        // Returns without moving when the activity provides no preview frame.
        View parentView = activity.getPreviewFrameLayout();
        if (parentView == null) return;

        int curRawX = (int) event.getRawX();
        int curRawY = (int) event.getRawY();

        int left = getLeft();
        int top = getTop();
        int right = getRight();
        int bottom = getBottom();
        int pTop = parentView.getTop();
        int pBottom = parentView.getBottom();
        int pLeft = parentView.getLeft();
        int pRight = parentView.getRight();

        int offsetX = curRawX - lastRawX;
        int offsetY = curRawY - lastRawY;

        // Stored before clamping, so a push past an edge is not saved up: the view starts moving
        // back as soon as the pointer reverses.
        lastRawX = curRawX;
        lastRawY = curRawY;

        int newLeft = left + offsetX;
        int newTop = top + offsetY;
        int newRight = right + offsetX;
        int newBottom = bottom + offsetY;

        if (!sizeMeasured) {
            sizeMeasured = true;
            viewWidth = getWidth();
            viewHeight = getHeight();
        }

        // Keeps the view inside the parent's edges. Example: with the parent spanning 0 to 1080, a
        // width of 200 and left at 900, a pointer move of +100 would put right at 1200, so right
        // becomes 1080 and left 880.
        if (newLeft <= pLeft) {
            newLeft = pLeft;
            newRight = viewWidth + pLeft;
        }

        if (newRight >= pRight) {
            newRight = pRight;
            newLeft = newRight - viewWidth;
        }

        if (newTop <= pTop) {
            newTop = pTop;
            newBottom = viewHeight + pTop;
        }

        if (newBottom >= pBottom) {
            newBottom = pBottom;
            newTop = newBottom - viewHeight;
        }

        // Anchors on the bottom edge, so the box is never shorter than the recorded height.
        if (newBottom - newTop < viewHeight) {
            newTop = newBottom - viewHeight;
        }

        boundLeft = newLeft;
        boundTop = newTop;
        boundRight = newRight;
        boundBottom = newBottom;

        // The margins make the new position hold through the next layout pass, and layout() shows
        // it at once.
        updateLayoutParams();

        layout(boundLeft, boundTop, boundRight, boundBottom);
    }

    /**
     * Counts as moved when the pointer is more than 10 raw pixels from the touch-down on either
     * axis. From (100, 100), a pointer at (108, 111) counts as moved and one at (110, 110) does
     * not.
     */
    private boolean isMovedBeyondSlop(MotionEvent event) {
        if (Math.abs(downRawX - event.getRawX()) > 10f || Math.abs(downRawY - event.getRawY()) > 10f) {
            return true;
        }
        return false;
    }

    private void updateLayoutParams() {
        try {
            // Builds fresh wrap-content params on each call, so only the two margins carry the
            // position. Any error is printed and ignored, which leaves the position that layout()
            // applied.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.leftMargin = boundLeft;
            lp.topMargin = boundTop;
            setLayoutParams(lp);
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void initView();

    public void setIconResource(int resId) {
        if (null != iconView) {
            iconView.setImageResource(resId);
        }
    }

    public abstract void updateValue(int x, int y);

    /**
     * Sets full opacity for true and 0.6 for false, but only on devices that DeviceUtils reports
     * as supporting alpha; a null view is ignored.
     */
    public void setViewAlpha(View view, boolean isAlpha) {
        if (null != view) {
            if (DeviceUtils.isAlphaSupported) {
                view.setAlpha(isAlpha ? 1f : 0.6f);
            }
        }
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public abstract void refreshUi();

    public void onLevelChanged(int level) {
    }

    public void setIconResourceForType(int resId, int type) {
        if (null != iconView) {
            iconView.setImageResource(resId);
        }
    }

    public boolean isTypeNone() {
        return type == -1;
    }

    public boolean isTypeOne() {
        return type == 1;
    }

    public boolean isTypeTwo() {
        return type == 2;
    }

    public boolean isTypeThree() {
        return type == 3;
    }

    public boolean isTypeFour() {
        return type == 4;
    }

    public void setTipText(int resId) {
        if (null != tipView) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(resId);
        }
    }

    public int getCurrentType() {
        return type;
    }

    /**
     * INVISIBLE hides the tip but keeps its space in the layout.
     */
    public void hideTip() {
        if (null != tipView) {
            tipView.setVisibility(View.INVISIBLE);
            tipView.setText("");
        }
    }

    public void showTip() {
        if (null != tipView) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText("");
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true only for drag moves and for the up that ends a drag; every other path
        // returns false.
        switch (event.getAction()) {
        // 当屏幕检测到第一个触点按下之后就会触发到这个事件。
            case MotionEvent.ACTION_DOWN:
                Log.e(logTag, "ACTION_DOWN lastX=" + lastRawX + ",lastY=" + lastRawY + ",isIn=" + isInside);
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                // The gesture counts as a press only when CameraUtils.isPointInView accepts the
                // raw point.
                if (CameraUtils.isPointInView(this, lastRawX, lastRawY)) {
                    isInside = true;
                    downRawX = (int) event.getRawX();
                    downRawY = (int) event.getRawY();
                    pressTime = Calendar.getInstance().getTimeInMillis();
                    pressCount = pressCount + 1;
                    // A new touch-down cancels a click that is still waiting, so a quick double
                    // tap yields one click, posted after the second up.
                    if (clickTask != null) {
                        handler.removeCallbacks(clickTask);
                    }
                    // The long-press task is built once and reused; removing and reposting it
                    // restarts its 300 ms timer.
                    if (longPressTask == null) {
                        longPressTask = new LongPressedTask(this);
                        handler.postDelayed(longPressTask, 300);
                    } else {
                        handler.removeCallbacks(longPressTask);
                        handler.postDelayed(longPressTask, 300);
                    }
                    break;
                }
                break;
            // 触点移动时触发这个事件。
            case MotionEvent.ACTION_MOVE:
                Log.e(logTag, "ACTION_MOVE isIn=" + isInside + ",isLongPressed=" + isLongPressed + ",isMoved()=" + isMovedBeyondSlop(event));
                // Moving past the slop cancels a pending long press, so it fires only if the
                // pointer stays within 10 pixels for 300 ms. Dragging happens only after it has
                // fired.
                if (isInside && isMovedBeyondSlop(event)) {
                    pressCount = 0;
                    handler.removeCallbacks(longPressTask);
                    if (isLongPressed) {
                        // 移动位置
                        moveWithinParent(event);
                        return true;
                    }
                }
                break;
            // 当屏幕上的所有触点都松开之后就会触发这个事件。
            case MotionEvent.ACTION_UP:
                Log.e(logTag, "ACTION_UP isIn=" + isInside + ",x=" + (int) event.getRawX() + ",y=" + (int) event.getRawY() + ",isLongPressed=" + isLongPressed);
                if (isInside) {
                    // A tap is an up within the slop no more than 300 ms after the down. Its click
                    // runs 300 ms later unless another down cancels it. A longer hold without
                    // moving posts nothing, since the long-press task has already run.
                    if (!isMovedBeyondSlop(event)) {
                        // 判断为单击
                        if (Calendar.getInstance().getTimeInMillis() - pressTime > 300) {
                        } else {
                            if (clickTask != null) {
                                handler.removeCallbacks(clickTask);
                                handler.postDelayed(clickTask, 300);
                            } else {
                                clickTask = new ClickPressedTask(this);
                                handler.postDelayed(clickTask, 300);
                            }
                        }
                    } else {
                        // Ends a drag with the same reset as below, but reports the event as
                        // handled.
                        if (isLongPressed) {
                            handler.removeCallbacks(longPressTask);
                            isLongPressed = false;
                            isInside = false;
                            setPressedView(true);
                            return true;
                        }
                    }
                }
                // Reached for taps, moved presses that never became long, and ups whose gesture
                // started outside the view. Clears the press state and restores full opacity.
                handler.removeCallbacks(longPressTask);
                isLongPressed = false;
                isInside = false;
                setPressedView(true);
                break;
        }
        return false;
    }

    /**
     * True restores full opacity; false dims the view to 0.6 where alpha is supported.
     */
    public void setPressedView(boolean isAlpha) {
        setViewAlpha(this, isAlpha);
    }

    public void setWatermarkListener(FortuneTag watermarkListener) {
        this.watermarkListener = watermarkListener;
    }
}
