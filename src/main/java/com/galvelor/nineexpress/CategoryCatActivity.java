/*
 * Shows the screen for the category id passed in the extra "nflag": a grid of subcategories sits
 * in the list header, with a product list below it. onCreate finds the views, reads the id, starts
 * the category-list thread, then builds productUrl and starts the product thread, and finally
 * binds the listeners. The two background threads therefore run at the same time, and both share
 * this activity's package-access fields. openProductList starts Category_Cat_productActivity with
 * the extras "Cid" and "Name", which that activity reads on start. Scrolling drives the
 * back-to-top button and a one-time end-of-list toast.
 */
package com.galvelor.nineexpress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.umeng.a.f;
import com.umeng.message.PushAgent;
import com.galvelor.nineexpress.adapter.CategoryGridAdapter;
import com.galvelor.nineexpress.adapter.ProductListAdapter;
import com.galvelor.nineexpress.config.ApiUrls;
import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.data.CategoryLoader;
import com.galvelor.nineexpress.data.ItemCache;
import com.galvelor.nineexpress.model.Category;
import com.galvelor.nineexpress.model.ProductItem;

import java.util.List;

public class CategoryCatActivity extends Activity {

	private ImageView backButton;
	private ImageView searchButton;

	ListView categoryList;
	GridView categoryGrid;
	LinearLayout.LayoutParams squareParams;
	private LinearLayout.LayoutParams smallParams;
	LinearLayout.LayoutParams bannerParams;

	String categoryUrl;
	ItemCache dataSource = new ItemCache();
	List<ProductItem> products;
	List<Category> categories;
	String productUrl;
	String[] categoryNames;
	RelativeLayout loadingLayout;
	private RelativeLayout noProductsLayout;

	ProductListAdapter adapter = null;
	CategoryGridAdapter gridAdapter = null;

	int catId = 0;
	int pageIndex = 0;
	Handler handler = new CategoryCatHandler(this);
	LinearLayout.LayoutParams tabParams;
	int firstVisiblePos = 0;

	private ImageView backToTop;
	private String categoryName;
	private View headerView;
	private LinearLayout newLayout;
	private boolean hasMore = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category_cat);

		PushAgent.getInstance(getApplicationContext()).onAppStart();
		findViews();
		readExtras();
		loadProducts();
		bindListeners();
	}

	private void readExtras() {
		// getExtras() returns null for an intent with no extras, so this activity must be started
		// with a bundle; a missing "nflag" key falls back to 0.
		catId = getIntent().getExtras().getInt("nflag", 0);
		// readExtras must run before loadProducts, because productUrl is built from catId.
		loadCategories();
	}

	private void loadCategories() {
		categoryNames = new CategoryLoader().getNames();
		categoryUrl = ApiUrls.topTaobaoMenuUrl;
		// The category list loads on its own thread, separate from the product load.
		new Thread(new CategoryListLoadRunnable(this)).start();
	}

	private void findViews() {
		backButton = (ImageView) findViewById(R.id.back);
		searchButton = (ImageView) findViewById(R.id.search);
		categoryList = (ListView) findViewById(R.id.lv);
		loadingLayout = (RelativeLayout) findViewById(R.id.relativeLayoutPB);
		noProductsLayout = (RelativeLayout) findViewById(R.id.no_products);
		backToTop = (ImageView) findViewById(R.id.top);

		headerView = getLayoutInflater().inflate(R.layout.category_cat_lv_head,
				null);
		initHeader();
	}

	private void initHeader() {
		categoryGrid = (GridView) headerView.findViewById(R.id.gv);
		newLayout = (LinearLayout) headerView.findViewById(R.id.ll_new);

		// Adding the header makes it list position 0, which the scroll listener treats as the top.
		categoryList.addHeaderView(headerView);

		// A square of half the screen width; a 720-wide screen gives 360x360.
		squareParams = new LinearLayout.LayoutParams(AppState.getScreenWidth() / 2, AppState.getScreenWidth() / 2);

		// One ninth of the screen width tall; a 720-wide screen gives 80.
		smallParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppState.getScreenWidth() * 8 / 72);

		newLayout.setLayoutParams(smallParams);
	}

	private void loadProducts() {
		// With catId left at 0, the URL ends in &cat=0.
		productUrl = ApiUrls.listApiUrl + "&cat=" + catId;
		// The empty state is hidden and the loading indicator is shown before the thread starts.
		noProductsLayout.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
		new Thread(new CategoryCatLoadRunnable(this)).start();
	}

	private void bindListeners() {
		backButton.setOnClickListener(new CategoryCatBackClickListener(this));
		searchButton.setOnClickListener(new CategoryCatSearchClickListener(this));
		backToTop.setOnClickListener(new CategoryCatTopClickListener(this));

		categoryGrid.setOnItemClickListener(new CategoryGridItemClickListener(this));
	}

	/**
	 * Package-private, so helper classes in this package that hold this activity can call it.
	 */
	final void openProductList(String name, String id) {
		Intent intent = new Intent(getApplicationContext(),
				Category_Cat_productActivity.class);
		// The keys "Cid" and "Name" must match the ones Category_Cat_productActivity.readArguments
		// reads.
		intent.putExtra("Cid", id);
		intent.putExtra("Name", name);

		startActivity(intent);
	}

	// shows the back-to-top button when scrolling up, hides it when scrolling down
	final class CategoryCatScrollListener implements OnScrollListener {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
				firstVisiblePos = categoryList.getFirstVisiblePosition();
				if (firstVisiblePos == 0) {
					backToTop.setVisibility(View.GONE);
				}
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			int lastVisibleItem = categoryList.getLastVisiblePosition();

			// The header counts as a row, so with the header plus N items the list ends when
			// position N is visible; the toast then shows once as hasMore turns false.
			if (hasMore && lastVisibleItem + 1 == totalItemCount) {
				hasMore = false;
				Toast.makeText(CategoryCatActivity.this, "没有更多数据了……",
						Toast.LENGTH_SHORT).show();
			}
			// Same direction check as the idle baseline: moving past it hides the button, moving
			// before it shows it.
			if (categoryList.getFirstVisiblePosition() - firstVisiblePos > 0) {
				backToTop.setVisibility(View.GONE);
			} else if (categoryList.getFirstVisiblePosition() - firstVisiblePos < 0) {
				backToTop.setVisibility(View.VISIBLE);
			}

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		f.a("分类界面");
		// Paired with StatService.onPause in onPause.
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		f.b("分类界面");
		StatService.onPause(this);
	}

}
