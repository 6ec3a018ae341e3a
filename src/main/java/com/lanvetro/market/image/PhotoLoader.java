/*
 * Loads screenshot drawables with a memory-first pattern. load() has no storage step: on a cache
 * miss it always starts a PhotoLoadThread with a PhotoCallbackHandler and returns null.
 * loadFromNetwork downloads from the photo address with a 20 second connect timeout and decodes at
 * full size using options shared across calls. When asked, it writes the bitmap as PNG under the
 * photo directory, named after the path's last segment.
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
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 应用截图加载逻辑
 */
public class PhotoLoader {
    /**
     * One options object is reused for every decode. inJustDecodeBounds false decodes the pixels,
     * and inSampleSize 1 keeps the original width and height.
     */
    private BitmapFactory.Options decodeOptions;
    public PhotoLoader(){decodeOptions = new BitmapFactory.Options();
        decodeOptions.inJustDecodeBounds=false;
        decodeOptions.inSampleSize=1;//不缩放，按原图大小解码
    }
    Map<String, SoftReference<Drawable>> cache = Collections.synchronizedMap(new HashMap<String, SoftReference<Drawable>>());

    protected Drawable loadFromNetwork(String path, Context context, boolean save) {
        BitmapDrawable bmDrawable = null;
        try {
            if ((!path.equals("null")) && (!path.equals(""))) {
                URL url = new URL("http://data.appstore.example/upload/photo/" + path);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // 20 * 1000 ms. A connect that takes longer throws and is caught below.
                connection.setConnectTimeout(20 * 1000);
                Bitmap bitmap = BitmapFactory.decodeStream(connection.getInputStream(), null, decodeOptions);
                bmDrawable=new BitmapDrawable(bitmap);
                // 存至外存
                if (bmDrawable != null && save) {
                    if (DisplayUtils.isSdCardMounted()) {
                        // "x/y/shot.jpg" is saved as "shot.jpg", but the data is PNG encoded. A
                        // slash-free path keeps its full name.
                        File file = new File(Constants.BASE_DIR + "photo/" + path.substring(path.lastIndexOf("/") + 1, path.length()));
                        Bitmap bitmap2 = bmDrawable.getBitmap();
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                        bitmap2.compress(Bitmap.CompressFormat.PNG, 100, bos);
                        bos.flush();
                        bos.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Bad paths, timeouts and write errors all return null.
            bmDrawable = null;
        }
        return bmDrawable;
    }

    public Drawable load(String url, Context context, boolean save, IconCallback callback) {
        // 首先判断缓存中是否有，有，则直接返回
        if (cache.containsKey(url)) {
            SoftReference<Drawable> reference = cache.get(url);
            if (reference.get() != null) {
                return reference.get();
            }
        }
        // With no storage lookup, every cache miss here goes to the network thread.
        PhotoCallbackHandler handler = new PhotoCallbackHandler(this, callback, url);
        new PhotoLoadThread(this, url, context, save, handler).start();
        return null;
    }

}
