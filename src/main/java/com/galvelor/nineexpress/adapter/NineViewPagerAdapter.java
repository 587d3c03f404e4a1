/*
 * Worth tab pages behave exactly as ShoppingVpAdapter's: each given view is one page.
 */
package com.galvelor.nineexpress.adapter;

import android.view.View;

import java.util.List;

/**
 * The Worth tab's pages, which are ready-made views.
 */
public class NineViewPagerAdapter extends ShoppingVpAdapter {
	public NineViewPagerAdapter(List<View> views) {
		super(views);
	}
}
