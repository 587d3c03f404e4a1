/*
 * loadImage must run on the UI thread, since it sets the placeholder and tags the view with the
 * url. It returns at once on a MemoryCache hit and otherwise starts a thread that gets the file
 * through fetchFile, decodes it with fetch and posts the bitmap back to the main thread, where the
 * tag check keeps late results off recycled views.
 */
package com.galvelor.nineexpress.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.galvelor.nineexpress.cache.FileCache;
import com.galvelor.nineexpress.cache.MemoryCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shows the placeholder at once, then the picture from memory, the file cache or the network.
 */
public class ImageHelper {
	private final MemoryCache memoryCache;
	private final FileCache fileCache;
	/**
	 * Bound to the main looper, so posted runnables touch views on the UI thread.
	 */
	private final Handler uiHandler = new Handler(Looper.getMainLooper());

	public ImageHelper(Context context) {
		memoryCache = new MemoryCache(context);
		fileCache = new FileCache(context);
	}

	/** size is the largest width the picture is decoded to. */
	public void loadImage(final String url, Context context, final ImageView imageView,
			final int size, int placeholder) {
		imageView.setImageResource(placeholder);
		// Set before the cache lookup, so even a cache hit replaces the tag that a still-running
		// load compares against.
		imageView.setTag(url);
		Bitmap cached = memoryCache.get(url);
		if (cached != null) {
			imageView.setImageBitmap(cached);
			return;
		}
		// Each uncached call starts its own thread; a failed load leaves the placeholder showing.
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = fetch(url, size);
				if (bitmap != null) {
					memoryCache.put(url, bitmap);
					uiHandler.post(new Runnable() {
						@Override
						public void run() {
							// a recycled view may show another url by now
							if (url.equals(imageView.getTag())) {
								imageView.setImageBitmap(bitmap);
							}
						}
					});
				}
			}
		}).start();
	}

	/** The picture's file in the file cache, downloaded when missing; null when it can't be had. */
	public File fetchFile(String url) {
		File file = fileCache.getFile(url);
		if (file.exists()) {
			return file;
		}
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			out.close();
			in.close();
			connection.disconnect();
			return file;
		} catch (Exception e) {
			// Removes a partly written file, so a later call downloads again instead of returning
			// it.
			file.delete();
			return null;
		}
	}

	private Bitmap fetch(String url, int size) {
		File file = fetchFile(url);
		if (file == null) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), options);
		options.inJustDecodeBounds = false;
		options.inSampleSize = 1;
		// Doubles while the result would still be at least size wide. A 1200-wide picture with
		// size 300 goes to 2, then 4, and stops there because 1200/8 is 150, so it decodes 300
		// wide.
		while (options.outWidth / (options.inSampleSize * 2) >= size) {
			options.inSampleSize *= 2;
		}
		return BitmapFactory.decodeFile(file.getPath(), options);
	}
}
