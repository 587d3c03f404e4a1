/*
 * Inflates a refresh list, adds a banner pager as its header and starts the loads on background
 * threads, each task given this fragment. Those tasks and the listeners read and write the
 * package-visible fields directly. Messages such as 1006 from BannerScrollTask come back through
 * handler. The banner timer exists only between onStart and onStop.
 */
package com.galvelor.nineexpress.myfragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.galvelor.nineexpress.R;
import com.galvelor.nineexpress.adapter.NineAdapter;
import com.galvelor.nineexpress.config.ApiUrls;
import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.data.ItemCache;
import com.galvelor.nineexpress.helper.ImageHelper;
import com.galvelor.nineexpress.model.BannerItem;
import com.galvelor.nineexpress.model.ProductItem;
import com.galvelor.nineexpress.myview.MyViewPager;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A banner pager over a product list. Mode 0 lists the category's products, the other modes its
 * feed; the mode is also the rows' adapter mode.
 */
public class NineFragment extends Fragment {
	int category;
	int adapterMode;
	private String name;
	String appOid;
	String listKey;
	ItemCache dataSource = new ItemCache();
	Handler handler = new NineHandler(this);

	List<ProductItem> dataList;
	List<BannerItem> bannerItems;
	List<BannerItem> feedItems;
	boolean hasData;
	/**
	 * Index of the banner now shown. BannerScrollTask advances it modulo the banner count, so it
	 * stays within 0..size-1 while the list is unchanged.
	 */
	int bannerIndex;

	ListView listView;
	MyViewPager bannerPager;
	View loadingView;
	SwipeRefreshLayout swipeRefresh;
	NineAdapter nineAdapter;
	private ImageView topButton;
	private ScheduledExecutorService scheduler;

	/** The form the fragment manager restores it with; onCreate reads its values back. */
	public NineFragment() {
	}

	/**
	 * Puts all three values into the arguments bundle, the only place onCreate reads them from.
	 * Values kept only in fields would be lost when the fragment is restored.
	 */
	public NineFragment(int category, int mode, String name) {
		Bundle arguments = new Bundle();
		arguments.putInt("category", category);
		arguments.putInt("mode", mode);
		arguments.putString("name", name);
		setArguments(arguments);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		category = getArguments().getInt("category");
		adapterMode = getArguments().getInt("mode");
		name = getArguments().getString("name");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.refresh_list, container, false);
		listView = (ListView) view.findViewById(R.id.lv);
		loadingView = view.findViewById(R.id.relativeLayoutPB);
		swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
		topButton = (ImageView) view.findViewById(R.id.top);
		bannerPager = new MyViewPager(getActivity(), null);
		// Banner height is a third of the screen width, so the banner keeps a 3:1 shape; for
		// example, a 1080 px wide screen gives 360 px.
		bannerPager.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				AppState.getScreenWidth() / 3));
		// Added as a list header, the pager scrolls with the rows and takes list position 0.
		listView.addHeaderView(bannerPager);

		appOid = ((TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		// Joins the base url, the device id and the category; for example, category 3 ends in
		// "&cid=3".
		listKey = ApiUrls.yunyingZhuantiUrl + appOid + "&cid=" + category;
		swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadList();
			}
		});
		topButton.setOnClickListener(new ScrollToTopListener(this));
		bannerPager.setOnSingleTouchListener(new BannerClickListener(this));
		bannerPager.setOnPageChangeListener(new PagerChangeListener(this));

		// AppLoadTask and the list load run on separate threads, so either can finish first.
		new Thread(new AppLoadTask(this)).start();
		loadList();
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		// The home screen's banner timer: the first move after 1 s, then every 5 s.
		scheduler = Executors.newSingleThreadScheduledExecutor();
		scheduler.scheduleAtFixedRate(new BannerScrollTask(this), 1, 5, TimeUnit.SECONDS);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.umeng.a.f.a(name);
	}

	@Override
	public void onPause() {
		super.onPause();
		com.umeng.a.f.b(name);
	}

	@Override
	public void onStop() {
		super.onStop();
		// shutdown stops further runs. onStart builds a new scheduler every time, so a fragment
		// that comes back starts the timer afresh with its 1 s delay.
		scheduler.shutdown();
	}

	private void loadList() {
		// Mode 0 loads the category's products and any other mode loads the feed; every call
		// starts a new thread.
		new Thread(adapterMode == 0 ? new CategoryLoadTask(this) : new FeedLoadTask(this)).start();
	}

	/** Loads the banner list once the feed is in. */
	void refreshFeed() {
		new Thread(new ListLoadTask(this)).start();
	}

	void refreshBanner() {
		// banners that come in after the fragment has left its activity have no screen to show on
		if (getActivity() == null) {
			return;
		}
		// Makes the pager visible once banners exist. A new adapter replaces any earlier one, so a
		// refresh rebuilds every page.
		bannerPager.setVisibility(View.VISIBLE);
		bannerPager.setAdapter(new BannerPagerAdapter());
	}

	/**
	 * Shows the top button once the first visible position is past 1, meaning both the banner
	 * header and the first product have scrolled off.
	 */
	class ListScrollListener implements AbsListView.OnScrollListener {
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			topButton.setVisibility(firstVisibleItem > 1 ? View.VISIBLE : View.GONE);
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
	}

	/**
	 * Builds one ImageView per banner on demand and removes it when the pager drops it. The view
	 * itself serves as the page key, compared by identity.
	 */
	private class BannerPagerAdapter extends PagerAdapter {
		private final ImageHelper imageHelper = new ImageHelper(getActivity());

		@Override
		public int getCount() {
			// Reads bannerItems on every call, so the list must be set before this adapter is
			// attached.
			return bannerItems.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView imageView = new ImageView(getActivity());
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageHelper.loadImage(bannerItems.get(position).getImageUrl(), getActivity(), imageView,
					400, R.drawable.banner_unload);
			container.addView(imageView);
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
