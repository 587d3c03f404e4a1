/*
 * A Serializable holder whose four strings are fixed by the constructor, with no setters. Each
 * instance keeps the values it was built with, and it can be written into a Bundle or Intent
 * extra.
 */
package com.galvelor.nineexpress.model;

import java.io.Serializable;

/**
 * A recommended app: its name, icon, description and download page.
 */
public class RecommendedApp implements Serializable {
	private String name;
	private String iconUrl;
	private String description;
	private String url;

	public RecommendedApp(String name, String iconUrl, String description, String url) {
		this.name = name;
		this.iconUrl = iconUrl;
		this.description = description;
		this.url = url;
	}

	public String getName() {
		return name;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getDescription() {
		return description;
	}

	public String getUrl() {
		return url;
	}
}
