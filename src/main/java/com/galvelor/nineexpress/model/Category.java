/*
 * Serializable, so it can be written into a Bundle or Intent extra. The name and the text id stay
 * as the constructor set them.
 */
package com.galvelor.nineexpress.model;

import java.io.Serializable;

/**
 * A named entry with its id: a category, a hot keyword or a stored search.
 */
public class Category implements Serializable {
	private String name;
	private String id;

	public Category(String name, String id) {
		this.name = name;
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public String getId() {
		return id;
	}
}
