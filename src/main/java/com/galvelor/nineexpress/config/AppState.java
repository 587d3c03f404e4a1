/*
 * Keeps process-wide state in private static fields behind plain getters and setters. The state
 * covers the signed-in account, the last and pending URL and title, tab indices, screen width, and
 * references to the tab, menu and fragment views. Any component can read a value written by
 * another. Values last until overwritten or until the process ends. Nothing synchronizes access,
 * so reads and writes are meant for a single thread such as the UI thread.
 */
package com.galvelor.nineexpress.config;

import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.galvelor.nineexpress.model.UserAccount;
import com.galvelor.nineexpress.myfragment.NineFragment;
import com.galvelor.nineexpress.myview.SlidingMenu;

/**
 * Holds application state in static fields.
 */
public class AppState {

	/**
	 * null until setAccount is called, so callers should treat null as having no account.
	 */
	private static UserAccount account = null;
	private static String lastUrl;
	private static String lastTitle;
	private static String lastTag;
	/**
	 * currentIndex starts at 0 explicitly; selectedIndex also starts at 0, by Java's default for
	 * int fields.
	 */
	private static int currentIndex = 0;
	private static int selectedIndex;
	/**
	 * A boxed Boolean starting at false. setFlag(null) would make getFlag return null, and
	 * auto-unboxing that null throws.
	 */
	private static Boolean flag = false;
	/**
	 * 720 is used until setScreenWidth stores a measured width. Layout code that reads this field
	 * too early gets that value.
	 */
	private static int screenWidth = 720;
	private static TabHost tabHost;
	private static RadioGroup tabRadioGroup;
	/**
	 * null until set, so callers reading it must handle that case.
	 */
	private static LinearLayout.LayoutParams tabLayoutParams = null;
	/**
	 * pendingUrl and pendingTitle start as null and stay null until some caller sets them.
	 */
	private static String pendingUrl = null;
	private static String pendingTitle = null;
	/**
	 * These static fields keep the menu and fragment objects reachable until they are replaced
	 * with other objects or null.
	 */
	private static SlidingMenu slidingMenu = null;
	private static NineFragment homeFragment = null;
	private static NineFragment secondFragment = null;

	public static UserAccount getAccount() {
		return account;
	}

	public static void setAccount(UserAccount account) {
		AppState.account = account;
	}

	public static String getLastUrl() {
		return lastUrl;
	}

	public static void setLastUrl(String lastUrl) {
		AppState.lastUrl = lastUrl;
	}

	public static String getLastTitle() {
		return lastTitle;
	}

	public static void setLastTitle(String lastTitle) {
		AppState.lastTitle = lastTitle;
	}

	public static String getLastTag() {
		return lastTag;
	}

	public static void setLastTag(String lastTag) {
		AppState.lastTag = lastTag;
	}

	public static int getCurrentIndex() {
		return currentIndex;
	}

	public static void setCurrentIndex(int currentIndex) {
		AppState.currentIndex = currentIndex;
	}

	public static int getSelectedIndex() {
		return selectedIndex;
	}

	public static void setSelectedIndex(int selectedIndex) {
		AppState.selectedIndex = selectedIndex;
	}

	public static Boolean getFlag() {
		return flag;
	}

	public static void setFlag(Boolean flag) {
		AppState.flag = flag;
	}

	public static int getScreenWidth() {
		return screenWidth;
	}

	public static void setScreenWidth(int screenWidth) {
		AppState.screenWidth = screenWidth;
	}

	public static TabHost getTabHost() {
		return tabHost;
	}

	public static void setTabHost(TabHost tabHost) {
		AppState.tabHost = tabHost;
	}

	public static RadioGroup getTabRadioGroup() {
		return tabRadioGroup;
	}

	public static void setTabRadioGroup(RadioGroup tabRadioGroup) {
		AppState.tabRadioGroup = tabRadioGroup;
	}

	public static LinearLayout.LayoutParams getTabLayoutParams() {
		return tabLayoutParams;
	}

	public static void setTabLayoutParams(LinearLayout.LayoutParams tabLayoutParams) {
		AppState.tabLayoutParams = tabLayoutParams;
	}

	public static String getPendingUrl() {
		return pendingUrl;
	}

	public static void setPendingUrl(String pendingUrl) {
		AppState.pendingUrl = pendingUrl;
	}

	public static String getPendingTitle() {
		return pendingTitle;
	}

	public static void setPendingTitle(String pendingTitle) {
		AppState.pendingTitle = pendingTitle;
	}

	public static SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}

	public static void setSlidingMenu(SlidingMenu slidingMenu) {
		AppState.slidingMenu = slidingMenu;
	}

	public static NineFragment getHomeFragment() {
		return homeFragment;
	}

	public static void setHomeFragment(NineFragment homeFragment) {
		AppState.homeFragment = homeFragment;
	}

	public static NineFragment getSecondFragment() {
		return secondFragment;
	}

	public static void setSecondFragment(NineFragment secondFragment) {
		AppState.secondFragment = secondFragment;
	}

}
