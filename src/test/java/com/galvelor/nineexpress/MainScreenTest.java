/*
 * Checks the splash, tab bar, side menu and home screen under Robolectric against a backend from
 * TestHost.setUp. Some tests edit its JSON data and restore it in finally blocks. Background loads
 * are awaited with TestHost.waitFor, and delayed main-thread work runs by idling the main looper.
 */
package com.galvelor.nineexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.model.BannerItem;
import com.galvelor.nineexpress.model.ProductItem;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	private BackendServer backend;

	@Before
	public void setUp() throws Exception {
		backend = TestHost.setUp();
	}

	@Test
	public void splashOnlineOpensTheMainScreen() {
		// Cleared first, so the assertion below proves the online splash set it.
		AppState.setFlag(false);
		WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertTrue(AppState.getFlag());
		// Idles one second of main-looper time so the splash's delayed start of the next screen
		// runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(TabbarActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashOfflineAsksAndCancelGoesOnFromTheCache() {
		// Offline, the splash shows a dialog; its negative button still moves on and leaves the
		// flag false.
		TestHost.setOnline(false);
		AppState.setFlag(false);
		WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(AppState.getFlag());
		assertEquals(TabbarActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void tabBarSwitchesByRadioAndShowsTheAdWhileValid() throws Exception {
		final TabbarActivity main = Robolectric.buildActivity(TabbarActivity.class).setup().get();
		// The tab bar places its TabHost in AppState, where other screens can reach it.
		assertSame(main.tabHost, AppState.getTabHost());
		main.radioGroup.check(R.id.radio_cat);
		assertEquals("cat", main.tabHost.getCurrentTabTag());
		// Waits until the ad has loaded and its picture has replaced the kaiji_img drawable.
		TestHost.waitFor(() -> main.adInfo != null
				&& shadowOf(main.adImageView.getDrawable()).getCreatedFromResId() != R.drawable.kaiji_img);
		assertEquals(View.VISIBLE, main.adView.getVisibility());
		// Tapping the ad opens a screen with the ad's link as the url extra, and the ad view hides
		// afterwards.
		main.adImageView.performClick();
		assertEquals("http://content.example/ad/winter.html",
				shadowOf(main).getNextStartedActivity().getStringExtra("url"));
		TestHost.waitFor(() -> main.adView.getVisibility() == View.GONE);

		JSONObject ad = backend.data.getJSONObject("ad");
		String validity = ad.getString("validity");
		// Sets the validity to a past day so the next tab bar sees an expired ad. The finally
		// block puts the original back, so later tests see the same data.
		ad.put("validity", "2000-01-01");
		try {
			final TabbarActivity expired = Robolectric.buildActivity(TabbarActivity.class).setup().get();
			TestHost.waitFor(() -> expired.adInfo != null && expired.adView.getVisibility() == View.GONE);
			// An expired ad hides and never gets a picture.
			assertNull(expired.adImageView.getDrawable());
		} finally {
			ad.put("validity", validity);
		}
	}

	@Test
	public void homeMenuButtonSwitchesTheRightMenuWhoseCategoryOpensItsList() {
		TabbarActivity main = Robolectric.buildActivity(TabbarActivity.class).setup().get();
		// Lets the tab bar finish its main-thread setup before the home screen is built, since the
		// home screen takes the menu from AppState.
		shadowOf(Looper.getMainLooper()).idle();
		NineActivity home = Robolectric.buildActivity(NineActivity.class).setup().get();
		// The left button toggles: the first click opens the menu and the second closes it.
		home.findViewById(R.id.left_iv).performClick();
		assertTrue(AppState.getSlidingMenu().isMenuShowing());
		home.findViewById(R.id.left_iv).performClick();
		assertFalse(AppState.getSlidingMenu().isMenuShowing());
		main.findViewById(R.id.tv5).performClick();
		Intent opened = shadowOf(main).getNextStartedActivity();
		assertEquals(NineItemActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(3, opened.getIntExtra("catFlag", -1));
	}

	@Test
	public void homeShowsListsSwitchesFromMemoryAndOpensABanner() throws Exception {
		final NineActivity home = Robolectric.buildActivity(NineActivity.class).setup().get();
		// Waits for both the first list and the banners to be loaded.
		TestHost.waitFor(() -> home.firstLoaded == 1 && home.banners != null);
		final List<ProductItem> first = home.firstList;
		assertEquals(first.get(0), home.listAdapter.getItem(0));

		// Switches to the second list and back. The first list must then be the same object, shown
		// again from memory without a reload.
		home.findViewById(R.id.tv2_2).performClick();
		TestHost.waitFor(() -> home.secondLoaded == 1);
		assertEquals(home.secondList.get(0), home.listAdapter.getItem(0));
		home.findViewById(R.id.tv2_1).performClick();
		TestHost.waitFor(() -> home.listAdapter.getItem(0) == first.get(0));
		assertSame(first, home.firstList);

		BannerItem banner = home.banners.get(home.bannerIndex);
		long now = SystemClock.uptimeMillis();
		// A down and an up at the same point, 50 ms apart, count as a tap on the banner now shown,
		// which opens WebActivity with that banner's url.
		home.bannerPager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
		home.bannerPager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 20, 20, 0));
		Intent opened = shadowOf(home).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(banner.getUrl(), opened.getStringExtra("url"));
	}

	@Test
	public void homeWithMoreThanEightBannersHidesTheDotsAndStillPagesThem() throws Exception {
		JSONArray banners = backend.data.getJSONObject("banners").getJSONArray("0");
		JSONArray saved = new JSONArray(banners.toString());
		// Pads the home banners to nine by repeating the first one. With more than eight the dots
		// hide, but the pager still holds all nine.
		for (int i = banners.length(); i < 9; i++) {
			banners.put(banners.getJSONObject(0));
		}
		try {
			final NineActivity home = Robolectric.buildActivity(NineActivity.class).setup().get();
			TestHost.waitFor(() -> home.banners != null && home.bannerCount == 9);
			assertEquals(View.GONE, home.dotsLayout.getVisibility());
			assertEquals(9, home.bannerPager.getAdapter().getCount());
		} finally {
			// Restores the saved copy rather than the edited array, so later tests get the
			// original banners.
			backend.data.getJSONObject("banners").put("0", saved);
		}
	}
}
