/*
 * Delivers a loaded screenshot to its callback on the thread whose looper the handler was created
 * on, pairing the message's drawable, possibly null, with the path the load was started for.
 */
package com.lanvetro.market.image;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

/**
 * 加载截图使用的回调处理逻辑
 * 
 * 
 */

class PhotoCallbackHandler extends Handler {
    final PhotoLoader loader;
    final IconCallback callback;
    final String path;

    PhotoCallbackHandler(PhotoLoader loader, IconCallback callback, String path) {
        this.loader = loader;
        this.callback = callback;
        this.path = path;
    }

    @Override
    public void handleMessage(Message msg) {
        callback.onLoaded((Drawable) msg.obj, path);
    }
}
