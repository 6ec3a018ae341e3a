/*
 * Runs one screenshot download off the calling thread: it fetches through the PhotoLoader, records
 * the result, even a null one, in the loader's cache, and hands the drawable to the handler as
 * message 0.
 */
package com.lanvetro.market.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.lang.ref.SoftReference;

/**
 * 截图加载线程逻辑
 * 
 * 
 */

class PhotoLoadThread extends Thread {

    final PhotoLoader loader;
    final String path;
    final Context context;
    final boolean save;
    final Handler handler;

    PhotoLoadThread(PhotoLoader loader, String path, Context context, boolean save, Handler handler) {
        this.loader = loader;
        this.path = path;
        this.context = context;
        this.save = save;
        this.handler = handler;
    }

    @Override
    public void run() {
        Drawable drawable = loader.loadFromNetwork(path, context, save);
        loader.cache.put(path, new SoftReference<Drawable>(drawable));
        // The cache is filled before the message is sent, so a load() made from the callback finds
        // the entry.
        handler.sendMessage(handler.obtainMessage(0, drawable));
    }
}
