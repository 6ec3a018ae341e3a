/*
 * Receives a finished screenshot load and puts the drawable into the ImageView under the parent
 * whose tag equals the loaded URL.
 */
package com.lanvetro.market.gallery;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvetro.market.image.IconCallback;

/**
 * 轮动加载图片逻辑
 * 
 * 
 */

class GalleryImageCallback implements IconCallback {

    final GalleryAdapter adapter;
    final ViewGroup parent;

    GalleryImageCallback(GalleryAdapter adapter, ViewGroup parent) {
        this.adapter = adapter;
        this.parent = parent;
    }

    @Override
    public void onLoaded(Drawable drawable, String url) {
        // If no child holds that tag any longer, or the load produced a null drawable, nothing is
        // changed.
        ImageView iv = (ImageView) parent.findViewWithTag(url);
        if (iv != null && drawable != null) {
            iv.setImageDrawable(drawable);
        }
    }

}
