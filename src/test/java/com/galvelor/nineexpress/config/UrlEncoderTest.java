package com.galvelor.nineexpress.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class UrlEncoderTest {

	@Test
	public void adExpiresAfterItsValidityDay() {
		Context context = RuntimeEnvironment.getApplication();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		long day = 24L * 3600 * 1000;
		long now = System.currentTimeMillis();

		assertTrue(UrlEncoder.isExpired(context, format.format(new Date(now - day))));
		assertFalse(UrlEncoder.isExpired(context, format.format(new Date(now))));
		assertFalse(UrlEncoder.isExpired(context, format.format(new Date(now + day))));
		assertTrue(UrlEncoder.isExpired(context, "soon"));
		assertTrue(UrlEncoder.isExpired(context, null));
	}
}
