// Stand-in for the Umeng share SDK's image: keeps the picture's url or resource id.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage implements UMediaObject {
	public final String url;
	public final int resourceId;

	/**
	 * Context is ignored here, unlike the SDK's image, which uses it to load the picture.
	 */
	public UMImage(Context context, String url) {
		this.url = url;
		this.resourceId = 0;
	}

	public UMImage(Context context, int resourceId) {
		this.url = null;
		this.resourceId = resourceId;
	}
}
