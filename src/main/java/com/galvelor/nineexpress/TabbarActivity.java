/*
 * Builds the main screen. A SlidingMenu's content holds a TabHost of five embedded activities, its
 * menu frame holds TabbarRightFragment, and a splash ad layer sits on top. initMenu must run
 * first, because it sets the content view in which initTabs and initAd look up their views. The
 * tab host, radio group and menu are then published through AppState, so tab screens such as
 * TeamActivity can switch tabs or close the menu. The LocalActivityManager follows this activity's
 * create, resume and pause, so the embedded tab activities follow its lifecycle.
 */
package com.galvelor.nineexpress;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.model.AdInfo;
import com.galvelor.nineexpress.myactivity.BasicFragmentActivity;
import com.galvelor.nineexpress.myfragment.TabbarRightFragment;
import com.galvelor.nineexpress.myview.SlidingMenu;

/**
 * The main screen: five tabs switched by the radio group, the right menu behind them, and the
 * splash ad above them until it is closed or its time is up.
 */
public class TabbarActivity extends BasicFragmentActivity {
	/** How long the splash ad stays up. */
	private static final int AD_DELAY = 3000;
	TabHost tabHost;
	RadioGroup radioGroup;
	SlidingMenu slidingMenu;
	View adView;
	ImageView adImageView;
	AdInfo adInfo;
	Handler uiHandler = new TabbarHandler(this);
	/**
	 * Owns the embedded tab activities; the TabHost needs it to host intent-based tabs.
	 */
	private LocalActivityManager activityManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passing true runs the manager in single mode, with only one embedded activity resumed at
		// a time.
		activityManager = new LocalActivityManager(this, true);
		// The manager must receive the saved state before any tab is added.
		activityManager.dispatchCreate(savedInstanceState);
		initMenu();
		initTabs();
		initAd();
		// These are published after initTabs, because tabHost and radioGroup are null until then.
		AppState.setTabHost(tabHost);
		AppState.setTabRadioGroup(radioGroup);
		AppState.setSlidingMenu(slidingMenu);
	}

	private void initMenu() {
		FrameLayout menuFrame = new FrameLayout(this);
		// This id is the container that the fragment transaction below targets.
		menuFrame.setId(R.id.menu_frame);
		slidingMenu = new SlidingMenu(this);
		slidingMenu.setMenu(menuFrame);
		// The tab layout becomes the menu's content, so the activity's findViewById reaches the
		// tab views only after setContentView below.
		slidingMenu.setContent(getLayoutInflater().inflate(R.layout.activity_tabbar, null));
		slidingMenu.setBehindCanvasTransformer(new MenuScaleInTransformer(this));
		slidingMenu.setAboveCanvasTransformer(new MenuScaleOutTransformer(this));
		setContentView(slidingMenu);
		// The commit runs later, after setContentView has put menu_frame into the hierarchy.
		getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, new TabbarRightFragment()).commit();
	}

	private void initTabs() {
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		// setup with the manager is required before intent-based tabs can be added.
		tabHost.setup(activityManager);
		// Other screens switch by these tags; TeamActivity and ZhidemaiBackClickListener use
		// "nine".
		addTab("nine", NineActivity.class);
		addTab("worth", ZhidemaiActivity.class);
		addTab("team", TeamActivity.class);
		addTab("cat", CategoryActivity.class);
		addTab("me", NewMeActivity.class);
		radioGroup = (RadioGroup) findViewById(R.id.radio_group);
		radioGroup.setOnCheckedChangeListener(new TabbarCheckedListener(this));
	}

	private void addTab(String tag, Class<?> screen) {
		// The tag doubles as the indicator label.
		tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(tag).setContent(new Intent(this, screen)));
	}

	private void initAd() {
		adView = findViewById(R.id.adView);
		adImageView = (ImageView) findViewById(R.id.adImageView);
		adImageView.setOnClickListener(new AdClickListener(this));
		findViewById(R.id.ad_close).setOnClickListener(new AdCloseListener(this));
		// Both threads start together, so the 3000 ms given to AdDelayRunnable run alongside the
		// ad load rather than after it.
		new Thread(new TabbarAdLoadRunnable(this)).start();
		new Thread(new AdDelayRunnable(this, AD_DELAY)).start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		activityManager.dispatchResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// isFinishing tells the manager whether to finish the embedded tab activities as well.
		activityManager.dispatchPause(isFinishing());
	}
}
