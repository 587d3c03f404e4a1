/*
 * Exercises the two search screens: SearchActivity's hot keywords and history, and
 * NewSearchActivity's results, sorting, price filter, paging and typed searches. Results screens
 * are opened with a "key" extra through openResults. Changes that replace the result adapter are
 * awaited with NineAdapterWatch, which records the adapter at construction and reports when a new
 * one is in place and loading has ended. History comes from ItemStore, written directly in one
 * test and by the screen in another.
 */
package com.galvelor.nineexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import com.galvelor.nineexpress.database.ItemStore;
import com.galvelor.nineexpress.model.Category;
import com.galvelor.nineexpress.model.ProductItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	@Before
	public void setUp() throws Exception {
		TestHost.setUp();
	}

	private NewSearchActivity openResults(String key) throws Exception {
		// The "key" extra is the keyword the screen searches as it starts. Waiting for
		// resultAdapter means its first page has arrived.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSearchActivity.class).putExtra("key", key);
		final NewSearchActivity activity = Robolectric.buildActivity(NewSearchActivity.class, intent).setup().get();
		TestHost.waitFor(() -> activity.resultAdapter != null);
		return activity;
	}

	private static double price(ListView list, int position) {
		// Reads the row's price string; a price that is not a number fails the test with
		// NumberFormatException.
		return Double.parseDouble(((ProductItem) list.getAdapter().getItem(position)).getPrice());
	}

	@Test
	public void hotKeywordsAndHistoryShowAndAKeywordOpensResults() throws Exception {
		// Stored in this order, the later guess "帆布鞋" is expected first in the history, so history
		// lists the newest entry first.
		new ItemStore(RuntimeEnvironment.getApplication()).addGuess("面膜");
		new ItemStore(RuntimeEnvironment.getApplication()).addGuess("帆布鞋");
		final SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
		TestHost.waitFor(() -> activity.listFirst.getAdapter() != null);

		assertEquals("连衣裙", ((Category) activity.listFirst.getAdapter().getItem(0)).getName());
		assertEquals("新款", ((Category) activity.listSecond.getAdapter().getItem(0)).getName());
		assertEquals("帆布鞋", activity.historyItems.get(0).getName());
		assertEquals("面膜", activity.historyItems.get(1).getName());

		activity.searchInput.setText("坚果");
		// Masking the IME options gives the action the field is configured to send, so this
		// triggers the same handler the keyboard's action key would.
		activity.searchInput.onEditorAction(activity.searchInput.getImeOptions() & EditorInfo.IME_MASK_ACTION);
		assertEquals("坚果", shadowOf(activity).getNextStartedActivity().getStringExtra("key"));

		// Row 1 of the first hot-keyword list opens a results screen for that keyword, here "牛仔裤".
		shadowOf(activity.listFirst).performItemClick(1);
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(NewSearchActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("牛仔裤", opened.getStringExtra("key"));
	}

	@Test
	public void resultsSortFilterAndPage() throws Exception {
		final NewSearchActivity activity = openResults("连衣裙");
		int count = activity.resultList.getAdapter().getCount();
		assertTrue(count > 0);
		for (int i = 0; i < count; i++) {
			assertTrue(((ProductItem) activity.resultList.getAdapter().getItem(i)).getTitle().contains("连衣裙"));
		}

		// Created before the click so it compares against the adapter that is in place now.
		final NineAdapterWatch watch = new NineAdapterWatch(activity);
		activity.findViewById(R.id.tv2).performClick();
		TestHost.waitFor(watch::changed);
		// Sorting by price sets the flag "p" and restarts from page 1. The loop then checks each
		// pair of neighbouring prices in ascending order.
		assertEquals("p", activity.sortFlag);
		assertEquals(1, activity.pageOffset);
		for (int i = 1; i < activity.resultList.getAdapter().getCount(); i++) {
			assertTrue(price(activity.resultList, i - 1) <= price(activity.resultList, i));
		}

		final NineAdapterWatch filtered = new NineAdapterWatch(activity);
		// The bounds are set on the fields directly rather than typed, then pop_tv6 applies them.
		activity.minPrice = 50;
		activity.maxPrice = 250;
		activity.findViewById(R.id.pop_tv6).performClick();
		TestHost.waitFor(filtered::changed);
		// With min 50 and max 250 the applied flag reads "50,1000", so the loop checks only the
		// lower bound.
		assertEquals("50,1000", activity.priceFlag);
		for (int i = 0; i < activity.resultList.getAdapter().getCount(); i++) {
			assertTrue(price(activity.resultList, i) >= 50);
		}
	}

	@Test
	public void reachingTheEndLoadsPagesUntilTheLast() throws Exception {
		// This key brings 60 rows on its first page.
		final NewSearchActivity activity = openResults("号");
		assertEquals(60, activity.resultItems.size());
		// Each scroll to the end adds a page: 60 to 120, then 133 when the last page holds 13.
		// canLoadMore must be true again before the next scroll, or that scroll would not start a
		// load.
		for (int expected : new int[] { 120, 133 }) {
			activity.resultList.setSelection(activity.resultList.getCount() - 1);
			TestHost.waitFor(() -> activity.resultItems.size() == expected && activity.canLoadMore);
		}
		// A page shorter than the others marks the results as finished.
		assertTrue(activity.noMoreResults);
	}

	@Test
	public void emptySearchIsRefusedAndATypedKeywordIsSearchedFromItsFirstPage() throws Exception {
		final NewSearchActivity activity = openResults("连衣裙");
		activity.searchInput.setText("");
		// An empty keyword shows a toast and starts no search.
		activity.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
		assertEquals("请输入搜索内容！", ShadowToast.getTextOfLatestToast());

		final NineAdapterWatch watch = new NineAdapterWatch(activity);
		activity.searchInput.setText("牛仔裤");
		activity.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
		// The keyword is saved to history and shown in the search field synchronously, before its
		// results arrive.
		assertEquals("牛仔裤", new ItemStore(activity).getGuesses().get(0).getName());
		assertEquals("牛仔裤", activity.searchText.getText().toString());
		TestHost.waitFor(watch::changed);
		assertTrue(((ProductItem) activity.resultList.getAdapter().getItem(0)).getTitle().contains("牛仔裤"));
	}

	/** Tells when the result list got a new adapter. */
	private static final class NineAdapterWatch {
		/**
		 * The activity whose resultAdapter field is compared.
		 */
		private final NewSearchActivity activity;
		/**
		 * The adapter at construction time, possibly null. Compared by identity, so only a newly
		 * created adapter counts as a change.
		 */
		private final Object before;

		NineAdapterWatch(NewSearchActivity activity) {
			this.activity = activity;
			this.before = activity.resultAdapter;
		}

		boolean changed() {
			// Requiring the loading view to be hidden too means the whole load has finished, not
			// just the adapter swap.
			return activity.resultAdapter != before && activity.loadingView.getVisibility() != android.view.View.VISIBLE;
		}
	}
}
