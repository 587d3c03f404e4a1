/*
 * Drives the personal screen NewMeActivity and the settings, merchant and favourites screens it
 * leads to, checking which activity each entry starts and with which extras. The click helper
 * performs a click and pops the next started intent from the activity's shadow, so each call sees
 * only the intent its own click produced. The merchant test changes the shared backend flag, and
 * TestHost.setUp resets it before every test.
 */
package com.galvelor.nineexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.galvelor.nineexpress.cache.FileCache;
import com.galvelor.nineexpress.config.ApiUrls;
import com.galvelor.nineexpress.helper.ImageHelper;
import com.galvelor.nineexpress.model.ProductItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MeTest {
	/**
	 * Kept so a test can change merchantBegun on the server that all test classes share.
	 */
	private BackendServer backend;

	@Before
	public void setUp() throws Exception {
		backend = TestHost.setUp();
	}

	/**
	 * Returns null when the click started nothing, which is how the merchant test detects a
	 * refused entry. Each call consumes the intent it returns.
	 */
	private static Intent click(android.app.Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void eachEntryOpensItsScreen() {
		NewMeActivity me = Robolectric.buildActivity(NewMeActivity.class).setup().get();
		// webEntries and urls are parallel arrays: entry i must open WebActivity with urls[i] and
		// some title. tv4, tv8 and tv10 open native screens and are checked after the loop.
		int[] webEntries = { R.id.tv0, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv5, R.id.tv6, R.id.tv7 };
		String[] urls = { ApiUrls.myTaobaoUrl, ApiUrls.orderListUrl, ApiUrls.cartUrl, ApiUrls.orderList5Url,
				ApiUrls.shiyongIndexUrl, ApiUrls.caipiao2Url, ApiUrls.gameChongzhiUrl };
		for (int i = 0; i < webEntries.length; i++) {
			Intent intent = click(me, webEntries[i]);
			assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(urls[i], intent.getStringExtra("url"));
			assertNotNull(intent.getStringExtra("titleContent"));
		}
		assertEquals(CollectActivity.class.getName(), click(me, R.id.tv4).getComponent().getClassName());
		assertEquals(TuijianActivity.class.getName(), click(me, R.id.tv8).getComponent().getClassName());
		assertEquals(SetActivity.class.getName(), click(me, R.id.tv10).getComponent().getClassName());
	}

	@Test
	public void merchantEntryOpensOnlyOnceBegun() throws Exception {
		final NewMeActivity before = Robolectric.buildActivity(NewMeActivity.class).setup().get();
		// merchantBegun is false after setUp, so the click starts nothing and a toast is shown
		// instead.
		assertNull(click(before, R.id.tv11));
		assertEquals("尚未开始...", ShadowToast.getTextOfLatestToast());

		backend.merchantBegun = true;
		// The flag is set before a second screen is built, and `loaded` is awaited so the click
		// acts on the backend's answer rather than on the initial state.
		final NewMeActivity after = Robolectric.buildActivity(NewMeActivity.class).setup().get();
		TestHost.waitFor(() -> after.loaded);
		assertEquals(ApiUrls.cloudXzUrl, click(after, R.id.tv11).getStringExtra("url"));
	}

	@Test
	public void settingsClearTheImageCacheAndOpenTheQuestions() throws Exception {
		String url = "http://img.example/p/1002.png";
		// Fetching through ImageHelper first puts the file in the cache, so the clear button has
		// something to remove. FileCache is then asked for the same url's file.
		assertNotNull(new ImageHelper(RuntimeEnvironment.getApplication()).fetchFile(url));
		SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
		settings.findViewById(R.id.tv_clear).performClick();
		assertFalse(new FileCache(settings).getFile(url).exists());
		assertEquals(ApiUrls.problemUrl, click(settings, R.id.tv_faq).getStringExtra("url"));
	}

	@Test
	public void anItemCollectedInTheWebPageShowsInFavourites() {
		// The extras below match the product-page case in WebActivityTest, where tv3 toggles
		// collecting.
		ProductItem item = new ProductItem("1003", "韩版半身裙 1号", "http://img.example/p/1003.png", "19.9",
				"39.8", "5.0", "http://cloud.example/goto/item.php?id=1003", "taobao", "10");
		Intent page = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
				.putExtra("flag", 2001).putExtra("bean", item).putExtra("url", item.getUrl());
		WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
		// One click collects the item into the local store, which a fresh CollectActivity reads. A
		// second click would remove it again.
		web.findViewById(R.id.tv3).performClick();

		CollectActivity favourites = Robolectric.buildActivity(CollectActivity.class).setup().get();
		ListView list = favourites.listView;
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("1003", ((ProductItem) list.getAdapter().getItem(0)).getId());
		assertEquals(View.GONE, favourites.findViewById(R.id.no_collect).getVisibility());
		// Building the row's view and clicking its item1 child goes through the adapter's own
		// click wiring.
		list.getAdapter().getView(0, null, list).findViewById(R.id.item1).performClick();
		// The opened url is ApiUrls.itemUrl followed by the id ("…1003"), not the url stored with
		// the item.
		assertEquals(ApiUrls.itemUrl + "1003", shadowOf(favourites).getNextStartedActivity().getStringExtra("url"));
	}
}
