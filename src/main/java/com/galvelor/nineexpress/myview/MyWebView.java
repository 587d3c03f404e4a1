/*
 * Adds nothing to WebView beyond the two-argument constructor that layout inflation uses.
 */
package com.galvelor.nineexpress.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the product pages.
 */
public class MyWebView extends WebView {
	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
