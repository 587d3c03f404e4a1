// Stand-in for the Umeng share service: no share platform is rebuilt; it keeps the content it was given.
package com.umeng.socialize.controller;

import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.sso.SsoHandlers;

public class UMSocialService {
	public String shareText;
	public UMediaObject shareMedia;
	public QQShareContent qqContent;
	public QZoneShareContent qzoneContent;
	private final SsoHandlers ssoHandlers = new SsoHandlers();

	public void a(String text) {
		shareText = text;
	}

	public void a(UMediaObject media) {
		shareMedia = media;
	}

	public void a(QQShareContent content) {
		qqContent = content;
	}

	public void a(QZoneShareContent content) {
		qzoneContent = content;
	}

	public SsoHandlers c() {
		return ssoHandlers;
	}
}
