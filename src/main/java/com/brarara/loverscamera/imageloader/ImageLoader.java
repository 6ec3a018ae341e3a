/*
 * Loads images into ImageViews asynchronously, using a memory cache, then a disk cache, then an
 * HTTP download. The display methods record each view's latest URL and placeholder. They show a
 * memory hit at once, or show the placeholder and submit a LoadTask to a five-thread pool.
 * LoadTask reads from disk or the network, stores the result in memory and posts a DisplayTask to
 * the handler. Both tasks check isRequestStale against viewUrls and drop results for views since
 * rebound to another URL.
 */
package com.brarara.loverscamera.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarara.library.util.BitmapUtils;
import com.brarara.loverscamera.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class ImageLoader {

	MemoryCache memoryCache = new MemoryCache();
	/**
	 * Weak keys let views be collected; synchronized because pool threads and the handler thread
	 * both read it.
	 */
	private Map<ImageView, String> viewUrls = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	Map<ImageView, Integer> viewPlaceholders = Collections.synchronizedMap(new WeakHashMap<ImageView, Integer>());
	FileCache diskCache;
	ExecutorService executor;
	/**
	 * Bound to the looper of the thread that builds the loader, so DisplayTask runs there.
	 */
	Handler handler = new Handler();
	private int thumbWidth = 96;
	private int thumbHeight = 96;
	private int cropWidth = 107;
	private int cropHeight = 117;
	boolean postResults = true;
	Context context;
	final int placeholderRes;
	private Bitmap placeholder = null;
	private int timeout = 1000 * 60;
	/**
	 * Compiled case-insensitively in matchesSizePattern; finds e.g. "640x480_" anywhere in a key.
	 */
	String sizePattern = "\\d{2,}[X|x]\\d{2,}_";

	public ImageLoader(Context context) {
		this.context = context;
		diskCache = new FileCache(context);
		executor = Executors.newFixedThreadPool(5);
		placeholderRes = R.drawable.grid_background;
	}

	private Bitmap decodeFile(File f) {
		try {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			FileInputStream stream1 = new FileInputStream(f);
			// Bounds-only pass; the decode below uses sample size 1 and so loads the image at full
			// size.
			BitmapFactory.decodeStream(stream1, null, o);
			stream1.close();
			int width = o.outWidth;
			int height = o.outHeight;

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 1;
			FileInputStream fis = new FileInputStream(f);
			Bitmap b = BitmapFactory.decodeStream(fis, null, options);
			fis.close();
			return b;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private void submitLoad(String url, ImageView view) {
		ImageRequest request = new ImageRequest(this, url, view);
		executor.submit(new LoadTask(this, request));
	}

	public void clearCache() {
		memoryCache.clear();
		diskCache.clear();
	}

	public void cacheBitmap(String key, Bitmap bitmap) {
		try {
			// Skipped silently unless both caches, the key and an unrecycled bitmap are present;
			// disk is written before memory.
			if (diskCache != null && memoryCache != null && key != null
					&& bitmap != null && !bitmap.isRecycled()) {
				BitmapUtils.saveBitmap(diskCache.getFile(key), bitmap);
				memoryCache.put(key, bitmap);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void adjustViewSize(String key, Bitmap bitmap, ImageView view) {
		try {
			// Applies only to keys with a size marker; the view's tag must hold the target width
			// as an Integer, or the exception is printed and nothing changes.
			if (matchesSizePattern(key) && bitmap != null && !bitmap.isRecycled() && view != null) {
				int width = (Integer) view.getTag();
				if (width != 0) {
					// Keeps the aspect ratio: tag 300 with a 600×400 bitmap gives height 0.5 × 400
					// = 200.
					int height = (int) ((1.0f * width / bitmap.getWidth()) * bitmap.getHeight());
					android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
					params.width = width;
					params.height = height;
					view.setLayoutParams(params);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void display(String url, ImageView view) {
		// Recording the URL first makes any earlier pending load for this view stale.
		viewUrls.put(view, url);
		viewPlaceholders.put(view, placeholderRes);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap == null || bitmap.isRecycled()) {
			submitLoad(url, view);
			// The placeholder shows until DisplayTask replaces it.
			view.setImageResource(viewPlaceholders.get(view));
		} else view.setImageBitmap(bitmap);
	}

	public void displayWithPlaceholder(String url, ImageView view, int placeholderId) {
		viewUrls.put(view, url);
		viewPlaceholders.put(view, placeholderId);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap == null || bitmap.isRecycled()) {
			submitLoad(url, view);
			view.setImageResource(viewPlaceholders.get(view));
		} else {
			view.setImageBitmap(bitmap);
		}
	}

	// 控件已不再对应该请求的网址时返回 true
	boolean isRequestStale(ImageRequest request) {
		String key = viewUrls.get(request.view);
		if (key == null) return true;
		return !key.equals(request.url);
	}

	public boolean matchesSizePattern(String key) {
		if (key == null) return false;
		Pattern pattern = Pattern.compile(sizePattern, Pattern.CASE_INSENSITIVE);
		// find succeeds on a match anywhere in the key, not only across the whole string.
		return pattern.matcher(key).find();
	}

	public Bitmap downloadBitmap(String url) {
		File f = diskCache.getFile(url);
		// The disk cache comes first; decodeFile returns null when the file is absent.
		Bitmap b = decodeFile(f);
		if (b == null) {
			try {
				URL url1 = new URL(url);
				HttpURLConnection conn = (HttpURLConnection)url1.openConnection();
				conn.setConnectTimeout(timeout);
				conn.setReadTimeout(timeout);
				conn.setInstanceFollowRedirects(true);
				InputStream is = conn.getInputStream();
				OutputStream os = new FileOutputStream(f);
				// copyStream catches its own errors, so a read failure mid-transfer never reaches
				// the catch below.
				StreamUtils.copyStream(is, os);
				conn.disconnect();
				os.flush();
				os.close();
				is.close();
				b = decodeFile(f);
			} catch (Throwable ex){
				ex.printStackTrace();
				f.delete();
				if (ex instanceof OutOfMemoryError)
					memoryCache.clear();
				b = null;
			}
		}
		return b;
	}

	public void displayImage(String url, ImageView imageView) {
		displayAndResize(url, imageView, placeholderRes);
	}

	public void displayAndResize(String url, ImageView imageView, int placeholder) {
		viewUrls.put(imageView, url);
		viewPlaceholders.put(imageView, placeholder);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap == null || bitmap.isRecycled()) {
			submitLoad(url, imageView);
			imageView.setImageResource(viewPlaceholders.get(imageView));
		} else {
			// Unlike display, this resizes a memory hit before showing it.
			adjustViewSize(url, bitmap, imageView);
			imageView.setImageBitmap(bitmap);
		}
	}
}
