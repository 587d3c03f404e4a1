/*
 * Keeps decoded bitmaps in one static map keyed by url, so a picture decoded through any
 * ImageHelper is found by all of them; entries stay until clear is called.
 */
package com.galvelor.nineexpress.cache;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Pictures already decoded in this run, by url; shared by every instance.
 */
public class MemoryCache {
	private static final Map<String, Bitmap> bitmaps = new HashMap<String, Bitmap>();

	/**
	 * The context is not used.
	 */
	public MemoryCache(Context context) {
	}

	public synchronized Bitmap get(String url) {
		return bitmaps.get(url);
	}

	public synchronized void put(String url, Bitmap bitmap) {
		bitmaps.put(url, bitmap);
	}

	public synchronized void clear() {
		bitmaps.clear();
	}
}
