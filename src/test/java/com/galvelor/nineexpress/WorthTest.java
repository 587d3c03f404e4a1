/*
 * Covers the worth screens: a category list and its search shortcut, the value list with its
 * banner across recreation, a value screen destroyed before its empty answer, the three-page worth
 * tab, picks opening their group's products, and the topics list. filledList waits until a list
 * holds at least one row beyond its headers. Tests that change backend data or hold the
 * BaseDatabase lock restore or release them so other tests see the normal server.
 */
package com.galvelor.nineexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.umeng.a.f;
import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.db.BaseDatabase;
import com.galvelor.nineexpress.model.ProductItem;
import com.galvelor.nineexpress.model.SpecialItem;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WorthTest {

	/**
	 * The shared server, whose "products" entry one test empties and restores.
	 */
	private BackendServer backend;

	@Before
	public void setUp() throws Exception {
		backend = TestHost.setUp();
	}

	private static ListView filledList(Activity activity) throws Exception {
		final ListView list = (ListView) activity.findViewById(R.id.lv);
		// Header rows count in the adapter, so more rows than headers means real items have
		// arrived.
		TestHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
		return list;
	}

	@Test
	public void categoryScreenShowsItsProductsAndSearchesItsName() throws Exception {
		// catFlag 3 selects a category whose products all carry one of the listed words, and whose
		// search shortcut uses the name "居家".
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NineItemActivity.class).putExtra("catFlag", 3);
		NineItemActivity activity = Robolectric.buildActivity(NineItemActivity.class, intent).setup().get();
		ListView list = filledList(activity);
		for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
			String title = ((ProductItem) list.getAdapter().getItem(i)).getTitle();
			assertTrue(title, title.matches(".*(收纳盒|抱枕|拖把|保温杯).*"));
		}
		activity.findViewById(R.id.right_iv).performClick();
		Intent search = shadowOf(activity).getNextStartedActivity();
		assertEquals(NewSearchActivity.class.getName(), search.getComponent().getClassName());
		assertEquals("居家", search.getStringExtra("key"));
	}

	@Test
	public void valueScreenShowsItsListInModeOneUnderAMovingBannerAlsoWhenRecreated() throws Exception {
		ActivityController<ValueActivity> controller = Robolectric.buildActivity(ValueActivity.class).setup();
		ListView list = filledList(controller.get());
		// The first row after the header shows its discount in mode one.
		View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		assertEquals(View.VISIBLE, row.findViewById(R.id.discount).getVisibility());
		assertTrue(Double.parseDouble(((ProductItem) list.getAdapter().getItem(1)).getPrice()) <= 19.9);
		// Position 0 is the banner pager. Waiting for item 1 shows the banner has moved by itself
		// from its first page.
		final ViewPager banner = (ViewPager) list.getAdapter().getView(0, null, list);
		TestHost.waitFor(() -> banner.getAdapter() != null && banner.getCurrentItem() == 1);

		// After recreation the container holds the same fragment object AppState keeps, and its
		// list fills again with discounts shown.
		controller.recreate();
		assertSame(controller.get().getSupportFragmentManager().findFragmentById(R.id.container),
				AppState.getSecondFragment());
		list = filledList(controller.get());
		assertEquals(View.VISIBLE, list.getAdapter().getView(1, null, list).findViewById(R.id.discount).getVisibility());
	}

	@Test
	public void valueScreenLeftBeforeAnEmptyListArrives() throws Exception {
		JSONArray products = backend.data.getJSONArray("products");
		backend.data.put("products", new JSONArray());
		try {
			final View loading;
			// the screen's fetches wait to keep their answers until it is gone
			synchronized (BaseDatabase.class) {
				ActivityController<ValueActivity> controller = Robolectric.buildActivity(ValueActivity.class).setup();
				loading = controller.get().findViewById(R.id.relativeLayoutPB);
				controller.pause().stop().destroy();
			}
			TestHost.waitFor(() -> loading.getVisibility() == View.GONE);
			// and the banners that follow the list
			for (int i = 0; i < 25; i++) {
				Thread.sleep(20);
				shadowOf(Looper.getMainLooper()).idle();
			}
		} finally {
			backend.data.put("products", products);
		}
	}

	@Test
	public void worthTabHasThreePagesAndATabMovesPagerAndBackground() {
		// Cleared so the checks below see only this screen's recorded calls.
		f.calls.clear();
		ActivityController<ZhidemaiActivity> controller = Robolectric.buildActivity(ZhidemaiActivity.class).setup();
		ZhidemaiActivity activity = controller.get();
		// the embedded screen in front follows the tab's own pause and resume
		assertTrue(f.calls.contains("pageStart:值得买专题界面"));
		// Pausing the tab ends the embedded screen's page as well, and resume starts it again.
		controller.pause();
		assertTrue(f.calls.contains("pageEnd:值得买专题界面"));
		controller.resume();
		assertEquals(3, activity.viewPager.getAdapter().getCount());
		// The tv2 tab moves the pager to page 1 and sets the background to zhi02.
		activity.findViewById(R.id.tv2).performClick();
		assertEquals(1, activity.viewPager.getCurrentItem());
		assertEquals(R.drawable.zhi02,
				shadowOf(activity.findViewById(R.id.ll_view).getBackground()).getCreatedFromResId());
	}

	@Test
	public void aPickOpensItsGroupsProducts() throws Exception {
		Zhidemai_JinxuanActivity picks = Robolectric.buildActivity(Zhidemai_JinxuanActivity.class).setup().get();
		ListView list = filledList(picks);
		ProductItem pick = (ProductItem) list.getAdapter().getItem(0);
		// The row's more button starts the group screen with the pick's more url and the type
		// "女装".
		list.getAdapter().getView(0, null, list).findViewById(R.id.more).performClick();
		Intent more = shadowOf(picks).getNextStartedActivity();
		assertEquals(pick.getMoreUrl(), more.getStringExtra("more"));
		assertEquals("女装", more.getStringExtra("type"));

		Zhidemai_jinxuanProductActivity products = Robolectric.buildActivity(
				Zhidemai_jinxuanProductActivity.class, more).setup().get();
		ListView productList = filledList(products);
		// The group's first product is the pick itself, matched by id.
		assertEquals(pick.getId(), ((ProductItem) productList.getAdapter().getItem(0)).getId());
	}

	@Test
	public void topicsListShowsTheTopics() throws Exception {
		Zhidemai_SpecialActivity activity = Robolectric.buildActivity(Zhidemai_SpecialActivity.class).setup().get();
		ListView list = filledList(activity);
		// The backend gives six topics, the first titled "女装精选".
		assertEquals(6, list.getAdapter().getCount());
		assertEquals("女装精选", ((SpecialItem) list.getAdapter().getItem(0)).getTitle());
	}
}
