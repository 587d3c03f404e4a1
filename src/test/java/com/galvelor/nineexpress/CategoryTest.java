/*
 * Drives the category screens under Robolectric against the backend from TestHost.setUp. One path
 * runs from a header tab to the sub-category grid; the other runs from a grid item to a product
 * list that pages until none remain. Loads run on other threads, so every check first waits with
 * TestHost.waitFor.
 */
package com.galvelor.nineexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.galvelor.nineexpress.model.Category;
import com.galvelor.nineexpress.model.ProductItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

	@Before
	public void setUp() throws Exception {
		TestHost.setUp();
	}

	@Test
	public void aHeaderTabOpensItsSubCategories() throws Exception {
		CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class).setup().get();
		// Builds the first row of the product list and clicks its tv3 view, which must start
		// CategoryCatActivity with nflag 3.
		category.productList.getAdapter().getView(0, null, category.productList).findViewById(R.id.tv3).performClick();
		Intent opened = shadowOf(category).getNextStartedActivity();
		assertEquals(CategoryCatActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(3, opened.getIntExtra("nflag", 0));

		final CategoryCatActivity subCategories = Robolectric.buildActivity(CategoryCatActivity.class, opened)
				.setup().get();
		final GridView grid = subCategories.categoryGrid;
		TestHost.waitFor(() -> grid.getAdapter() != null);
		// Expects five sub-categories from the backend data, with fixed names for the first and
		// the third.
		assertEquals(5, grid.getAdapter().getCount());
		assertEquals("全部", ((Category) grid.getAdapter().getItem(0)).getName());
		assertEquals("抱枕", ((Category) grid.getAdapter().getItem(2)).getName());
	}

	@Test
	public void aSubCategoryListGrowsByPagesUntilNoMore() throws Exception {
		Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CategoryCatActivity.class)
				.putExtra("nflag", 5);
		final CategoryCatActivity subCategories = Robolectric.buildActivity(CategoryCatActivity.class, intent)
				.setup().get();
		TestHost.waitFor(() -> subCategories.categoryGrid.getAdapter() != null);
		shadowOf(subCategories.categoryGrid).performItemClick(0);
		Intent opened = shadowOf(subCategories).getNextStartedActivity();
		// Clicking the first grid item passes Cid "5", the same value as the nflag given.
		assertEquals("5", opened.getStringExtra("Cid"));

		final Category_Cat_productActivity products = Robolectric.buildActivity(Category_Cat_productActivity.class,
				opened).setup().get();
		TestHost.waitFor(() -> products.adapter != null);
		assertEquals(6, products.allProducts.size());
		// Each pass scrolls to the last row and waits until the load settles with a larger
		// startIndex or with hasMore cleared, so the loop ends after the last page.
		while (products.hasMore) {
			final int before = products.startIndex;
			products.productList.setSelection(products.productList.getCount() - 1);
			TestHost.waitFor(() -> products.loadState == 0 && (products.startIndex > before || !products.hasMore));
		}
		// Six rows on the first page and eight in all, so the later pages add two between them.
		assertEquals(8, products.allProducts.size());
		for (ProductItem item : products.allProducts) {
			double price = Double.parseDouble(item.getPrice());
			assertTrue(price >= 5 && price <= 50);
		}
	}
}
