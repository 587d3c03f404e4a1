/*
 * Encodes text for url queries as UTF-8 and decides whether an ad's validity date has passed.
 */
package com.galvelor.nineexpress.config;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UrlEncoder {

	public static String encode(String text) {
		try {
			// A space in text comes out as "+".
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}

	/**
	 * An ad is valid through its validity day ("yyyy-MM-dd"); an unreadable date counts as expired.
	 */
	public static boolean isExpired(Context context, String validity) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		format.setLenient(false);
		try {
			Date last = format.parse(validity);
			// Formatting and reparsing today drops the time of day, so on the validity day itself
			// today equals last and the ad is still valid; from the next day it is expired.
			Date today = format.parse(format.format(new Date()));
			return today.after(last);
		} catch (ParseException e) {
			return true;
		} catch (NullPointerException e) {
			return true;
		}
	}
}
