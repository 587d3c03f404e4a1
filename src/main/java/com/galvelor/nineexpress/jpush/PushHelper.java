/*
 * Wraps JPush calls around the Context given at construction. Each call forwards that Context, and
 * setTag sends a set holding only the given tag.
 */
package com.galvelor.nineexpress.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.Collections;

/**
 * Sets up push for this install: its tag, then the push service.
 */
public class PushHelper {
	private final Context context;

	public PushHelper(Context context) {
		this.context = context;
	}

	public void setTag(String tag) {
		JPushInterface.setTags(context, Collections.singleton(tag));
	}

	public void init() {
		JPushInterface.init(context);
	}
}
