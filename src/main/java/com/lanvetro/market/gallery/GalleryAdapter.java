/*
 * Feeds a Gallery with one ImageView per URL in a JSON array, each sized to the width and height
 * given at construction. Images come from a PhotoLoader: a cached drawable is shown at once,
 * otherwise the loader fetches it in the background and a GalleryImageCallback later finds the
 * view by its URL tag inside the parent and fills it in.
 */
package com.lanvetro.market.gallery;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.lanvetro.market.StyleableResources;
import com.lanvetro.market.image.PhotoLoader;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 轮动Adapter
 * 
 */
public class GalleryAdapter extends BaseAdapter {
    
    private Context context;
    private PhotoLoader loader;
    private JSONArray urls;
    private int itemBackground;
    private int width;
    private int height;

    public GalleryAdapter(Context context, JSONArray array, int width, int height) {
        this.context = context;
        this.urls = array;
        this.width = width;
        this.height = height;
        // Reads the theme's gallery item background once, with 0 as the fallback when the theme
        // has none; the TypedArray must be recycled after use.
        TypedArray ga = this.context.obtainStyledAttributes(StyleableResources.Gallery);
        itemBackground = ga.getResourceId(StyleableResources.Gallery_android_galleryItemBackground, 0);
        ga.recycle();
        loader = new PhotoLoader();
    }

    @Override
    public int getCount() {
        return urls.length();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ImageView iv = (ImageView) view;
        if (iv == null) {
            iv = new ImageView(context);
            // 优先使用内存缓存中的图片，否则异步从网络加载
            try {
                String url = urls.getString(position);
                // The URL tag is what the callback searches for with findViewWithTag, so it has to
                // be set before the load request below can finish.
                iv.setTag(url);
                Drawable dw = loader.load(url, context, false, new GalleryImageCallback(this, parent));
                if (dw != null) {
                    iv.setImageDrawable(dw);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setLayoutParams(new Gallery.LayoutParams(width, height));
            iv.setBackgroundResource(itemBackground);
        }
        return (iv);
    }
    
}
