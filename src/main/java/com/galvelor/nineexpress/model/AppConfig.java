/*
 * Holds three strings fixed by the constructor and read only through getters, so a changed
 * configuration means building a new instance.
 */
package com.galvelor.nineexpress.model;

/**
 * The app's configuration: the page, title and tag the home screen keeps in AppState.
 */
public class AppConfig {
	private String url;
	private String title;
	private String tag;

	public AppConfig(String url, String title, String tag) {
		this.url = url;
		this.title = title;
		this.tag = tag;
	}

	public String getUrl() {
		return url;
	}

	public String getTitle() {
		return title;
	}

	public String getTag() {
		return tag;
	}
}
