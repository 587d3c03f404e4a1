/*
 * Shows one day's shop as a product list. onCreate finds the views, binds the back icon and starts
 * a thread running DayShopLoadRunnable. The result returns through DayShopHandler, which fills
 * listView and hides loadingView.
 */
package com.galvelor.nineexpress;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.umeng.a.f;
import com.galvelor.nineexpress.data.ItemCache;
import com.galvelor.nineexpress.model.ProductItem;
import com.galvelor.nineexpress.myactivity.BasicActivity;

import java.util.List;

/**
 * The day's shop: its products in product rows.
 */
public class Day_shopActivity extends BasicActivity {
	ListView listView;
	View loadingView;
	ItemCache dataSource = new ItemCache();
	List<ProductItem> items;
	/**
	 * Created with the activity on the main thread, so its messages are handled there, where views
	 * may be changed.
	 */
	Handler handler = new DayShopHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_day_shop);
		listView = (ListView) findViewById(R.id.lv);
		loadingView = findViewById(R.id.relativeLayoutPB);
		((ImageView) findViewById(R.id.left_iv)).setOnClickListener(new DayShopBackClickListener(this));
		// The thread is started last, after listView and loadingView are set, because the handler
		// uses both.
		new Thread(new DayShopLoadRunnable(this)).start();
	}

	@Override
	public void onResume() {
		super.onResume();
		f.a("每日一店界面");
		f.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		f.b("每日一店界面");
		f.a(this);
	}
}
