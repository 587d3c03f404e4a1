/*
 * Declares the operations that control a sliding menu: setting its mode, attaching the menu and
 * behind-content views, enabling touch, and showing, hiding or toggling the main or secondary
 * menu.
 */
package com.galvelor.nineexpress.menu;

import android.view.View;
import android.view.ViewGroup;

import com.galvelor.nineexpress.myview.SlidingMenu;

/**
 * Interface to control the sliding menu.
 */
public interface SlidingMenuController {
	public void setMenuMode(int viewAbove);

	public SlidingMenu getSlidingMenu();

	public void addMenuView(View menu, ViewGroup.LayoutParams layoutParams);

	public void setTouchEnabled(boolean b);

	public void showMenu();

	public void hideMenu();
	
	public void toggleMenu();

	public void showSecondaryMenu();

	public void setBehindContentView(View v);
}
