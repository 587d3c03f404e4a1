/*
 * Builds the fixed category list from the names array, giving each Category its index as a string
 * id.
 */
package com.galvelor.nineexpress.data;

import com.galvelor.nineexpress.model.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's fixed categories; an entry's position is its catFlag and its id the backend's cid.
 */
public class CategoryLoader {
	private static final String[] names = { "今日上新", "女装", "男装", "居家", "母婴", "鞋包", "美妆",
			"美食", "数码", "配饰", "文体" };

	public List<Category> loadCategories() {
		List<Category> categories = new ArrayList<Category>();
		for (int i = 0; i < names.length; i++) {
			// The first name gets id "0", the last "10".
			categories.add(new Category(names[i], String.valueOf(i)));
		}
		return categories;
	}

	public String[] getNames() {
		// Returns a copy, so callers can't change the shared array.
		return names.clone();
	}
}
