/*
 * Values are fixed by the constructor in the order picture, title, page. All three are strings, so
 * a swapped order still compiles, and callers must keep it.
 */
package com.galvelor.nineexpress.model;

/**
 * A banner of the home and category screens: its picture, title and the page it opens.
 */
public class BannerItem {
	private String imageUrl;
	private String title;
	private String url;

	public BannerItem(String imageUrl, String title, String url) {
		this.imageUrl = imageUrl;
		this.title = title;
		this.url = url;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}
}
