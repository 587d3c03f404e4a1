/*
 * Shows the about screen and binds its back, shop and update views to listeners that each receive
 * this activity. The label passed to f.a in onResume must match the one passed to f.b in onPause,
 * and the two calls run in mirrored order.
 */
package com.galvelor.nineexpress;

import android.os.Bundle;

import com.umeng.a.f;
import com.galvelor.nineexpress.myactivity.BasicActivity;

/**
 * About the app: the merchants' app and the update check.
 */
public class AboutActivity extends BasicActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		// Listeners are bound after setContentView, because findViewById finds nothing before the
		// layout is inflated.
		bindListeners();
	}

	private void bindListeners() {
		findViewById(R.id.back).setOnClickListener(new AboutCloseClickListener(this));
		findViewById(R.id.tv_shop).setOnClickListener(new AboutShopClickListener(this));
		findViewById(R.id.tv_update).setOnClickListener(new AboutUpdateClickListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		f.a("关于界面");
		f.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		f.b("关于界面");
		f.a(this);
	}
}
