/*
 * Delivers a loaded icon to its callback on the thread whose looper the handler was created on,
 * pairing the message's drawable, possibly null, with the path the load was started for.
 */
package com.lanvetro.market.image;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

/**
 * 加载图标使用的回调处理逻辑
 * 
 */
class IconCallbackHandler extends Handler {
    final DataStore loader;
    final IconCallback callback;
    final String path;

    IconCallbackHandler(DataStore loader, IconCallback callback, String path) {
        this.loader = loader;
        this.callback = callback;
        this.path = path;
    }

    @Override
    public void handleMessage(Message msg) {
        callback.onLoaded((Drawable) msg.obj, path);
    }
}
