/*
 * Runs off the main thread. It fetches the "shareImg" picture through ImageHelper and posts the
 * picture's local path to WebActivity's handler as message 1002.
 */
package com.galvelor.nineexpress;

import com.galvelor.nineexpress.helper.ImageHelper;

import java.io.File;

/**
 * Downloads the product's share picture, so sharing can send the file; a failure keeps the url.
 */
class ShareImageRunnable implements Runnable {
	final WebActivity activity;

	ShareImageRunnable(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String imageUrl = activity.getIntent().getStringExtra("shareImg");
		// When the extra is missing, or the fetch returns null, nothing is posted and WebHandler
		// never gets 1002.
		File file = imageUrl == null ? null : new ImageHelper(activity).fetchFile(imageUrl);
		if (file != null) {
			activity.handler.sendMessage(activity.handler.obtainMessage(1002, file.getPath()));
		}
	}
}
