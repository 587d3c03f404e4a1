/*
 * Maps each url to a file named by its hashCode in decimal, inside an "images" folder in the cache
 * dir; the folder is created when a FileCache is constructed.
 */
package com.galvelor.nineexpress.cache;

import android.content.Context;

import java.io.File;

/**
 * Downloaded pictures, one file per url in the app's cache folder.
 */
public class FileCache {
	private final File dir;

	public FileCache(Context context) {
		dir = new File(context.getCacheDir(), "images");
		dir.mkdirs();
	}

	public File getFile(String url) {
		return new File(dir, String.valueOf(url.hashCode()));
	}

	/**
	 * Deletes the files only and leaves the folder in place.
	 */
	public void clear() {
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}
}
