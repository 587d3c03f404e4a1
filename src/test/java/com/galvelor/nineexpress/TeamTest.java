/*
 * Tests TeamActivity's team list: the back-to-top button, a pull gesture that reloads, and the
 * empty view for no teams or unreadable ones. The second test swaps the "teams" entry in the
 * backend's shared data and always restores it, since every test class uses the same server.
 */
package com.galvelor.nineexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.galvelor.nineexpress.model.SpecialItem;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TeamTest {
	/**
	 * The shared server; its data is changed and restored within a single test.
	 */
	private BackendServer backend;

	@Before
	public void setUp() throws Exception {
		backend = TestHost.setUp();
	}

	@Test
	public void teamsShowTheTopButtonLandsOnTheFirstAndAPullLoadsThemAgain() throws Exception {
		final TeamActivity activity = Robolectric.buildActivity(TeamActivity.class).setup().get();
		TestHost.waitFor(() -> activity.teamAdapter != null);
		// The backend's default data gives 8 teams.
		assertEquals(8, activity.teamAdapter.getCount());
		// Scrolling down to row 6 first, so the top button has somewhere to return from.
		activity.listView.setSelection(6);
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(R.id.top).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("女装团", ((SpecialItem) activity.listView.getItemAtPosition(
				activity.listView.getFirstVisiblePosition())).getTitle());

		// Kept so the reload can be detected by a new list object.
		final List<SpecialItem> first = activity.teamList;
		long now = SystemClock.uptimeMillis();
		// A drag from y 10 down to y 300 over 200 ms is a downward pull on the list. The reload it
		// starts replaces teamList with a new list of the same 8 teams.
		activity.listView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
		activity.listView.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 50, 200, 0));
		activity.listView.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 50, 300, 0));
		TestHost.waitFor(() -> activity.teamList != first);
		assertNotSame(first, activity.teamList);
		assertEquals(8, activity.teamList.size());
	}

	@Test
	public void withNoTeamsOrAFailedFetchTheEmptyViewShows() throws Exception {
		JSONArray teams = backend.data.getJSONArray("teams");
		try {
			// an empty list, then a team the app can't read
			for (JSONArray answer : new JSONArray[] { new JSONArray(), new JSONArray().put(new JSONObject()) }) {
				// Each answer builds a fresh screen. Once loading is gone, the empty view must
				// show for both the empty list and the unreadable team.
				backend.data.put("teams", answer);
				final TeamActivity activity = Robolectric.buildActivity(TeamActivity.class).setup().get();
				TestHost.waitFor(() -> activity.loadingView.getVisibility() == View.GONE);
				assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
			}
		} finally {
			// Restored so later tests see the original teams.
			backend.data.put("teams", teams);
		}
	}
}
