/*
 * Pool-thread step of ImageLoader: skips stale requests, reads from disk or downloads, caches in
 * memory and posts a DisplayTask to the loader's handler.
 */
package com.brarara.loverscamera.imageloader;

import android.graphics.Bitmap;

class LoadTask implements Runnable
{
   final ImageLoader loader;
   ImageRequest request;

   LoadTask(ImageLoader loader, ImageRequest request) {
      this.loader = loader;
      this.request = request;
   }

   @Override
   public void run() {
      try {
         // Checked before downloading, so rebound views cost no I/O.
         if(loader.isRequestStale(request)) return;
         Bitmap bmp = loader.downloadBitmap(request.url);
         // Cached even if the request has since gone stale, so a later display of this URL hits
         // memory.
         loader.memoryCache.put(request.url, bmp);
         if(loader.isRequestStale(request)) return;
         DisplayTask task = new DisplayTask(loader, bmp, request);
         if (loader.postResults) loader.handler.post(task);
      } catch (Throwable e) {
         e.printStackTrace();
      }
   }
}
