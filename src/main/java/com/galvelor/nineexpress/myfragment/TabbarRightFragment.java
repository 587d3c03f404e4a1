/*
 * Builds the side menu panel: it inflates the layout, sizes its blocks from the screen width,
 * attaches a click listener to each entry and starts a background login check. onCreateView must
 * run before onActivityCreated because bindListeners uses the views it finds. LoginCheckTask
 * writes loggedIn off the main thread and posts to handler, and TabbarHandler then shows or hides
 * dianleButton.
 */
package com.galvelor.nineexpress.myfragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvelor.nineexpress.R;
import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.service.LoginChecker;
import com.galvelor.nineexpress.settings.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

public class TabbarRightFragment extends Fragment {

	private TextView searchTextView = null;
	private TextView tv1TextView = null;
	private TextView rechargeTextView = null;
	private List<TextView> menuTextViews = null;
	private TextView meTextView;
	private TextView setTextView;

	private LinearLayout rootLayout = null;
	private LinearLayout dianleLayout = null;
	private LinearLayout finLayout;
	private LinearLayout.LayoutParams rootLayoutParams = null;
	private LinearLayout.LayoutParams iconLayoutParams = null;
	private LinearLayout.LayoutParams smallIconLayoutParams = null;
	private LinearLayout.LayoutParams dianleLayoutParams = null;
	private LinearLayout.LayoutParams finLayoutParams;

	private int iconSize = 170;
	private int smallIconSize = 170;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// With a null parent the layout's root layout params are dropped, so explicit params are
		// set on the inner blocks below.
		View contentView = inflater.inflate(R.layout.fragment_tabbar_right,
				null);
		searchTextView = (TextView) contentView.findViewById(R.id.tv0);
		tv1TextView = (TextView) contentView.findViewById(R.id.tv1);
		rechargeTextView = (TextView) contentView.findViewById(R.id.tv13);
		meTextView = (TextView) contentView.findViewById(R.id.tv_me);
		setTextView = (TextView) contentView.findViewById(R.id.tv_set);

		rootLayout = (LinearLayout) contentView.findViewById(R.id.ll);
		finLayout=(LinearLayout)contentView.findViewById(R.id.ll_fin);
		// The root block is three quarters of the screen width wide and eight ninths of it tall;
		// on a 720-pixel screen that is 540 by 640.
		rootLayoutParams = new LinearLayout.LayoutParams(
				AppState.getScreenWidth() * 3 / 4,
				AppState.getScreenWidth() * 8 / 9);
		rootLayout.setLayoutParams(rootLayoutParams);

		// Order matters: the list index becomes catFlag, so tv2 maps to 0 and tv12 to 10.
		menuTextViews = new ArrayList<TextView>();
		menuTextViews.add((TextView) contentView.findViewById(R.id.tv2));
		menuTextViews.add((TextView) contentView.findViewById(R.id.tv3));
		menuTextViews.add((TextView) contentView.findViewById(R.id.tv4));
		menuTextViews.add((TextView) contentView.findViewById(R.id.tv5));
		menuTextViews.add((TextView) contentView.findViewById(R.id.tv6));
		menuTextViews.add((TextView) contentView.findViewById(R.id.tv7));
		menuTextViews.add((TextView) contentView.findViewById(R.id.tv8));
		menuTextViews.add((TextView) contentView.findViewById(R.id.tv9));
		menuTextViews.add((TextView) contentView.findViewById(R.id.tv10));
		menuTextViews.add((TextView) contentView.findViewById(R.id.tv11));
		menuTextViews.add((TextView) contentView.findViewById(R.id.tv12));

		dianleLayout = (LinearLayout) contentView.findViewById(R.id.dianle_ll);
		dianleButton = (ImageView) contentView.findViewById(R.id.dianle_bu);
		// On a 720-pixel screen the dianle block is 540 by 160.
		dianleLayoutParams = new LinearLayout.LayoutParams(
				AppState.getScreenWidth() * 3 / 4,
				AppState.getScreenWidth() * 2 / 9);
		dianleLayout.setLayoutParams(dianleLayoutParams);

		// Integer arithmetic: for width 720, iconSize is 340 and smallIconSize is 245.
		iconSize = AppState.getScreenWidth() / 2 - 20;
		smallIconSize = AppState.getScreenWidth() * 3 / 8 - 25;

		iconLayoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
		smallIconLayoutParams = new LinearLayout.LayoutParams(smallIconSize,
				smallIconSize);
		// Scales a 402-by-100 block drawn for a 720-wide screen; on a 1080-wide screen it becomes
		// 603 by 150.
		finLayoutParams=new LinearLayout.LayoutParams(AppState.getScreenWidth()*402/720,
				AppState.getScreenWidth()*100/720);
		finLayout.setLayoutParams(finLayoutParams);


		return contentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Both calls need the views found in onCreateView; the login thread can finish at any
		// later point and reaches dianleButton only through handler.
		bindListeners();
		checkLogin();
		super.onActivityCreated(savedInstanceState);
	}

	ImageView dianleButton = null;
	private int counter = 0;
	private PreferenceStore preferenceStore = new PreferenceStore();
	/**
	 * Written by the login thread, and read by TabbarHandler only after that thread's message
	 * arrives.
	 */
	Boolean loggedIn = false;
	LoginChecker loginChecker = new LoginChecker();

	/**
	 * The handler binds to the Looper of the thread that constructs the fragment, normally the
	 * main thread, so its cases can touch views.
	 */
	Handler handler = new TabbarHandler(this);
	
	private void checkLogin() {

		// Each call starts a new thread, and its result arrives only through handler.
		new Thread(new LoginCheckTask(this)).start();
	}

	private void bindListeners() {

		dianleButton.setOnClickListener(new PlaceholderClickListener(
				this));

		setTextView.setOnClickListener(new SetClickListener(this));
		meTextView.setOnClickListener(new MeClickListener(this));
		searchTextView.setOnClickListener(new SearchClickListener(this));
		tv1TextView.setOnClickListener(new IdleClickListener(this));
		rechargeTextView.setOnClickListener(new RechargeClickListener(this));
		// Each category entry gets its own listener that holds its index.
		int size = menuTextViews.size();
		for (int i = 0; i < size; i++) {
			menuTextViews.get(i).setOnClickListener(new CategoryItemClickListener(this, i));
		}

 
	}
	
}
