/*
 * Opens the product list for the tapped sub-category, passing its name and id.
 */
package com.galvelor.nineexpress;

import android.view.View;
import android.widget.AdapterView;

class CategoryGridItemClickListener implements AdapterView.OnItemClickListener {
	final CategoryCatActivity activity;

	CategoryGridItemClickListener(CategoryCatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes categories directly, so the grid's adapter must be built over that same
		// list, as CategoryCatHandler does.
		activity.openProductList(activity.categories.get(position).getName(),
				activity.categories.get(position).getId());
	}
}
