/*
 * Same storage as BaseDatabase, in its own database file and "category" table, under the same
 * class lock.
 */
package com.galvelor.nineexpress.db;

import android.content.Context;

/**
 * Keeps the category lists apart from the other fetched bodies.
 */
public class CategoryDatabase extends BaseDatabase {
	public CategoryDatabase(Context context) {
		super(context, "nineexpresscategory", "category");
	}
}
