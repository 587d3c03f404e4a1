/*
 * Receives message 1002 from ShareImageRunnable and wraps its path in a UMImage for WebActivity's
 * shareService; other codes are ignored.
 */
package com.galvelor.nineexpress;

import android.os.Handler;
import android.os.Message;

import com.umeng.socialize.media.UMImage;

/**
 * 1002 carries the path of the downloaded share picture, which the share service then uses.
 */
class WebHandler extends Handler {
	final WebActivity activity;

	WebHandler(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1002:
			// msg.obj must be the String path, as ShareImageRunnable sends it.
			activity.shareService.a(new UMImage(activity, (String) msg.obj));
			break;
		default:
			break;
		}
	}
}
