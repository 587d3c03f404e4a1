/*
 * Builds the settings screen from activity_set and wires each row to its own listener class, each
 * of which is given this activity. onResume and onPause make paired f calls with the same screen
 * label, in reverse order of one another.
 */
package com.galvelor.nineexpress;

import android.os.Bundle;

import com.umeng.a.f;
import com.galvelor.nineexpress.myactivity.BasicActivity;

/**
 * Settings: questions, about, feedback and clearing the picture cache.
 */
public class SetActivity extends BasicActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set);
		bindListeners();
	}

	private void bindListeners() {
		findViewById(R.id.back).setOnClickListener(new SetBackListener(this));
		findViewById(R.id.tv_faq).setOnClickListener(new FaqListener(this));
		findViewById(R.id.tv_about).setOnClickListener(new AboutListener(this));
		findViewById(R.id.tv_feedback).setOnClickListener(new FeedbackListener(this));
		findViewById(R.id.tv_clear).setOnClickListener(new ClearCacheListener(this));
		// Setting a listener makes this container clickable, so taps on it are consumed here
		// instead of passing through.
		findViewById(R.id.ll).setOnClickListener(new SetEmptyClickListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// This label must match the one passed in onPause.
		f.a("设置界面");
		f.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		f.b("设置界面");
		f.a(this);
	}
}
