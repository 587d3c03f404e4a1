// Stand-in for the Umeng share SDK's QQShareContent: keeps the text, title, image and target url.
package com.umeng.socialize.media;

public class QQShareContent {
	public String text;
	public String title;
	public UMImage image;
	public String targetUrl;

	public void d(String text) {
		this.text = text;
	}

	public void a(String title) {
		this.title = title;
	}

	public void a(UMImage image) {
		this.image = image;
	}

	public void b(String targetUrl) {
		this.targetUrl = targetUrl;
	}
}
