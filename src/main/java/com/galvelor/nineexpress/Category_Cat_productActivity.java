/*
 * Lists products for one category id taken from the launching intent, loading them in pages from
 * ApiUrls.smzdmItemsUrl with the parameters sort=s and price=5,50. onCreate must read the
 * arguments before loadFirstPage, because the title and the URL use categoryName and categoryId.
 * findViews must also run before it, since loadFirstPage touches titleText, loadingLayout and
 * footerView. The scroll listener starts the next page when the footer row comes into view.
 * loadState guards that step so that onScroll starts no new page while it stays at 1.
 */
package com.galvelor.nineexpress;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.umeng.a.f;
import com.umeng.message.PushAgent;
import com.galvelor.nineexpress.adapter.ProductListAdapter;
import com.galvelor.nineexpress.config.ApiUrls;
import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.data.ItemCache;
import com.galvelor.nineexpress.model.ProductItem;

import java.util.List;

public class Category_Cat_productActivity extends Activity {

	private String categoryName;
	private String categoryId;


	private int itemCount = 0;
	ListView productList = null;
	View footerView = null;
	ItemCache dataSource = new ItemCache();
	List<ProductItem> allProducts;
	List<ProductItem> products;
	String productUrl = null;
	ProductListAdapter adapter = null;
	private ImageView backButton = null;
	private TextView titleText;
	RelativeLayout loadingLayout = null;
	private ImageView backToTop = null;

	/**
	 * The starting value 170 is replaced in findViews by half the screen width.
	 */
	private int imageSize = 170;
	LinearLayout.LayoutParams imageParams = null;

	// 0 = idle, 1 = loading the next page
	int loadState = 0;
	/**
	 * The start offset placed in each page URL; at 0 the first page is requested.
	 */
	int startIndex = 0;

	Handler handler = new CatProductHandler(this);

	int firstVisiblePos = 0;
	/**
	 * Gates next-page loading in onScroll; once it is false, no further page is requested.
	 */
	boolean hasMore = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_twenty_shop);

		PushAgent.getInstance(getApplicationContext()).onAppStart();
		// Arguments are read first because loadFirstPage uses categoryName and categoryId.
		readArguments();
		findViews();
		loadFirstPage();
		bindListeners();
	}

	private void readArguments() {
		Bundle bundle = getIntent().getExtras();
		categoryName = bundle.getString("Name");
		categoryId = bundle.getString("Cid");
	}

	private void bindListeners() {

		backToTop.setOnClickListener(new CatProductTopClickListener(this));
		backButton.setOnClickListener(new CatProductBackClickListener(this));

	}

	private void loadFirstPage() {
		loadingLayout.setVisibility(View.VISIBLE);
		titleText.setText(categoryName);
		// For category 12 at offset 0 this appends &cid=12&start=0&sort=s&price=5,50.
		productUrl = ApiUrls.smzdmItemsUrl + "&cid=" + categoryId
				+ "&start=" + startIndex + "&sort=s&price=5,50";
		// The footer is shown during the first load as well as during later pages.
		footerView.setVisibility(View.VISIBLE);
		new Thread(new CatProductFirstLoadRunnable(this)).start();

	}

	/**
	 * The URL is rebuilt from the current startIndex, so the offset must be advanced before this
	 * call to request a different page.
	 */
	private void loadNextPage() {
		footerView.setVisibility(View.VISIBLE);
		productUrl = ApiUrls.smzdmItemsUrl + "&cid=" + categoryId
				+ "&start=" + startIndex + "&sort=s&price=5,50";
		new Thread(new CatProductNextLoadRunnable(this)).start();
	}

	private void findViews() {
		titleText = (TextView) findViewById(R.id.title);
		productList = (ListView) findViewById(R.id.lv);
		loadingLayout = (RelativeLayout) findViewById(R.id.relativeLayoutPB);
		backToTop = (ImageView) findViewById(R.id.top);

		// Half the screen width for square images: 1080 gives 540x540.
		imageSize = AppState.getScreenWidth() / 2;
		imageParams = new LinearLayout.LayoutParams(imageSize, imageSize);

		backButton = (ImageView) findViewById(R.id.back);
		// The footer stays the last row of the list, so its coming into view is what triggers the
		// next page in onScroll.
		footerView = getLayoutInflater().inflate(R.layout.footer_choice, null);
		productList.addFooterView(footerView);

	}

	// loads the next page at the end of the list and toggles the back-to-top button
	final class ProductScrollListener implements OnScrollListener {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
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
			int lastVisibleItem = productList.getLastVisiblePosition();

			// The footer counts in totalItemCount, so last+1 == total once the footer shows.
			// loadState must be 0, so repeated onScroll calls start only one thread until
			// loadState returns to 0.
			if (hasMore && lastVisibleItem + 1 == totalItemCount
					&& loadState == 0) {
				// Set before loadNextPage so that scroll events arriving before the load finishes
				// are ignored.
				loadState = 1;
				loadNextPage();
			}
			// Moving past the idle baseline hides the button, and moving before it shows the
			// button.
			if (productList.getFirstVisiblePosition() - firstVisiblePos > 0) {
				backToTop.setVisibility(View.GONE);
			} else if (productList.getFirstVisiblePosition() - firstVisiblePos < 0) {
				backToTop.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		f.b(this);
		f.a("每日特惠页面");
		StatService.onResume(this); // 百度统计
	}

	@Override
	protected void onPause() {
		super.onPause();
		f.a(this);
		f.b("每日特惠页面");
		StatService.onPause(this); // 百度统计
	}

}
