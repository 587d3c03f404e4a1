/*
 * Checks WebActivity for a product page and for a banner page. The activity's behaviour is chosen
 * by the "flag" extra: 2001 with a "bean" product allows collecting into ItemStore, and 2004 hides
 * collect and share. The loaded address is read from the web view's shadow.
 */
package com.galvelor.nineexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galvelor.nineexpress.database.ItemStore;
import com.galvelor.nineexpress.model.ProductItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

	@Before
	public void setUp() throws Exception {
		TestHost.setUp();
	}

	@Test
	public void productPageLoadsWithDeviceIdAndCollectToggles() {
		ProductItem item = new ProductItem("1001", "韩版连衣裙 1号", "http://img.example/p/1001.png", "9.9",
				"19.8", "5.0", "http://cloud.example/goto/item.php?id=1001", "taobao", "10");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
				.putExtra("flag", 2001).putExtra("bean", item).putExtra("url", item.getUrl())
				.putExtra("titleContent", item.getTitle());
		WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

		// The device id is appended with "&" because the product url already has a query string.
		assertEquals(item.getUrl() + "&app_oid=" + TestHost.DEVICE_ID,
				shadowOf(activity.webView).getLastLoadedUrl());
		ItemStore store = new ItemStore(activity);
		// The store starts without the item, so the first tv3 click adds it and the second removes
		// it.
		assertNull(store.getItem("1001"));
		activity.findViewById(R.id.tv3).performClick();
		assertEquals("韩版连衣裙 1号", store.getItem("1001").getTitle());
		activity.findViewById(R.id.tv3).performClick();
		assertNull(store.getItem("1001"));
	}

	@Test
	public void bannerPageHidesCollectAndShare() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
				.putExtra("flag", 2004).putExtra("url", "http://content.example/banner/0/1.html");
		WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

		assertEquals("http://content.example/banner/0/1.html", shadowOf(activity.webView).getLastLoadedUrl());
		// Both buttons are INVISIBLE rather than GONE, so they keep their space in the layout.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv3).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv2).getVisibility());
		// The share service is still created although its button is hidden.
		assertNotNull(activity.shareService);
	}
}
