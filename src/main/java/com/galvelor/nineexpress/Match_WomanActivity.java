/*
 * Shows the women's picks in a multi-column list that loads page by page. onCreate starts the
 * first load on a thread. onLoadMoreDone fetches the next page, and onRefreshDone starts over from
 * page 1. page, query and the footer's visibility carry the paging state between these calls.
 */
package com.galvelor.nineexpress;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.huewu.pla.lib.MultiColumnPullToRefreshListView;
import com.umeng.a.f;
import com.galvelor.nineexpress.adapter.MatchAdapter;
import com.galvelor.nineexpress.config.ApiUrls;
import com.galvelor.nineexpress.data.ItemCache;
import com.galvelor.nineexpress.model.ProductItem;
import com.galvelor.nineexpress.myactivity.BasicActivity;

import java.util.List;

/**
 * Women's picks, page by page: pulled down it starts again, at its end it loads the next page.
 */
public class Match_WomanActivity extends BasicActivity {
	/**
	 * Holds the first page's address; later pages are built into query instead.
	 */
	final String url = ApiUrls.chaonvIndexUrl + "page=1";
	MultiColumnPullToRefreshListView listView;
	View footerView;
	View progressLayout;
	ItemCache dataSource = new ItemCache();
	List<ProductItem> itemList;
	List<ProductItem> moreItems;
	MatchAdapter adapter;
	int page = 1;
	int loadCount = 0;
	String query;
	Handler handler = new WomanMatchHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_match);
		listView = (MultiColumnPullToRefreshListView) findViewById(R.id.lv);
		progressLayout = findViewById(R.id.relativeLayoutPB);
		footerView = getLayoutInflater().inflate(R.layout.footer, null);
		// The footer's visibility doubles as the more-pages flag: onLoadMoreDone does nothing
		// while the footer is hidden.
		listView.addFooterView(footerView);
		listView.setOnLoadMoreListener(new WomanLoadMoreListener(this));
		listView.setOnRefreshListener(new WomanRefreshListener(this));
		findViewById(R.id.back).setOnClickListener(new WomanCloseClickListener(this));
		findViewById(R.id.title).setOnClickListener(new WomanAdapterClickListener(this));
		new Thread(new WomanListLoader(this)).start();
	}

	/** The wait at the list's end is over: fetch the next page, unless the last one was reached. */
	final void onLoadMoreDone() {
		if (footerView.getVisibility() != View.VISIBLE) {
			return;
		}
		// page is advanced before the URL is built. From page 1, the next call sets page to 2 and
		// query to chaonvIndexUrl followed by "page=2".
		page++;
		query = ApiUrls.chaonvIndexUrl + "page=" + page;
		new Thread(new WomanDataLoader(this)).start();
	}

	/** The wait after the pull is over: load the first page again. */
	final void onRefreshDone() {
		page = 1;
		// Showing the footer again re-enables onLoadMoreDone if it had been hidden. page is reset
		// first, so the next load-more asks for page 2.
		footerView.setVisibility(View.VISIBLE);
		new Thread(new WomanListReloader(this)).start();
	}

	@Override
	public void onResume() {
		super.onResume();
		f.a("潮女搭配界面");
		f.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		f.b("潮女搭配界面");
		f.a(this);
	}
}
