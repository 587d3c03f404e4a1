/*
 * Receives a group of sub-categories and a start position from the intent. It shows the group as a
 * one-row grid of tabs and pages through one ShoppingProVpItemFragment per sub-category. The grid,
 * the pager and currentIndex share the index into items. showFullProduct keeps them in step,
 * whether the change comes from a tab tap or a swipe. A ProductDelayRunnable thread is started
 * last, once the pager and listeners exist.
 */
package com.galvelor.nineexpress;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.umeng.a.f;
import com.galvelor.nineexpress.adapter.CategoryGridAdapter;
import com.galvelor.nineexpress.model.Category;
import com.galvelor.nineexpress.myactivity.BasicFragmentActivity;
import com.galvelor.nineexpress.myfragment.ShoppingProVpItemFragment;

import java.util.List;

/**
 * A group's sub-categories in a row above a pager of their product lists.
 */
public class ShoppingProductActivity extends BasicFragmentActivity {
	ViewPager pager;
	private TextView titleText;
	private List<Category> items;
	int currentIndex;
	Handler uiHandler = new ShoppingProductHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shopping_product);
		// The "items" extra must be present; without it, items.size() below throws.
		items = (List<Category>) getIntent().getSerializableExtra("items");
		// Defaults to 0 when the extra is missing.
		currentIndex = getIntent().getIntExtra("position", 0);
		titleText = (TextView) findViewById(R.id.title);
		GridView tabs = (GridView) findViewById(R.id.gv);
		// One column per sub-category keeps every tab on a single row; four items give four
		// columns.
		tabs.setNumColumns(items.size());
		tabs.setAdapter(new CategoryGridAdapter(this, items));
		tabs.setOnItemClickListener(new ProductPagerItemListener(this));
		pager = (ViewPager) findViewById(R.id.vPager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// A new fragment is built from the sub-category at this position;
				// FragmentPagerAdapter keeps the fragments it has created in the fragment manager.
				return new ShoppingProVpItemFragment(items.get(position));
			}

			@Override
			public int getCount() {
				// The page count equals the tab count, so any grid position is also a valid page.
				return items.size();
			}
		});
		pager.setOnPageChangeListener(new ProductPageChangeListener(this));
		findViewById(R.id.back).setOnClickListener(new ShoppingProductBackListener(this));
		new Thread(new ProductDelayRunnable(this)).start();
	}

	/** Shows the sub-category at position: its page and its name. */
	final void showFullProduct(int position) {
		// currentIndex is set first, so later reads match the page being shown.
		currentIndex = position;
		pager.setCurrentItem(position);
		titleText.setText(items.get(position).getName());
	}

	@Override
	public void onResume() {
		super.onResume();
		f.a("分类商品界面");
		f.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		f.b("分类商品界面");
		f.a(this);
	}
}
