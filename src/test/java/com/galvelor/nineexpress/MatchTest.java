/*
 * Checks the two Match screens against the local BackendServer: the woman list's paging down to
 * its end message, and the choice list's contents. Each test builds its activity through
 * Robolectric. It then polls with TestHost.waitFor while the screen's background loads post their
 * results to the main looper.
 */
package com.galvelor.nineexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galvelor.nineexpress.model.ProductItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {

	@Before
	public void setUp() throws Exception {
		TestHost.setUp();
	}

	@Test
	public void womanListLoadsMorePagesAndEndsWithTheMessage() throws Exception {
		final Match_WomanActivity activity = Robolectric.buildActivity(Match_WomanActivity.class).setup().get();
		// The first page has arrived once the adapter exists, after exactly one load of 6 rows.
		TestHost.waitFor(() -> activity.adapter != null);
		assertEquals(1, activity.loadCount);
		assertEquals(6, activity.itemList.size());

		// Each scroll to the last row must bring the list to the next expected size before the
		// next scroll is made: 6 grows to 12, then to 16.
		for (int expected : new int[] { 12, 16 }) {
			activity.listView.setSelection(activity.listView.getCount() - 1);
			TestHost.waitFor(() -> activity.itemList.size() == expected);
		}
		// One more scroll after the last page leaves the list at 16, hides the footer and raises
		// the end-of-list toast instead.
		activity.listView.setSelection(activity.listView.getCount() - 1);
		TestHost.waitFor(() -> activity.footerView.getVisibility() == View.GONE);
		assertEquals("亲！我们已经到底了...", ShadowToast.getTextOfLatestToast());
		// Every loaded row, from all three pages, must carry one of the listed category words in
		// its title.
		for (ProductItem item : activity.itemList) {
			assertTrue(item.getTitle().matches(".*(连衣裙|雪纺衫|半身裙|针织衫|文胸|睡衣|袜子).*"));
		}
	}

	@Test
	public void choiceListShowsThePicks() throws Exception {
		final Match_ChoiceActivity activity = Robolectric.buildActivity(Match_ChoiceActivity.class).setup().get();
		// Waiting for the adapter means the picks have arrived, so the adapter's first item can be
		// compared with the activity's own list.
		TestHost.waitFor(() -> activity.listView.getAdapter() != null);
		assertEquals(20, activity.choiceList.size());
		assertEquals(activity.choiceList.get(0), activity.listView.getAdapter().getItem(0));
	}
}
