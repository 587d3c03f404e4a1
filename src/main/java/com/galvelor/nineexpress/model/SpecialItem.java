/*
 * Three strings fixed by the constructor in the order picture, title, page, with getters only. All
 * three are strings, so callers must keep that order.
 */
package com.galvelor.nineexpress.model;

/**
 * A topic: its picture, title and the page it opens.
 */
public class SpecialItem {
	private String picUrl;
	private String title;
	private String url;

	public SpecialItem(String picUrl, String title, String url) {
		this.picUrl = picUrl;
		this.title = title;
		this.url = url;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}
}
