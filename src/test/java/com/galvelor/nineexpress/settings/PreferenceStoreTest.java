package com.galvelor.nineexpress.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

	@Test
	public void flagsTokenAndListStyle() {
		Context context = RuntimeEnvironment.getApplication();
		PreferenceStore store = new PreferenceStore();

		store.setFlag("a", context);
		store.setFlag("b", context);
		assertFalse(store.isFlagSet("a", context));
		assertTrue(store.isFlagSet("b", context));

		assertNull(store.getAccessToken(context));
		store.saveAccessToken("token-1", context);
		assertEquals("token-1", store.getAccessToken(context));

		assertEquals(0, store.getListStyle(context));
		store.saveListStyle(2, context);
		assertEquals(2, store.getListStyle(context));
	}
}
