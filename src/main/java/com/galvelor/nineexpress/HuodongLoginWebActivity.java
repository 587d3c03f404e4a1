/*
 * Loads ApiUrls.loginUrl in a WebView with JavaScript enabled and keeps every page inside the app;
 * the back icon closes the screen.
 */
package com.galvelor.nineexpress;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.umeng.a.f;
import com.galvelor.nineexpress.config.ApiUrls;
import com.galvelor.nineexpress.myactivity.BasicActivity;

/**
 * The login page of the home's activity entry.
 */
public class HuodongLoginWebActivity extends BasicActivity {
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_umeng_web);
		// The layout's progress bar is hidden at once, since nothing on this screen updates it.
		findViewById(R.id.progressBar1).setVisibility(View.GONE);
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps link navigations inside this WebView instead of handing them
		// to a browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(ApiUrls.loginUrl);
		((ImageView) findViewById(R.id.back)).setOnClickListener(new HuodongBackClickListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		f.a("活动登录界面");
		f.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		f.b("活动登录界面");
		f.a(this);
	}
}
