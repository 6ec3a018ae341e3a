/*
 * Lays out an icon with a white, shadowed caption beneath it, placing both from the bounds
 * rectangle rather than from the layout's own edges.
 */
package com.brarara.camerabox.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ChoiceLayout extends ViewGroup {
    TextView label;
    ImageView icon;
    Rect bounds;

    public ChoiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.bounds = new Rect();
        this.icon = new ImageView(context);
        addView(this.icon);
        this.label = new TextView(context);
        this.label.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        this.label.setTextSize(13.0F);
        this.label.setTextColor(Color.WHITE);
        this.label.setShadowLayer(1.0F, 2.0F, 2.0F, -1728053248);
        addView(this.label);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.icon.layout(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom);
        // The caption takes the icon's width and a 60 px band directly under it; bounds starts
        // empty, so both children get zero size until it is changed.
        this.label.layout(this.bounds.left, this.bounds.bottom, this.bounds.right, 60 + this.bounds.bottom);
    }
}
