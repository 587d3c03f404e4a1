/*
 * Holds four values that only the constructor sets, with no setters, so a different ad needs a new
 * instance.
 */
package com.galvelor.nineexpress.model;

/**
 * The splash ad: the page it opens, its title, the last day it shows (yyyy-MM-dd) and its picture.
 */
public class AdInfo {
	private String link;
	private String title;
	/**
	 * Kept as text in yyyy-MM-dd form, so any check against today has to parse it first.
	 */
	private String validity;
	private String imageUrl;

	public AdInfo(String link, String title, String validity, String imageUrl) {
		this.link = link;
		this.title = title;
		this.validity = validity;
		this.imageUrl = imageUrl;
	}

	public String getLink() {
		return link;
	}

	public String getTitle() {
		return title;
	}

	public String getValidity() {
		return validity;
	}

	public String getImageUrl() {
		return imageUrl;
	}
}
