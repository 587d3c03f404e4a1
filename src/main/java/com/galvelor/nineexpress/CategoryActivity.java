/*
 * Shows a product list for one fixed category (cat=7) under a list header of banners and eight tab
 * labels, and loads the data on a background thread. onCreate runs findViews, then loadData, then
 * bindListeners, and that order matters. loadData hides noProductsLayout, and bindHeaderViews
 * sizes layouts that findViews looked up, so views must be found first. The package-access fields
 * (productList, products, adapter, handler, dataSource, productUrl, loadingLayout, progressLayout)
 * are shared with the runnable, handler and listener classes that receive this activity. The
 * scroll listener tracks the first visible row to show or hide the back-to-top button, and it
 * shows a toast once when the last row comes into view.
 */
package com.galvelor.nineexpress;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.umeng.a.f;
import com.umeng.message.PushAgent;
import com.galvelor.nineexpress.adapter.ProductListAdapter;
import com.galvelor.nineexpress.config.ApiUrls;
import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.data.CategoryLoader;
import com.galvelor.nineexpress.data.ItemCache;
import com.galvelor.nineexpress.model.ProductItem;
import com.galvelor.nineexpress.myactivity.BasicActivity;

import java.util.List;

public class CategoryActivity extends BasicActivity {

	LinearLayout progressLayout;
	private LinearLayout firstLayout;
	private LinearLayout secondLayout;
	private LinearLayout thirdLayout;
	private ImageView searchButton;
	LinearLayout.LayoutParams squareParams;
	/**
	 * Assigned in loadData before the loading thread is started.
	 */
	String productUrl;
	ItemCache dataSource = new ItemCache();
	List<ProductItem> products;
	private String[] categoryNames;
	ProductListAdapter adapter = null;

	ListView productList;
	RelativeLayout loadingLayout;
	private RelativeLayout noProductsLayout;

	/**
	 * Built when the activity object is constructed, before onCreate runs, with a reference to
	 * this activity.
	 */
	Handler handler = new CategoryHandler(this);
	/**
	 * Holds the first visible row saved the last time scrolling went idle; onScroll compares the
	 * current first row against it to tell the scroll direction.
	 */
	int firstVisiblePos = 0;

	private ImageView backToTop;
	private String categoryName;

	private View headerView;
	private LinearLayout cat1Layout;
	private LinearLayout cat2Layout;
	private LinearLayout newLayout;

	private TextView tab1Text;
	private TextView tab2Text;
	private TextView tab3Text;
	private TextView tab4Text;
	private TextView tab5Text;
	private TextView tab6Text;
	private TextView tab7Text;
	private TextView tab8Text;
	private LinearLayout.LayoutParams bannerParams;
	private LinearLayout.LayoutParams smallParams;

	/**
	 * Stays true until the end of the list is first reached, then goes false for good, so the
	 * end-of-list toast appears at most once per activity instance.
	 */
	private boolean hasMore = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category);

		PushAgent.getInstance(getApplicationContext()).onAppStart();
		findViews();
		// Must follow findViews, because loadData touches noProductsLayout.
		loadData();
		bindListeners();
	}

	private void bindListeners() {
		searchButton.setOnClickListener(new CategorySearchClickListener(this));
		firstLayout.setOnClickListener(new FirstBannerClickListener(this));
		secondLayout.setOnClickListener(new SecondBannerClickListener(this));
		searchButton.setOnClickListener(new CategorySearchButtonListener(this));
		backToTop.setOnClickListener(new CategoryTopClickListener(this));

		// Each of the eight header tabs gets its own listener class, and each is given this
		// activity.
		tab1Text.setOnClickListener(new CategoryTab1ClickListener(this));
		tab2Text.setOnClickListener(new CategoryTab2ClickListener(this));
		tab3Text.setOnClickListener(new CategoryTab3ClickListener(this));
		tab4Text.setOnClickListener(new CategoryTab4ClickListener(this));
		tab5Text.setOnClickListener(new CategoryTab5ClickListener(this));
		tab6Text.setOnClickListener(new CategoryTab6ClickListener(this));
		tab7Text.setOnClickListener(new CategoryTab7ClickListener(this));
		tab8Text.setOnClickListener(new CategoryTab8ClickListener(this));
	}

	private void loadData() {
		// Category names are loaded on the UI thread before the background load begins.
		categoryNames = new CategoryLoader().getNames();
		// The category is fixed at 7; the parameter is appended with '&', so listApiUrl must
		// already carry a query string.
		productUrl = ApiUrls.listApiUrl + "&cat=7";
		noProductsLayout.setVisibility(View.GONE);
		// Loading runs on a new thread, and the runnable gets this activity so it can reach
		// productUrl and the shared fields.
		new Thread(new CategoryLoadRunnable(this)).start();
	}

	private void findViews() {
		searchButton = (ImageView) findViewById(R.id.search);
		progressLayout = (LinearLayout) findViewById(R.id.linearLayoutPB);
		firstLayout = (LinearLayout) findViewById(R.id.ll1);
		secondLayout = (LinearLayout) findViewById(R.id.ll2);
		thirdLayout = (LinearLayout) findViewById(R.id.ll3);
		productList = (ListView) findViewById(R.id.lv);
		loadingLayout = (RelativeLayout) findViewById(R.id.relativeLayoutPB);
		noProductsLayout = (RelativeLayout) findViewById(R.id.no_products);

		backToTop = (ImageView) findViewById(R.id.top);
		// Inflated with no parent, so the root layout params in the XML are not applied; the
		// header is added to the list below.
		headerView = getLayoutInflater().inflate(R.layout.category_lv_head,
				null);

		// The header's children must be bound before the header is attached, and bindHeaderViews
		// also sizes firstLayout, secondLayout and thirdLayout, which are looked up above.
		bindHeaderViews();
		// The header becomes list position 0, so a first visible position of 0 means the header is
		// at the top.
		productList.addHeaderView(headerView);
	}

	private void bindHeaderViews() {
		tab1Text = (TextView) headerView.findViewById(R.id.tv1);
		tab2Text = (TextView) headerView.findViewById(R.id.tv2);
		tab3Text = (TextView) headerView.findViewById(R.id.tv3);
		tab4Text = (TextView) headerView.findViewById(R.id.tv4);
		tab5Text = (TextView) headerView.findViewById(R.id.tv5);
		tab6Text = (TextView) headerView.findViewById(R.id.tv6);
		tab7Text = (TextView) headerView.findViewById(R.id.tv7);
		tab8Text = (TextView) headerView.findViewById(R.id.tv8);
		cat1Layout = (LinearLayout) headerView.findViewById(R.id.ll_cat1);
		cat2Layout = (LinearLayout) headerView.findViewById(R.id.ll_cat2);
		newLayout = (LinearLayout) headerView.findViewById(R.id.ll_new);

		// Half the screen width on each side gives a square cell; a 1080-wide screen gives
		// 540x540.
		squareParams = new LinearLayout.LayoutParams(AppState.getScreenWidth() / 2, AppState.getScreenWidth() / 2);
		// Integer math keeps a 352:700 ratio: a width of 1080 gives
		// 1080*352/700 = 543.
		bannerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppState.getScreenWidth() * 352 / 700);
		// The strip height is one ninth of the width: 1080*8/72 = 120.
		smallParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppState.getScreenWidth() * 8 / 72);

		// One params object is shared by both banners and both category rows, so changing it later
		// resizes all four.
		firstLayout.setLayoutParams(bannerParams);
		secondLayout.setLayoutParams(bannerParams);
		thirdLayout.setLayoutParams(smallParams);
		cat1Layout.setLayoutParams(bannerParams);
		cat2Layout.setLayoutParams(bannerParams);
		newLayout.setLayoutParams(smallParams);

	}

	// shows the back-to-top button when scrolling up, hides it when scrolling down
	final class CategoryScrollListener implements OnScrollListener {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// The baseline row is saved only when scrolling stops; if row 0 (the header) is at the
			// top, the button is hidden.
			if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
				firstVisiblePos = productList.getFirstVisiblePosition();
				if (firstVisiblePos == 0) {
					backToTop.setVisibility(View.GONE);
				}
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// Both the last visible position and totalItemCount count the header; with 20 products
			// the total is 21, and the toast fires when position 20 is shown.
			int lastVisibleItem = productList.getLastVisiblePosition();

			if (hasMore && lastVisibleItem + 1 == totalItemCount) {
				hasMore = false;
				Toast.makeText(CategoryActivity.this, "没有更多数据了……",
						Toast.LENGTH_SHORT).show();
			}
			// A first row past the saved baseline means the list moved down, so the button hides;
			// one before it means the list moved up, so the button shows; an equal row leaves it
			// as is. With a baseline of 10, row 12 hides the button and row 7 shows it.
			if (productList.getFirstVisiblePosition() - firstVisiblePos > 0) {
				backToTop.setVisibility(View.GONE);
			} else if (productList.getFirstVisiblePosition() - firstVisiblePos < 0) {
				backToTop.setVisibility(View.VISIBLE);
			}
		}
	}

	// back key closes the open menu, otherwise switches to the "nine" tab
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Both branches return true, so the default back handling never runs for this key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// AppState's sliding menu, tab group and tab host must be set up before a back press
			// reaches this point.
			if (AppState.getSlidingMenu()
					.isMenuShowing()) {
				AppState.getSlidingMenu()
						.toggle();
			} else {
				// The radio button and the tab host are switched together so the tab bar and the
				// shown content match.
				AppState.getTabRadioGroup()
						.check(R.id.radio_nine);
				AppState.getTabHost()
						.setCurrentTabByTag("nine");
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume() {
		super.onResume();
		f.a("分类界面");
		f.b(this);
		// Paired with StatService.onPause in onPause.
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		f.b("分类界面");
		f.a(this);
		StatService.onPause(this);
	}

}
