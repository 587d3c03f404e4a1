/*
 * Drives a search screen. initViews inflates three list pages into a ViewPager and ties the title
 * highlight to page changes. Hot keywords load on a thread while history is read at once, and
 * typed or submitted text goes to SearchActivityTextWatcher and SearchSubmitListener. Queries run
 * through searchKeyword, each on its own thread, with SearchActivityHandler built around this
 * activity.
 */
package com.galvelor.nineexpress;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.a.f;
import com.umeng.message.PushAgent;
import com.galvelor.nineexpress.adapter.CategoryAdapter;
import com.galvelor.nineexpress.adapter.ShoppingVpAdapter;
import com.galvelor.nineexpress.data.ItemCache;
import com.galvelor.nineexpress.model.Category;
import com.galvelor.nineexpress.myactivity.BasicActivity;
import com.galvelor.nineexpress.database.ItemStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen with three pager pages of lists plus a separate result list. Hot keywords load on
 * a thread; history comes from ItemStore.
 */
public class SearchActivity extends BasicActivity {

	private View page1 = null;
	private View page2 = null;
	private View page3 = null;
	ListView listFirst = null;
	ListView listSecond = null;
	private ListView listThird = null;
	/**
	 * Lives outside the pager, and highlightTab hides it whenever a tab is selected.
	 */
	ListView searchList = null;

	private TextView title0Text = null;
	private TextView title1Text = null;
	private TextView title2Text = null;
	/**
	 * Grouped lists of categories; loadHistory falls back to group 0 when there is no history.
	 */
	List<List<Category>> hotKeywords = null;
	List<Category> historyItems = null;
	List<Category> suggestions = null;
	ItemCache itemCache = new ItemCache();
	ViewPager viewPager = null;
	CategoryAdapter resultAdapter = null;

	/**
	 * Indexed like the pager pages, so page position 0..2 picks the matching title in
	 * highlightTab.
	 */
	private TextView[] titleViews = new TextView[3];

	private ImageView backButton = null;

	EditText searchInput = null;
	
	Handler uiHandler = new SearchActivityHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		PushAgent.getInstance(getApplicationContext()).onAppStart();
		initViews();
		loadHotKeywords();
		// This runs without waiting for the hot-keyword thread, which is why loadHistory checks
		// hotKeywords for null.
		loadHistory();
		bindListeners();

	}

	/**
	 * Runs after initViews and loadHistory, so every view here is set; listThird can still lack an
	 * adapter when history and hot keywords are both empty.
	 */
	private void bindListeners() {
		searchInput.addTextChangedListener(new SearchActivityTextWatcher(this));
		searchInput.setOnEditorActionListener(new SearchSubmitListener(this));

		title0Text.setOnClickListener(new SearchTab0ClickListener(this));

		title1Text.setOnClickListener(new SearchTab1ClickListener(this));
		title2Text.setOnClickListener(new SearchTab2ClickListener(this));
		listFirst.setOnItemClickListener(new SearchHotKeyword0ItemListener(this));
		listSecond.setOnItemClickListener(new SearchHotKeyword1ItemListener(this));
		listThird.setOnItemClickListener(new SearchHistoryItemListener(this));
		searchList.setOnItemClickListener(new SearchResultItemClickListener(this));
		backButton.setOnClickListener(new SearchBackClickListener(this));
	}

	private void initViews() {
		viewPager = (ViewPager) findViewById(R.id.vPager);
		LayoutInflater inflater = getLayoutInflater();
		// Each page inflates its own copy of search_vp_item and looks up lv inside that copy,
		// since all three share the id.
		page1 = inflater.inflate(R.layout.search_vp_item, null);
		listFirst = (ListView) page1.findViewById(R.id.lv);
		page2 = inflater.inflate(R.layout.search_vp_item, null);
		listSecond = (ListView) page2.findViewById(R.id.lv);
		page3 = inflater.inflate(R.layout.search_vp_item, null);
		listThird = (ListView) page3.findViewById(R.id.lv);

		List<View> views = new ArrayList<View>();
		views.add(page1);
		views.add(page2);
		views.add(page3);

		viewPager.setAdapter(new ShoppingVpAdapter(views));
		viewPager.setCurrentItem(0);

		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());

		title0Text = (TextView) findViewById(R.id.title0);
		title1Text = (TextView) findViewById(R.id.title1);
		title2Text = (TextView) findViewById(R.id.title2);

		titleViews[0] = title0Text;
		titleViews[1] = title1Text;
		titleViews[2] = title2Text;

		backButton = (ImageView) findViewById(R.id.back);
		searchList = (ListView) findViewById(R.id.lv_search);

		searchInput = (EditText) findViewById(R.id.et);
		// Must come after titleViews and searchList are set, since highlightTab touches both.
		highlightTab(0);

	}

	private void loadHistory() {
		// Read on the UI thread, unlike the hot keywords.
		ItemStore db = new ItemStore(this);
		List<Category> items = db.getGuesses();
		historyItems = new ArrayList<Category>();
		// The copy keeps getGuesses' order, newest first. A null or empty result leaves
		// historyItems empty, never null.
		if (items != null && items.size() != 0) {
			int len = items.size();
			for (int i = 0; i < len; i++) {
				historyItems.add(items.get(i));
			}
		}
		
			// History wins if there is any; otherwise the first group of hotKeywords is used if
			// present. With neither, listThird gets no adapter and resultAdapter stays null.
			if (historyItems.size() != 0) {
				resultAdapter = new CategoryAdapter(this,
						historyItems);
				listThird.setAdapter(resultAdapter);
			} else if (hotKeywords != null) {
				resultAdapter = new CategoryAdapter(this,
						hotKeywords.get(0));
				listThird.setAdapter(resultAdapter);
			}
	}

	private void loadHotKeywords() {
		
			Thread loadThread = new Thread(new SearchLoadTask(this));
			loadThread.start();
	}

	void searchKeyword(String keyword) {
		// Each call starts a separate thread with the keyword handed to SearchQueryTask; nothing
		// here waits for it to finish.
		Thread loadThread = new Thread(new SearchQueryTask(this, keyword));
		loadThread.start();
	}


	/**
	 * The title matching index turns white at 16 sp and the others grey at 12 sp, and selecting a
	 * tab in 0..2 also hides searchList. An index outside 0..2 greys all three titles and leaves
	 * searchList as it is.
	 */
	void highlightTab(int index) {
		for (int i = 0; i < 3; i++) {
			if (i == index) {
				searchList.setVisibility(View.GONE);
				titleViews[i].setTextColor(Color.parseColor("#ffffff"));
				titleViews[i].setTextSize(16);
			} else {
				titleViews[i].setTextColor(Color.parseColor("#939393"));
				titleViews[i].setTextSize(12);
			}
		}
	}

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageSelected(int position) {
			// Swipes update the titles through highlightTab, which also hides searchList.
			highlightTab(position);
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		f.a("搜索界面");
		f.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		f.b("搜索界面");
		f.a(this);
	}
}
