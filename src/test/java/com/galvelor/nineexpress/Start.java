/*
 * Runs the app's start path once and prints what the home screen shows. TestHost.setUp starts the
 * local BackendServer and puts the device online. The splash is given one second of main-looper
 * time to start the tab bar, and the intent it started is used to build TabbarActivity. The home
 * tab's NineActivity is then built on its own, waited on until its first load and banners arrive,
 * and its banners and rows are written to standard output.
 */
package com.galvelor.nineexpress;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galvelor.nineexpress.model.BannerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start: the host's part only. Starts the backend stand-in, puts the device online, launches
 * the splash, lets it pass, runs the tab it opens and prints what the home tab shows.
 * Not part of the default test run; README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		TestHost.setUp();
		WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// Advancing the main looper by one second lets the splash's delayed step run and start its
		// next activity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent main = shadowOf(splash).getNextStartedActivity();
		// Built from the splash's own intent so it gets whatever extras the splash passed.
		TabbarActivity tabbar = Robolectric.buildActivity(TabbarActivity.class, main).setup().get();
		System.out.println("screen: " + tabbar.getClass().getSimpleName() + ", tab " + tabbar.tabHost.getCurrentTabTag());

		// The home tab's activity is built separately, with the tab bar as its context.
		Intent homeTab = new Intent(tabbar, NineActivity.class);
		final NineActivity home = Robolectric.buildActivity(NineActivity.class, homeTab).setup().get();
		// firstLoaded reaches 1 once the first product load is in, and the banners come from a
		// separate answer.
		TestHost.waitFor(() -> home.firstLoaded == 1 && home.banners != null);
		for (BannerItem banner : home.banners) {
			System.out.println("banner: " + banner.getTitle());
		}
		for (int i = 0; i < home.listAdapter.getCount(); i++) {
			// Each row's view is created from the adapter to read the title and price texts as
			// shown.
			TextView title = (TextView) home.listAdapter.getView(i, null, home.listView).findViewById(R.id.title);
			TextView price = (TextView) home.listAdapter.getView(i, null, home.listView).findViewById(R.id.price);
			System.out.println("row: " + title.getText() + "  " + price.getText());
		}
	}
}
