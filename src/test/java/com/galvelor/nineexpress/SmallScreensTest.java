/*
 * Covers several small screens: the empty recommendation screen, the pushed web page and its back
 * button, the login web page, and the day-shop list with its item click. Each test builds the
 * activity and inspects views or started intents through Robolectric shadows. Only the day-shop
 * test waits on background loading.
 */
package com.galvelor.nineexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.galvelor.nineexpress.config.ApiUrls;
import com.galvelor.nineexpress.model.ProductItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

	@Before
	public void setUp() throws Exception {
		TestHost.setUp();
	}

	@Test
	public void tuijianWithoutListShowsNoDataImage() {
		// With no recommendations the no-data image is shown.
		TuijianActivity activity = Robolectric.buildActivity(TuijianActivity.class).setup().get();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.no_tuijian_iv).getVisibility());
	}

	@Test
	public void pushedPageLoadsItsUrlAndBackReturnsToTheStart() {
		// This screen reads its address from the upper-case "URL" extra.
		Intent push = new Intent(RuntimeEnvironment.getApplication(), UmengWebActivity.class)
				.putExtra("URL", "http://content.example/push/1.html");
		UmengWebActivity activity = Robolectric.buildActivity(UmengWebActivity.class, push).setup().get();
		WebView webView = (WebView) activity.findViewById(R.id.webview);
		assertEquals("http://content.example/push/1.html", shadowOf(webView).getLastLoadedUrl());
		// Back starts WelcomeActivity and finishes the pushed page rather than just closing it.
		activity.findViewById(R.id.back).performClick();
		assertEquals(WelcomeActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void loginPageLoadsTheLoginUrl() {
		HuodongLoginWebActivity activity = Robolectric.buildActivity(HuodongLoginWebActivity.class).setup().get();
		assertEquals(ApiUrls.loginUrl, shadowOf(activity.webView).getLastLoadedUrl());
	}

	@Test
	public void dayShopListsTheShopsItemsAndOpensOne() throws Exception {
		final Day_shopActivity activity = Robolectric.buildActivity(Day_shopActivity.class).setup().get();
		final ListView list = (ListView) activity.findViewById(R.id.lv);
		TestHost.waitFor(() -> list.getAdapter() != null);
		assertTrue(list.getAdapter().getCount() > 0);
		ProductItem first = (ProductItem) list.getAdapter().getItem(0);

		// The row's item1 click opens WebActivity with flag 2001, the product as "bean" and its
		// url. These are the same extras WebActivityTest uses for a product page.
		list.getAdapter().getView(0, null, list).findViewById(R.id.item1).performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(2001, opened.getIntExtra("flag", 0));
		assertEquals(first.getId(), ((ProductItem) opened.getSerializableExtra("bean")).getId());
		assertEquals(first.getUrl(), opened.getStringExtra("url"));
	}
}
