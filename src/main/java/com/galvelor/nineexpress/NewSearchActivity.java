/*
 * Shows product search results for a keyword passed in the intent extra "key", falling back to a
 * fixed default keyword when that extra is null or empty. onCreate reads the keyword, finds the
 * views and creates the ItemStore, fills the suggestion list from it, binds the listeners, and
 * runs a first search with sort "s". Each search writes the request URL into the searchUrl field
 * from keyword, pageOffset, sortFlag and priceFlag, then shows the loading view and starts a
 * worker thread that reads that state from the activity. Paging works through
 * ResultScrollListener: reaching the last row starts a fetch thread, guarded by canLoadMore and
 * noMoreResults. The back key closes the suggestion panel first, then the filter panels, and only
 * then leaves the screen.
 */
package com.galvelor.nineexpress;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.a.f;
import com.umeng.message.PushAgent;
import com.galvelor.nineexpress.adapter.CategoryAdapter;
import com.galvelor.nineexpress.adapter.NineAdapter;
import com.galvelor.nineexpress.data.ItemCache;
import com.galvelor.nineexpress.config.ApiUrls;
import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.config.NetworkUtil;
import com.galvelor.nineexpress.config.UrlEncoder;
import com.galvelor.nineexpress.database.ItemStore;
import com.galvelor.nineexpress.gesture.FlingFinishListener;
import com.galvelor.nineexpress.model.Category;
import com.galvelor.nineexpress.model.ProductItem;
import com.galvelor.nineexpress.model.SearchResult;
import com.galvelor.nineexpress.myactivity.BasicActivity;

import java.util.List;

public class NewSearchActivity extends BasicActivity {

	String keyword = null;

	private ImageView backIcon = null;
	private ImageView rightIcon = null;
	private ImageView popIcon = null;
	private ImageView topIcon = null;
	private ImageView upRightIcon = null;
	ImageView coIcon = null;

	EditText searchInput = null;

	private TextView sortTab0 = null;
	private TextView sortTab1 = null;
	private TextView sortTab2 = null;

	private TextView popTextView = null;

	TextView searchText = null;
	ListView resultList = null;
	ListView upResultList = null;
	LinearLayout filterBar = null;
	LinearLayout sortPanel = null;
	LinearLayout priceFilterPanel = null;
	LinearLayout upPanel = null;

	int currentPage = 0;
	SearchResult searchResult = null;

	ItemCache helper = new ItemCache();

	String searchUrl = null;
	/**
	 * Page index; buildUrl turns it into a row offset of pageOffset * 60.
	 */
	int pageOffset = 0;

	NineAdapter resultAdapter = null;

	/**
	 * Boxed Booleans are unboxed when tested, so setting any of them to null would throw.
	 */
	Boolean noMoreResults = false;

	Boolean filterPanelShown = false;
	Boolean upPanelShown = false;

	List<ProductItem> resultItems = null;
	List<ProductItem> upResultItems = null;

	/**
	 * Initial sort and price range; "0,1000" matches the minPrice and maxPrice defaults below.
	 */
	String sortFlag = "s";
	String priceFlag = "0,1000";

	private SeekBar maxPriceBar = null;
	private SeekBar minPriceBar = null;

	int maxPrice = 1000;
	int minPrice = 0;

	RelativeLayout loadingView = null;

	View footerView = null;

	InputMethodManager inputMethodManager = null;

	ItemStore dataSource = null;
	List<Category> categories = null;
	CategoryAdapter categoryAdapter = null;

	/**
	 * First visible row, saved when scrolling stops; onScroll compares against it to tell the
	 * scroll direction.
	 */
	int lastFirstVisible = 0;

	/**
	 * While true, the end-of-list toast is suppressed, and the listener sets it true again after
	 * each check, so the toast shows at most once per reset to false.
	 */
	Boolean skipNextToast = true;
	/**
	 * Cleared when a page fetch starts, so repeated onScroll calls at the bottom start only one
	 * fetch until it becomes true again.
	 */
	boolean canLoadMore = true;

	Handler handler = new NewSearchHandler(this);

	private GestureDetector gestureDetector;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every touch on the activity goes to the detector that initViews builds with
		// FlingFinishListener; it is null before initViews runs.
		return gestureDetector.onTouchEvent(event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_search);

		PushAgent mPushAgent = PushAgent.getInstance(getApplicationContext());
		mPushAgent.onAppStart();

		readIntentKey();
		initViews();

		loadCategories();
		bindListeners();
		search("s");

	}

	private void loadCategories() {

		// dataSource is created in initViews, so this must run after it.
		categories = dataSource.getGuesses();

		// When the list is null or empty, the suggestion list gets no adapter.
		if ((categories != null) && (categories.size() != 0)) {
			categoryAdapter = new CategoryAdapter(this, categories);
			upResultList.setAdapter(categoryAdapter);
		}
	}

	/**
	 * The sort and price flags are reported before the network check, and the search thread is
	 * started after it.
	 */
	final void showLoading() {
		loadingView.setVisibility(View.VISIBLE);
		f.b(this, "search_sortFlag", sortFlag);
		f.b(this, "search_priceFlag", priceFlag);
		NetworkUtil.checkNetwork(this);
		new Thread(new SearchTask(this)).start();
	}

	/**
	 * Each call starts a new suggestion thread for the given text.
	 */
	final void searchAsync(String keyword) {

		new Thread(new SuggestionLoader(this, keyword)).start();

	}

	private void bindListeners() {
		coIcon.setOnClickListener(new ClearSearchClickListener(this));
		searchInput.addTextChangedListener(new NewSearchTextWatcher(this));
		searchText.setOnClickListener(new NewSearchOpenListener(this));
		upRightIcon.setOnClickListener(new NewSearchCloseListener(this));
		topIcon.setOnClickListener(new NewSearchScrollTopListener(this));
		searchInput.setOnEditorActionListener(new NewSearchEditorActionListener(this));
		backIcon.setOnClickListener(new SearchCloseClickListener(this));
		sortTab0.setOnClickListener(new SearchFilterNoneClickListener(this));
		sortTab1.setOnClickListener(new SearchFilterDescClickListener(this));
		sortTab2.setOnClickListener(new SearchFilterToggleClickListener(this));

		maxPriceBar.setOnSeekBarChangeListener(new UpperPriceSeekListener(this));
		minPriceBar.setOnSeekBarChangeListener(new LowerPriceSeekListener(this));
		popTextView.setOnClickListener(new PriceFilterConfirmClickListener(this));
		sortPanel.setOnClickListener(new NoOpClickListener(this));
		priceFilterPanel.setOnClickListener(new HidePanelClickListener(this));
		rightIcon.setOnClickListener(new ShowPanelClickListener(this));
		popIcon.setOnClickListener(new ClosePanelClickListener(this));
		upResultList.setOnItemClickListener(new SearchSuggestItemClickListener(this));
	}

	protected void search(String sort) {
		sortFlag = sort;
		// The fields, not the parameters, carry the state, so the worker thread later reads
		// searchUrl from the activity.
		buildUrl(keyword, pageOffset, sortFlag, priceFlag);
		showLoading();
	}

	final void buildUrl(String requestedKeyword, int pageOffset, String sortFlag, String priceFlag) {
		String keyword = "衣服";
		// For example, a null or empty keyword yields the fixed default, and with pageOffset 2 the
		// URL carries start=120.
		if ((requestedKeyword != null) && (requestedKeyword.length() != 0)) {
			keyword = requestedKeyword;
		}
		searchUrl = ApiUrls.tmzkApiUrl + "keyword=" + UrlEncoder.encode(keyword) + "&start=" + (pageOffset * 60) + "&sort="
				+ sortFlag + "&price=" + priceFlag;

		System.out.println("url==>" + searchUrl);
	}

	/**
	 * Nothing was found: the list empties and the user is told.
	 */
	final void showNoData() {
		resultList.setAdapter(null);
		Toast.makeText(this, "亲！没有找到相关宝贝！", Toast.LENGTH_LONG).show();
	}

	private void readIntentKey() {
		keyword = getIntent().getStringExtra("key");
	}

	private void initViews() {
		backIcon = (ImageView) findViewById(R.id.left_iv);
		rightIcon = (ImageView) findViewById(R.id.right_iv);

		searchText = (TextView) findViewById(R.id.et_tv);

		sortTab0 = (TextView) findViewById(R.id.tv0);
		sortTab1 = (TextView) findViewById(R.id.tv1);
		sortTab2 = (TextView) findViewById(R.id.tv2);

		resultList = (ListView) findViewById(R.id.lv);
		filterBar = (LinearLayout) findViewById(R.id.ll1);
		// The bar height is one ninth of the screen width, so a width of 1080 gives 120.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(AppState.getScreenWidth(), AppState.getScreenWidth() / 9);
		filterBar.setLayoutParams(layoutParams);
		filterBar.setBackgroundResource(R.drawable.search_screen_0);
		sortPanel = (LinearLayout) findViewById(R.id.ll2);
		priceFilterPanel = (LinearLayout) findViewById(R.id.ll3);

		popTextView = (TextView) findViewById(R.id.pop_tv6);
		popIcon = (ImageView) findViewById(R.id.pop_iv);
		maxPriceBar = (SeekBar) findViewById(R.id.SeekBar01);
		minPriceBar = (SeekBar) findViewById(R.id.SeekBar02);

		loadingView = (RelativeLayout) findViewById(R.id.relativeLayoutPB);

		topIcon = (ImageView) findViewById(R.id.top);

		// Inflated once with no parent so that the same footer view can be added to the list on
		// each page load.
		footerView = getLayoutInflater().inflate(R.layout.footer, null);

		upPanel = (LinearLayout) findViewById(R.id.up_ll);
		searchInput = (EditText) findViewById(R.id.et);
		upRightIcon = (ImageView) findViewById(R.id.up_right_iv);
		upResultList = (ListView) findViewById(R.id.up_lv);

		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		dataSource = new ItemStore(this);

		searchText.setText(keyword);
		searchInput.setText(keyword);
		// Moves the cursor to the end of the prefilled text; it is skipped when there is no
		// keyword.
		if ((keyword != null) && (keyword.length() != 0)) {
			searchInput.setSelection(keyword.length());
		}

		gestureDetector = new GestureDetector(this, new FlingFinishListener(this));
		coIcon = (ImageView) findViewById(R.id.co_iv);
	}

	// 返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Only one layer closes per back press: the suggestion panel first, then the sort and
			// price panels together.
			if (upPanelShown) {
				upPanel.setVisibility(View.GONE);
				upPanelShown = false;
			} else if (filterPanelShown) {
				sortPanel.setVisibility(View.GONE);
				priceFilterPanel.setVisibility(View.GONE);
				filterPanelShown = false;
			} else {
				handled = super.onKeyDown(keyCode, event);
			}
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	final class ResultScrollListener implements AbsListView.OnScrollListener {
		final NewSearchActivity activity = NewSearchActivity.this;

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			if (scrollState == SCROLL_STATE_IDLE) {
				lastFirstVisible = resultList.getFirstVisiblePosition();
				if (lastFirstVisible == 0) {
					topIcon.setVisibility(View.GONE);
				}
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// getLastVisiblePosition is zero-based, so with 60 rows and row 59 visible this gives
			// 60, which equals totalItemCount.
			int lastIndex = resultList.getLastVisiblePosition() + 1;
			// Scrolling down (first row index grew) hides the back-to-top icon, and scrolling up
			// shows it.
			if (resultList.getFirstVisiblePosition() - lastFirstVisible > 0) {
				topIcon.setVisibility(View.GONE);
			} else if (resultList.getFirstVisiblePosition() - lastFirstVisible < 0) {
				topIcon.setVisibility(View.VISIBLE);
			}
			if (lastIndex == totalItemCount && totalItemCount > 0) {
				if (!noMoreResults) {
					if (canLoadMore) {
						canLoadMore = false;

						resultList.addFooterView(footerView);
						// The URL is rebuilt with the current pageOffset; nothing in this method
						// advances it.
						buildUrl(keyword, pageOffset, sortFlag, priceFlag);
						NetworkUtil.checkNetwork(NewSearchActivity.this);
						new Thread(new NewSearchFetchTask(this)).start();
					}
				} else {
					// The toast shows only when suppression is off, and suppression is switched
					// back on right after.
					if (!skipNextToast) {
						Toast.makeText(NewSearchActivity.this, "亲！没有更多内容了！", Toast.LENGTH_LONG).show();
					}
					skipNextToast = true;
				}
			}
		}
	}

	/*****************************************************/
	/* 友盟数据统计方法 */
	/*****************************************************/

	public void onResume() {
		super.onResume();
		// The screen label passed here is the same one passed in onPause.
		f.a("新搜索界面");
		f.b(this);
	}

	public void onPause() {
		super.onPause();
		f.b("新搜索界面");
		f.a(this);
	}

}
