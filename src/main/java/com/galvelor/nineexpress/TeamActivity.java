/*
 * Shows the team list as one of the tab screens. onCreate finds the views, wires pull-to-refresh,
 * scroll-to-top and the top-left button, then starts a background load. TeamLoadRunnable and
 * TeamHandler share teamList, teamApi, teamId and layoutMode through this activity's fields. The
 * back key never leaves this screen: it closes the sliding menu when that is open, and otherwise
 * switches to the "nine" tab.
 */
package com.galvelor.nineexpress;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.umeng.a.f;
import com.galvelor.nineexpress.adapter.TeamAdapter;
import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.data.ItemCache;
import com.galvelor.nineexpress.model.SpecialItem;
import com.galvelor.nineexpress.myactivity.BasicActivity;
import com.galvelor.nineexpress.myview.MyListView;
import com.galvelor.nineexpress.settings.PreferenceStore;

import java.util.List;

/**
 * The team tab: group buys in a list that refreshes when pulled down.
 */
public class TeamActivity extends BasicActivity {
	MyListView listView;
	View emptyView;
	View loadingView;
	private ImageView topImage;
	private ImageView leftImage;
	TeamAdapter teamAdapter;
	List<SpecialItem> teamList;
	ItemCache teamApi = new ItemCache();
	/** 0 lists every team. */
	int teamId = 0;
	/**
	 * The list style is read from PreferenceStore once, when the views are set up.
	 */
	int layoutMode;
	Handler uiHandler = new TeamHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_team);
		initViews();
		bindListeners();
		loadTeams();
	}

	private void initViews() {
		listView = (MyListView) findViewById(R.id.mylv);
		emptyView = findViewById(R.id.no_products);
		loadingView = findViewById(R.id.relativeLayoutPB);
		topImage = (ImageView) findViewById(R.id.top);
		leftImage = (ImageView) findViewById(R.id.left_iv);
		listView.setTopView(topImage);
		layoutMode = new PreferenceStore().getListStyle(this);
	}

	private void bindListeners() {
		listView.setonRefreshListener(new TeamRefreshListener(this));
		topImage.setOnClickListener(new TeamScrollToTopListener(this));
		leftImage.setOnClickListener(new TeamTopLeftClickListener(this));
	}

	final void loadTeams() {
		// The empty view is hidden before each load, so an earlier empty result doesn't stay on
		// screen during a refresh.
		emptyView.setVisibility(View.GONE);
		new Thread(new TeamLoadRunnable(this)).start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed; every other key goes to the default handling.
		boolean result = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// AppState must already hold the menu, the radio group and the tab host, which
			// TabbarActivity sets in onCreate.
			if (AppState.getSlidingMenu().isMenuShowing()) {
				AppState.getSlidingMenu().toggle();
			} else {
				// Both the radio button and the tab are set, so the bar and the shown screen
				// agree.
				AppState.getTabRadioGroup().check(R.id.radio_nine);
				AppState.getTabHost().setCurrentTabByTag("nine");
			}
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	public void onResume() {
		super.onResume();
		f.a("团购界面");
		f.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		f.b("团购界面");
		f.a(this);
	}
}
