/*
 * Finds an icon drawable for a path by checking three places in turn: the in-memory map of soft
 * references, then a PNG file under the icon directory named after the path's last segment, then a
 * new IconLoadThread given a handler around the caller's callback. loadFromNetwork fetches the
 * path from a fixed base address and decodes it. When asked, it writes the result to the same file
 * that load() checks, so a later call can find it on storage.
 */
package com.lanvetro.market.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.lanvetro.market.util.Constants;
import com.lanvetro.market.util.DisplayUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 应用或者应用类型Icon加载逻辑
 */
public class DataStore {

    /**
     * Keys are the path strings passed to load. Soft references let memory pressure clear a
     * drawable, so a present key can still yield nothing.
     */
    Map<String, SoftReference<Drawable>> cache = Collections.synchronizedMap(new HashMap<String, SoftReference<Drawable>>());

    protected Drawable loadFromNetwork(String path, Context context, boolean save) {
        Drawable dw = null;
        try {
            // A null path throws here. The catch below turns that into a null return.
            if ((!path.equals("null")) && (!path.equals(""))) {
                InputStream stream;
                URL url = new URL("http://data.appstore.example/upload/icon/" + path);
                stream = url.openStream();
                dw = Drawable.createFromStream(stream, "src");
                // 存至外存
                if (dw != null && save) {
                    if (DisplayUtils.isSdCardMounted()) {
                        File file = new File(Constants.BASE_DIR + "icon/" + path.substring(path.lastIndexOf("/") + 1, path.length()));
                        // written beside it and renamed when whole, so load() never reads a half-written icon
                        File part = File.createTempFile(file.getName(), null, file.getParentFile());
                        // A drawable that is not a BitmapDrawable throws here, and the method
                        // returns null.
                        Bitmap bitmap = ((BitmapDrawable) dw).getBitmap();
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(part));
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                        bos.flush();
                        bos.close();
                        part.renameTo(file);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a failed write after a good download, returns null.
            dw = null;
        }
        return dw;
    }

    public Drawable load(String url, Context context, boolean save, IconCallback callback) {
        // 首先判断缓存中是否有，有，则直接返回
        if (cache.containsKey(url)) {
            SoftReference<Drawable> reference = cache.get(url);
            // A cleared reference falls through to storage and then the network.
            if (reference.get() != null) {
                return reference.get();
            }
        }
        // 再判断图片外存中有没有，有就返回，否则再到网络下载
        if (DisplayUtils.isSdCardMounted()) {
            File file = new File(Constants.BASE_DIR + "icon/" + url.substring(url.lastIndexOf("/") + 1, url.length()));
            if (file.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                return new BitmapDrawable(bitmap);
            }
        }
        // 否则从服务端取得图片
        IconCallbackHandler handler = new IconCallbackHandler(this, callback, url);
        new IconLoadThread(this, url, context, save, handler).start();
        // Null means neither memory nor storage had the icon and loading has started on another
        // thread.
        return null;
    }

}
