/*
 * Shows five tabs over a ViewPager of five category grids, loads the categories on a background
 * thread, and opens a product screen for a tapped sub-category. The tab TextViews, the pager pages
 * and the grids share one index, from 0 to 4. selectTab, ShoppingPageChangeListener and
 * openCategory all rely on that index. The load runs in ShoppingLoadRunnable, with uiHandler on
 * the receiving side. openCategory reads dataLists, which must hold a list for each group index
 * before any grid item is tapped.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.a.f;
import com.galvelor.nineexpress.adapter.CategoryGridAdapter;
import com.galvelor.nineexpress.adapter.ShoppingVpAdapter;
import com.galvelor.nineexpress.data.ItemCache;
import com.galvelor.nineexpress.model.Category;
import com.galvelor.nineexpress.myactivity.BasicActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shopping by kind: five tabs over five grids of sub-categories.
 */
public class ShoppingActivity extends BasicActivity {
	ViewPager viewPager;
	TextView titleText;
	View loadingView;
	GridView clothesList;
	GridView shoeList;
	GridView bagList;
	GridView accessoryList;
	GridView underwearList;
	/**
	 * There is one tab per pager page; the array length, 5, also sets how many grid pages are
	 * inflated.
	 */
	private final TextView[] tabs = new TextView[5];
	ItemCache apiClient = new ItemCache();
	/**
	 * Holds one list of categories per group, indexed like the tabs; openCategory passes the
	 * chosen group on to the next screen.
	 */
	List<List<Category>> dataLists;
	Handler uiHandler = new ShoppingHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shopping);
		initViews();
		bindListeners();
		// Tab 0 is highlighted before any swipe, matching the pager's first page.
		selectTab(0);
		// Loading starts last, once the grids and listeners exist.
		new Thread(new ShoppingLoadRunnable(this)).start();
	}

	private void initViews() {
		viewPager = (ViewPager) findViewById(R.id.vPager);
		titleText = (TextView) findViewById(R.id.title);
		loadingView = findViewById(R.id.relativeLayoutPB);
		// The order of these ids sets the tab order: tv0 is tab 0 and pairs with the first
		// inflated page.
		int[] tabIds = { R.id.tv0, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4 };
		List<View> pages = new ArrayList<View>();
		for (int i = 0; i < tabs.length; i++) {
			tabs[i] = (TextView) findViewById(tabIds[i]);
			// Each page is a fresh shopping_grid inflated without a parent; the casts below assume
			// its root is a GridView.
			pages.add(getLayoutInflater().inflate(R.layout.shopping_grid, null));
		}
		// Page positions fix the group index: clothesList is 0, shoeList 1, bagList 2,
		// accessoryList 3 and underwearList 4.
		clothesList = (GridView) pages.get(0);
		shoeList = (GridView) pages.get(1);
		bagList = (GridView) pages.get(2);
		accessoryList = (GridView) pages.get(3);
		underwearList = (GridView) pages.get(4);
		viewPager.setAdapter(new ShoppingVpAdapter(pages));
	}

	private void bindListeners() {
		tabs[0].setOnClickListener(new ShoppingTab0Listener(this));
		tabs[1].setOnClickListener(new ShoppingTab1Listener(this));
		tabs[2].setOnClickListener(new ShoppingTab2Listener(this));
		tabs[3].setOnClickListener(new ShoppingTab3Listener(this));
		tabs[4].setOnClickListener(new ShoppingTab4Listener(this));
		clothesList.setOnItemClickListener(new ShoppingClothingItemListener(this));
		shoeList.setOnItemClickListener(new ShoppingShoeItemListener(this));
		bagList.setOnItemClickListener(new ShoppingBagItemListener(this));
		accessoryList.setOnItemClickListener(new ShoppingAccessoryItemListener(this));
		underwearList.setOnItemClickListener(new ShoppingUnderwearItemListener(this));
		findViewById(R.id.search).setOnClickListener(new ShoppingToSearchListener(this));
		viewPager.setOnPageChangeListener(new ShoppingPageChangeListener(this));
	}

	/** The chosen tab is red, the others grey. */
	final void selectTab(int index) {
		for (int i = 0; i < tabs.length; i++) {
			// For example, selectTab(2) colours tab 2 #c21e13 and tabs 0, 1, 3 and 4 #666666. An
			// index outside 0 to 4 leaves every tab grey.
			tabs[i].setTextColor(Color.parseColor(i == index ? "#c21e13" : "#666666"));
		}
	}

	final void fillGrid(GridView grid, List<Category> items) {
		// A new adapter is built on every call and replaces whatever the grid showed before.
		grid.setAdapter(new CategoryGridAdapter(this, items));
	}

	final void showLoadError() {
		// The loading view is hidden before the toast, so the screen doesn't stay in its loading
		// state.
		loadingView.setVisibility(View.GONE);
		Toast.makeText(this, "没有数据，请稍后重试！", Toast.LENGTH_SHORT).show();
	}

	/** Opens the products of the group's sub-category at position. */
	final void openCategory(String name, int position, int index) {
		// name is passed on as is; index alone selects the list, and position must lie within
		// dataLists.get(index).
		Intent intent = new Intent(this, ShoppingProductActivity.class);
		intent.putExtra("name", name);
		intent.putExtra("position", position);
		// The whole group list is sent, cast to Serializable. ShoppingProductActivity reads it
		// back as "items" and reads position as "position".
		intent.putExtra("items", (Serializable) dataLists.get(index));
		startActivity(intent);
	}

	@Override
	public void onResume() {
		super.onResume();
		f.a("分类购物界面");
		f.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		f.b("分类购物界面");
		f.a(this);
	}
}
