/*
 * Reads the saved favourites from ItemStore and rebuilds the list's adapter in every onResume, so
 * changes made while the screen was away appear on return. onCreate only finds the views and binds
 * the back button; the list is filled later.
 */
package com.galvelor.nineexpress;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.umeng.a.f;
import com.galvelor.nineexpress.adapter.NineAdapter;
import com.galvelor.nineexpress.database.ItemStore;
import com.galvelor.nineexpress.model.ProductItem;
import com.galvelor.nineexpress.myactivity.BasicActivity;

import java.util.List;

/**
 * The favourites, two to a row; shown again each time the screen comes back.
 */
public class CollectActivity extends BasicActivity {
	ListView listView;
	private View emptyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collect);
		listView = (ListView) findViewById(R.id.lv);
		emptyView = findViewById(R.id.no_collect);
		findViewById(R.id.back).setOnClickListener(new CollectBackClickListener(this));
	}

	/**
	 * A null result from getItems shows the empty view. Any other list, even an empty one, goes to
	 * a NineAdapter and hides the empty view.
	 */
	private void showItems() {
		List<ProductItem> items = new ItemStore(this).getItems();
		if (items == null) {
			listView.setAdapter(null);
			emptyView.setVisibility(View.VISIBLE);
		} else {
			listView.setAdapter(new NineAdapter(this, items, 0));
			emptyView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		showItems();
		f.a("收藏界面");
		f.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		f.b("收藏界面");
		f.a(this);
	}
}
