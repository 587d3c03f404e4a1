/*
 * Checks the shopping screen's category groups and the paged product screen they open.
 * ShoppingProductActivity holds one fragment page per category in a ViewPager. The helpers find
 * the current page by the tag the pager's adapter gives it, then its list. A page loads two rows,
 * and one more after scrolling to its end. Failure cases run offline through AppState and hold the
 * BaseDatabase lock so that a fetch ends only after the screen is destroyed.
 */
package com.galvelor.nineexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.db.BaseDatabase;
import com.galvelor.nineexpress.model.Category;
import com.galvelor.nineexpress.model.ProductItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ShoppingTest {

	@Before
	public void setUp() throws Exception {
		TestHost.setUp();
	}

	@Test
	public void groupsShowSubCategoriesAndOneOpensItsPagedProducts() throws Exception {
		final ShoppingActivity shopping = Robolectric.buildActivity(ShoppingActivity.class).setup().get();
		// The underwear list is awaited, then all five group lists are checked.
		TestHost.waitFor(() -> shopping.underwearList.getAdapter() != null);
		assertEquals(8, shopping.clothesList.getAdapter().getCount());
		assertEquals("帆布鞋", ((Category) shopping.shoeList.getAdapter().getItem(0)).getName());
		assertEquals("单肩包", ((Category) shopping.bagList.getAdapter().getItem(0)).getName());
		assertEquals("项链", ((Category) shopping.accessoryList.getAdapter().getItem(0)).getName());
		assertEquals("文胸", ((Category) shopping.underwearList.getAdapter().getItem(0)).getName());

		// The tv1 tab moves the pager to page 1, where clothesList sits.
		shopping.findViewById(R.id.tv1).performClick();
		assertEquals(1, shopping.viewPager.getCurrentItem());
		// Row 2's click starts ShoppingProductActivity. The test reuses that intent so the product
		// screen gets the same extras.
		shadowOf(shopping.clothesList).performItemClick(2);
		Intent opened = shadowOf(shopping).getNextStartedActivity();
		assertEquals(ShoppingProductActivity.class.getName(), opened.getComponent().getClassName());

		final ShoppingProductActivity products = Robolectric.buildActivity(ShoppingProductActivity.class, opened)
				.setup().get();
		// The product screen opens on the page matching the clicked row, index 2.
		TestHost.waitFor(() -> products.currentIndex == 2 && products.pager.getCurrentItem() == 2);
		ListView shown = scrolledToTheEnd(products);
		for (int i = 0; i < shown.getAdapter().getCount(); i++) {
			assertTrue(((ProductItem) shown.getAdapter().getItem(i)).getTitle().contains("半身裙"));
		}

		// Swiped away until the page's view goes, then back: the page loads again from page 1.
		products.pager.setCurrentItem(0);
		TestHost.waitFor(() -> products.currentIndex == 0);
		products.pager.setCurrentItem(2);
		TestHost.waitFor(() -> products.currentIndex == 2);
		scrolledToTheEnd(products);
	}

	@Test
	public void aPageThatFailsToLoadStopsShowingItsLoading() throws Exception {
		// offline with nothing kept: the first page's fetch fails
		AppState.setFlag(false);
		// A single category gives a pager with one page, index 0.
		ArrayList<Category> items = new ArrayList<Category>();
		items.add(new Category("半身裙", "1"));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingProductActivity.class)
				.putExtra("items", items);
		final ShoppingProductActivity products = Robolectric.buildActivity(ShoppingProductActivity.class, intent)
				.setup().get();
		// The toast shows the failure was handled, after which the page's loading view must be
		// gone.
		TestHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals(View.GONE, currentPage(products).getView().findViewById(R.id.relativeLayoutPB).getVisibility());

		// the same failure coming in after the screen has gone
		final View loading;
		// While this lock is held the page's fetch cannot finish, so the screen is built and
		// destroyed first. The loading view is taken beforehand, and its failure is only delivered
		// after destroy.
		synchronized (BaseDatabase.class) {
			ActivityController<ShoppingProductActivity> left = Robolectric.buildActivity(ShoppingProductActivity.class,
					intent).setup();
			loading = currentPage(left.get()).getView().findViewById(R.id.relativeLayoutPB);
			left.pause().stop().destroy();
		}
		// The view from the destroyed screen must still reach GONE, so a late failure does not
		// leave it in its loading state.
		TestHost.waitFor(() -> loading.getVisibility() == View.GONE);
	}

	/** Waits for the shown page's first two rows, then scrolls to its end until its third is in. */
	private static ListView scrolledToTheEnd(ShoppingProductActivity products) throws Exception {
		// A one-element array lets the lambda store the list it found.
		final ListView[] shown = new ListView[1];
		TestHost.waitFor(() -> {
			shown[0] = currentList(products);
			return shown[0] != null && shown[0].getAdapter() != null;
		});
		// A fresh page always starts with two rows; scrolling to the last row loads a third and
		// removes the footer.
		assertEquals(2, shown[0].getAdapter().getCount());
		shown[0].setSelection(shown[0].getCount() - 1);
		TestHost.waitFor(() -> shown[0].getAdapter().getCount() == 3 && shown[0].getFooterViewsCount() == 0);
		return shown[0];
	}

	private static ListView currentList(ShoppingProductActivity activity) {
		Fragment page = currentPage(activity);
		// Returns null while the page fragment is missing or has no view yet, which keeps the wait
		// above polling.
		return page == null || page.getView() == null ? null : (ListView) page.getView().findViewById(R.id.lv);
	}

	private static Fragment currentPage(ShoppingProductActivity activity) {
		// "android:switcher:<pager id>:<index>" is the tag FragmentPagerAdapter gives its
		// fragments; null is returned until that page has been added.
		return activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.vPager + ":" + activity.currentIndex);
	}
}
