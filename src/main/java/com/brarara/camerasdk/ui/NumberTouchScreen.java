/*
 * A vertical strip of five number icons that the user drags past a fixed center focus icon. On
 * release, the item whose bounds contain centerY becomes selectedIndex and shows its large icon.
 * The touch handler keeps the container's bounds in top/bottom/left/right and lays it out by hand,
 * and onLayout reapplies them so a normal layout pass keeps the dragged position. Delayed
 * runnables reset, redraw and center the strip: ACTION_DOWN cancels every pending one, and each
 * ACTION_UP schedules a reset two seconds later.
 */
package com.brarara.camerasdk.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarara.albumsdk.DrawableIds;

import java.util.ArrayList;

public class NumberTouchScreen extends FrameLayout {

    private final static String TAG = NumberTouchScreen.class.getSimpleName();
    /**
     * Index-aligned with focusedIconIds; position i is digit i, and the loop in initViews builds
     * one view per entry.
     */
    private final int[] normalIconIds = {DrawableIds.gycamera_ic_0, DrawableIds.gycamera_ic_1,
            DrawableIds.gycamera_ic_2, DrawableIds.gycamera_ic_3, DrawableIds.gycamera_ic_4};
    private final int[] focusedIconIds = {DrawableIds.gycamera_ic_0_big, DrawableIds.gycamera_ic_1_big,
            DrawableIds.gycamera_ic_2_big, DrawableIds.gycamera_ic_3_big, DrawableIds.gycamera_ic_4_big};
    private final int focusIconRes = DrawableIds.gycamera_ic_number_focus;
    LinearLayout container;
    ImageView centerIcon;
    /**
     * Starts at 2, so the middle item is drawn with its large icon when the views are built.
     */
    int selectedIndex = 2;
    ArrayList<ImageView> itemViews = new ArrayList<ImageView>();
    /**
     * The first four hold the container's bounds in this view's coordinates, captured on
     * ACTION_DOWN and shifted during drags; centerY is the line the release test and drag limits
     * compare against.
     */
    int top, bottom, left, right, screenX, screenY, centerY;
    int containerTop, containerBottom;
    IndexSelectListener listener;
    /**
     * Raw screen Y of the previous event, so each move is measured against the last one and not
     * against the gesture start.
     */
    private int lastTouchY;
    /**
     * False after hidePanel; while false, down and move are ignored and the next release only
     * shows the panel again.
     */
    private boolean interactive;
    private Handler handler;
    private Context context;

    /**
     * Leaves context and child views unset; only the attribute constructor builds them.
     */
    public NumberTouchScreen(Context context) {
        super(context);
        handler = new ScreenHandler(this);
    }

    public NumberTouchScreen(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        // The handler must exist before initViews, which posts a redraw through it.
        handler = new ScreenHandler(this);
        handler.postDelayed(new ResetRunnable(this), 2000);
        initViews();
        interactive = true;
    }

    private void initViews() {
        centerIcon = new ImageView(context);
        centerIcon.setImageResource(focusIconRes);
        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < normalIconIds.length; i++) {
            ImageView iv = new ImageView(context);
            // Vertical padding enlarges each item's bounds, widening the band that can contain
            // centerY on release.
            iv.setPadding(0, 25, 0, 25);
            if (selectedIndex == i) {
                iv.setImageResource(focusedIconIds[i]);
            } else {
                iv.setImageResource(normalIconIds[i]);
            }
            itemViews.add(iv);
            container.addView(iv, itemParams);
        }
        this.addView(container, params);
        FrameLayout.LayoutParams lpCenter = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lpCenter.gravity = Gravity.CENTER;
        // Added after the container so FrameLayout draws the focus icon on top of the moving
        // strip.
        this.addView(centerIcon, lpCenter);
        handler.postDelayed(new RedrawRunnable(this), 100);
    }

    private void showPanel() {
        if (this.container != null) {
            container.setVisibility(View.VISIBLE);
            // Dragged bounds are restored only when both top and left are positive; otherwise the
            // last framework layout stays.
            if (top > 0 && left > 0) {
                container.layout(left, top, right, bottom);
            }
            centerIcon.setVisibility(View.VISIBLE);
            interactive = true;
        }
    }

    final void hidePanel() {
        if (this.container != null) {
            container.setVisibility(View.INVISIBLE);
            centerIcon.setVisibility(View.INVISIBLE);
            interactive = false;
        }
    }

    final void setFocus(int inx) {
        // The index argument is not used; centering is posted 10 ms later.
        handler.postDelayed(new CenterLayoutRunnable(this), 10);
    }

    public int getInx() {
        return selectedIndex;
    }

    @Override
    protected void onLayout(boolean changed, int paramLeft, int paramTop, int paramRight, int paramBottom) {
        super.onLayout(changed, paramLeft, paramTop, paramRight, paramBottom);
        // Bounds are nonzero only after a touch captured them, so the first layouts use the
        // framework's placement.
        if (top != 0 || bottom != 0) {
            container.layout(left, top, right, bottom);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (!interactive) {
                    showPanel();
                } else {
                    // Item coordinates are relative to the container, so top is added; an item at
                    // getTop 50 in a container at top 100 spans from 150 in this view.
                    for (int i = 0; i < itemViews.size(); i++) {
                        ImageView imageView = itemViews.get(i);
                        Rect loc = new Rect(imageView.getLeft(), imageView.getTop() + top,
                                imageView.getRight(), imageView.getBottom() + top);

                        // The x passed is the rectangle's own left edge, which Rect.contains
                        // counts as inside, so only whether centerY lies in [top, bottom) decides
                        // the match.
                        if (loc.contains(loc.left, centerY)
                                || loc.contains(loc.left, centerY)) {
                            selectedIndex = i;
                            Rect rect = new Rect(imageView.getLeft(), imageView.getTop()
                                    + top,
                                    imageView.getRight(), imageView.getBottom() + top);
                            int bias = centerY - ((int) rect.exactCenterY());
                            imageView.setImageResource(focusedIconIds[selectedIndex]);
                        } else {
                            imageView.setImageResource(normalIconIds[i]);
                        }
                    }
                    setFocus(selectedIndex);

                }
                // Scheduled after every release, whether it reopened the panel or chose an item.
                handler.postDelayed(new ResetRunnable(this), 2000);
                break;
            case MotionEvent.ACTION_DOWN:
                if (interactive) {
                    // Clears all pending runnables, including a scheduled reset, so nothing fires
                    // during the drag.
                    handler.removeCallbacksAndMessages(null);
                    lastTouchY = (int) event.getRawY();
                    top = container.getTop();
                    bottom = container.getBottom();
                    left = container.getLeft();
                    right = container.getRight();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (interactive) {
                    // Positive when the finger moves up: lastTouchY 500 and raw Y 480 give offset
                    // 20, moving the strip up 20 px.
                    int offset = lastTouchY - (int) event.getRawY();
                    int currentY = bottom - offset;
                    // Keeps the bottom edge between centerY and centerY plus the container height;
                    // with centerY 400 and height 600 it may range 400 to 1000. A rejected move
                    // leaves lastTouchY unchanged.
                    if (currentY < centerY
                            || (currentY > centerY + container.getHeight())) {
                        return false;
                    }
                    top -= offset;
                    bottom -= offset;
                    container.layout(left, top, right, bottom);
                    lastTouchY = (int) event.getRawY();
                }
                break;
            default:
                break;
        }
        return true;
    }

    public void setListener(IndexSelectListener listener) {
        this.listener = listener;
    }
}
