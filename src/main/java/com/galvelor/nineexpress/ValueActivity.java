/*
 * Hosts a single NineFragment in the container and publishes it through AppState while this
 * activity lives, clearing it in onDestroy so the shared reference does not outlive the activity.
 * The back key never finishes the activity: it closes an open sliding menu, or else switches the
 * main tabs to the "nine" tab.
 */
package com.galvelor.nineexpress;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.umeng.message.PushAgent;
import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.myactivity.BasicFragmentActivity;
import com.galvelor.nineexpress.myfragment.NineFragment;

public class ValueActivity extends BasicFragmentActivity {
	private NineFragment nineFragment = null;
	private ImageView backButton = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_value);
		PushAgent.getInstance(getApplicationContext()).onAppStart();
		// A new fragment is built on every create, but only a fresh start adds it; on recreation
		// it is replaced by the restored one.
		nineFragment = new NineFragment(0, 1, "超值购");
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.container, nineFragment).commit();
		} else {
			// on recreation the fragment manager has restored the one on screen
			nineFragment = (NineFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		}
		AppState.setSecondFragment(nineFragment);
		initViews();
		bindListeners();
	}

	private void bindListeners() {
		backButton.setOnClickListener(new ValueBackClickListener(this));
	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.left_iv);
	}

	@Override
	protected void onDestroy() {
		AppState.setSecondFragment(null);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Relies on AppState already holding the sliding menu, the tab radio group and the tab
			// host.
			if (AppState.getSlidingMenu().isMenuShowing()) {
				AppState.getSlidingMenu().toggle();
			} else {
				AppState.getTabRadioGroup().check(R.id.radio_nine);
				AppState.getTabHost().setCurrentTabByTag("nine");
			}
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
}
