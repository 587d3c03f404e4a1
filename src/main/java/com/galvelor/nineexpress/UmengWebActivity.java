/*
 * Opens a web page whose address arrives under the "URL" extra, hiding the progress bar and
 * clearing history once the load is requested. Without extras it sends the user to the welcome
 * screen and finishes. The back key always does the same instead of stepping back through web
 * history. It also records the screen width in AppState.
 */
package com.galvelor.nineexpress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.umeng.a.f;
import com.galvelor.nineexpress.config.AppState;

public class UmengWebActivity extends Activity {
	private WebView webView;
	ProgressBar progressBar = null;
	private ImageView backButton;
	private String url = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_umeng_web);
		loadUrlFromIntent();
		// loadUrlFromIntent calls finish when there are no extras; returning here skips the view
		// setup and a load with a null url.
		if (isFinishing()) {
			return;
		}
		initScreenWidth();
		backButton = (ImageView) findViewById(R.id.back);
		progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setDrawingCacheEnabled(true);
		webView.canGoBackOrForward(10);
		webView.loadUrl(url);

		progressBar.setVisibility(View.GONE);
		webView.clearHistory();

		bindListeners();
	}

	private void initScreenWidth() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The width is stored in pixels, e.g. 1080 on a display 1080 pixels wide.
		AppState.setScreenWidth(dm.widthPixels);
	}

	private void loadUrlFromIntent() {
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			url = bundle.getString("URL");
		} else {
			startActivity(new Intent(getApplicationContext(), WelcomeActivity.class));
			finish();
		}
	}

	private void bindListeners() {
		backButton.setOnClickListener(new UmengBackClickListener(this));
		webView.setWebViewClient(new UmengWebViewClient(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(getApplicationContext(), WelcomeActivity.class);
			startActivity(intent);
			finish();
			// Returning true consumes the back key, so the default back handling never runs.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume() {
		super.onResume();
		f.a("Umeng_push");
		f.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		f.b("Umeng_push");
		f.a(this);
	}
}
