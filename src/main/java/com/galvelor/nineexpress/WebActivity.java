/*
 * Shows a product or other web page in a custom web view with a title bar, a row of tab buttons, a
 * favourite button, sharing and pull-to-refresh. onCreate runs in a fixed order. Views come first,
 * because reading the intent extras changes their images and visibility and builds the url from
 * the device id read there. Sharing setup comes next, because it takes the share title and image
 * from the extras, and then the page load and listeners. Many fields are package-visible and every
 * listener is built with this activity, so those listener classes in the same package can read and
 * change them.
 */
package com.galvelor.nineexpress;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.a.f;
import com.umeng.message.PushAgent;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.b;
import com.galvelor.nineexpress.data.ItemCache;
import com.galvelor.nineexpress.database.ItemStore;
import com.galvelor.nineexpress.model.ProductItem;
import com.galvelor.nineexpress.myactivity.BasicActivity;
import com.galvelor.nineexpress.myview.MyWebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class WebActivity extends BasicActivity {
	SwipeRefreshLayout swipeRefresh;
	private TelephonyManager telephonyManager;
	private String deviceId;

	private LinearLayout titleLayout = null;
	private ImageView backButton = null;
	private ImageView titleImage = null;
	private ImageView kefuButton = null;
	private ImageView tab0Button = null;
	private ImageView tab1Button = null;
	private ImageView tab2Button = null;
	ImageView collectButton = null;
	private ImageView tab4Button = null;

	MyWebView webView = null;
	/**
	 * Title-image choice, 103 when the extra is absent; values outside 100 to 103 leave the
	 * layout's own image.
	 */
	private int rpType = 103;
	private String titleContent = null;
	private String url = null;
	/**
	 * Toolbar mode from the "flag" extra. 2001 sets up favourite state and share data, and 2002 to
	 * 2005 hide the favourite and tab2 buttons.
	 */
	private int flag = 0;
	private String shareTitle = null;
	private String shareImage = null;
	private String productName = null;
	ProgressBar progressBar = null;

	ItemStore favoriteStore;
	ProductItem goodsBean = null;
	/**
	 * Stays true unless the 2001 path looks the product up in the favourite store.
	 */
	Boolean collected = true;
	String jsScript = null;

	LinearLayout popLayout = null;
	TextView popText = null;
	private ImageView popImage = null;
	String popContent = null;

	/**
	 * Created with the instance, so it exists before onCreate runs.
	 */
	Handler handler = new WebHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		PushAgent.getInstance(getApplicationContext()).onAppStart();
		initViews();
		readIntentExtras();
		initShareSdk();
		initWebView();
		bindListeners();
	}

	private void initWebView() {
		f.d(this);
		jsScript = f.e(this, "js_value");
		// When the lookup gives null or an empty string, a built-in script is used instead; the
		// script is only stored in jsScript here, not run.
		if (jsScript == null || "".equals(jsScript)) {
			jsScript = "var removead=document.getElementById('J_smartFrame');removead.parentNode.removeChild(removead);document.getElementById(\"smartAd\").style.visibility=\"hidden\";document.title=document.title.replace(/折800|【天天特价】|一家网/g,'');var tb_title1=document.querySelector(\".d-info\").innerHTML;document.querySelector(\".d-info\").innerHTML=tb_title1.replace(/折800|【天天特价】|一家网/g,'');document.getElementById('J_NoArea').innerHTML='<span>宝贝已抢光</span>';var removetm=document.getElementById('-banner');removetm.parentNode.removeChild(removetm);";
		}
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setDrawingCacheEnabled(true);
		webView.canGoBackOrForward(10);
		webView.loadUrl(url);
		webView.clearHistory();
	}

	private void initShareSdk() {
		// Passes shareTitle and shareImage to the share service, so this must run after
		// readIntentExtras has filled them.
		shareService = com.umeng.socialize.controller.a_2.a("com.umeng.share");
		shareService.a(shareTitle);
		shareService.a(new UMImage(this, shareImage));
		com.umeng.socialize.sso.i qqSsoHandler = new com.umeng.socialize.sso.i(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
		qqSsoHandler.i();
		b qZoneSsoHandler = new b(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
		qZoneSsoHandler.i();
	}

	/**
	 * Reads goodsBean's price, which only the flag 2001 path assigns, and falls back to the app
	 * logo drawable for both contents when no share image was passed.
	 */
	final void shareToQQ() {
		QQShareContent qqShareContent = new QQShareContent();
		qqShareContent.d("刚刚在《"
			+ productName
			+ "》看到了很漂亮的宝贝，只要"
			+ goodsBean.getPrice() + "元哦！" + "分享给大家!");
		qqShareContent.a("来自《九块九包邮》 ");
		if (shareImage == null) {
			System.out.println("为空");
			qqShareContent.a(new UMImage(this, R.drawable.logo));
		} else {
			qqShareContent.a(new UMImage(this, shareImage));
		}
		qqShareContent.b(url);
		shareService.a(qqShareContent);

		QZoneShareContent qzoneShareContent = new QZoneShareContent();
		qzoneShareContent.d("刚刚在《"
			+ productName
			+ "》看到了很漂亮的宝贝，只要"
			+ goodsBean.getPrice() + "元哦！" + "分享给大家!");
		qzoneShareContent.b(url);
		qzoneShareContent.a("来自《九块九包邮》");
		if (shareImage == null) {
			qzoneShareContent.a(new UMImage(this, R.drawable.logo));
		} else {
			qzoneShareContent.a(new UMImage(this, shareImage));
		}
		shareService.a(qzoneShareContent);
	}

	private void readIntentExtras() {
		Intent intent = this.getIntent();

		rpType = intent.getIntExtra("rp_type", 103);
		flag = intent.getIntExtra("flag", 0);
		// Overwrites the field's initial value every time. For example, an extra "home" becomes
		// "homeWEB", and a missing or empty one becomes the fixed label.
		statsName = intent.getStringExtra("actStats");
		if (statsName == null || statsName.length() == 0) {
			statsName = "不明来历WEB";
		} else {
			statsName = statsName + "WEB";
		}

		switch (rpType) {
		case 100:
			titleImage.setImageResource(R.drawable.repai_goods);
			break;
		case 101:
			titleImage.setImageResource(R.drawable.taobao_goods);
			break;
		case 102:
			titleImage.setImageResource(R.drawable.tmall_goods);
			break;
		case 103:
			titleImage.setImageResource(R.drawable.taobao_goods_no);
			break;
		}

		titleContent = intent.getStringExtra("titleContent");
		url = intent.getStringExtra("url");

		switch (flag) {
		case 2001:
			titleLayout.setVisibility(View.VISIBLE);
			new Thread(new ShareImageRunnable(this)).start();
			goodsBean = (ProductItem) intent.getSerializableExtra("bean");
			// Appends the device id read in initViews as one more query parameter, so the passed
			// url is expected to already carry a query string.
			url = intent.getStringExtra("url") + "&app_oid=" + deviceId;
			shareImage = intent.getStringExtra("shareImg");
			productName = getResources().getString(R.string.app_name);
			// Replaces the short title from initViews with the price, the title text and the final
			// url.
			shareTitle = "刚刚在《" + productName + "》看到了很漂亮的宝贝，只要"
				+ goodsBean.getPrice() + "元哦！" + "分享给大家!" + titleContent + url;

			favoriteStore = new ItemStore(this);
			// A stored entry with this product's id marks it as collected and picks the matching
			// button image.
			if (favoriteStore.getItem(goodsBean.getId()) != null) {
				collectButton.setImageResource(R.drawable.web_collected_selector);
				collected = true;
			} else {
				collectButton.setImageResource(R.drawable.web_collect_selector);
				collected = false;
			}
			break;
		case 2002:
			titleLayout.setVisibility(View.VISIBLE);
			collectButton.setVisibility(View.INVISIBLE);
			tab2Button.setVisibility(View.INVISIBLE);
			break;
		case 2003:
		// 2003 and 2004 share a branch and, unlike 2002, leave the title layout's visibility
		// unchanged.
		case 2004:
			collectButton.setVisibility(View.INVISIBLE);
			tab2Button.setVisibility(View.INVISIBLE);
			intent.getStringExtra("adb");
			break;
		case 2005:
			collectButton.setVisibility(View.INVISIBLE);
			tab2Button.setVisibility(View.INVISIBLE);
			break;
		}
	}

	private void initViews() {
		titleLayout = (LinearLayout) findViewById(R.id.ll_title);
		backButton = (ImageView) findViewById(R.id.back);
		titleImage = (ImageView) findViewById(R.id.iv_title);
		kefuButton = (ImageView) findViewById(R.id.kefu);
		tab0Button = (ImageView) findViewById(R.id.tv0);
		tab1Button = (ImageView) findViewById(R.id.tv1);
		tab2Button = (ImageView) findViewById(R.id.tv2);
		collectButton = (ImageView) findViewById(R.id.tv3);
		tab4Button = (ImageView) findViewById(R.id.tv4);
		webView = (MyWebView) findViewById(R.id.webView);
		progressBar = (ProgressBar) findViewById(R.id.progressBar1);

		popLayout = (LinearLayout) findViewById(R.id.web_pop);
		popText = (TextView) findViewById(R.id.web_pop_tv);
		popImage = (ImageView) findViewById(R.id.web_pop_iv);

		swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
		swipeRefresh.setOnRefreshListener(new RefreshListener());
		swipeRefresh.setColorScheme(android.R.color.holo_red_light, android.R.color.white,
			android.R.color.holo_red_light, android.R.color.white);

		// Default share title holding just the app name; the 2001 path replaces it.
		shareTitle = "《" + getResources().getString(R.string.app_name) + "》";
		Toast.makeText(this, "您已进入淘宝网，请放心购物！", Toast.LENGTH_SHORT).show();

		telephonyManager = (TelephonyManager) this
			.getSystemService(Context.TELEPHONY_SERVICE);
		// Read here so that readIntentExtras, which runs next, can append it to the url.
		deviceId = telephonyManager.getDeviceId();

		f.b(this, "productclick");
	}

	private void bindListeners() {
		backButton.setOnClickListener(new WebBackClickListener(this));
		titleImage.setOnClickListener(new TitleImageClickListener(this));
		kefuButton.setOnClickListener(new KefuClickListener(this));
		webView.setWebViewClient(new WebActivityViewClient(this));
		webView.setDownloadListener(new WebDownloadListener(this));
		tab4Button.setOnClickListener(new Tab4ClickListener(this));
		collectButton.setOnClickListener(new WebCollectClickListener(this));
		tab2Button.setOnClickListener(new Tab2ClickListener(this));
		tab1Button.setOnClickListener(new Tab1ClickListener(this));
		tab0Button.setOnClickListener(new Tab0ClickListener(this));
		popLayout.setOnClickListener(new PopLayoutClickListener(this));
		popImage.setOnClickListener(new PopImageClickListener(this));
	}

	/**
	 * Its initial value never survives onCreate, since readIntentExtras always assigns it.
	 */
	String statsName = "商品";
	private ItemCache dataCache = new ItemCache();
	UMSocialService shareService = null;

	@Override
	public void onResume() {
		super.onResume();
		// The name built from the actStats extra is passed here and again in onPause, so both
		// calls use the same label.
		f.a(statsName);
		f.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		f.b(statsName);
		f.a(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The result is forwarded only when the object obtained for this request code is not null.
		com.umeng.socialize.sso.s ssoHandler = shareService.c().a(requestCode);
		if (ssoHandler != null) {
			ssoHandler.a(requestCode, resultCode, data);
		}
	}

	/**
	 * Decodes an image file shrunk by a power of two. A first pass reads only the bounds, then the
	 * size is halved while either half stays at least 100. For example, 800x600 halves to 400x300,
	 * 200x150 and 100x75, giving inSampleSize 8, while 150x150 keeps 1. Returns null if opening or
	 * reading the file fails.
	 */
	private Bitmap decodeSampledBitmap(File file) {
		Bitmap bitmap = null;
		try {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;

			FileInputStream in = new FileInputStream(file);
			BitmapFactory.decodeStream(in, null, opts);
			in.close();
			int width = opts.outWidth;
			int height = opts.outHeight;

			int rate = 1;
			while ((width / 2) >= 100 || (height / 2) >= 100) {
				width = width / 2;
				height = height / 2;
				rate = rate * 2;
			}

			// Fresh options are needed because the first set still has inJustDecodeBounds on,
			// which would return no bitmap.
			opts = new BitmapFactory.Options();
			opts.inSampleSize = rate;

			in = new FileInputStream(file);
			bitmap = BitmapFactory.decodeStream(in, null, opts);
			in.close();
		} catch (IOException e) {
		}
		return bitmap;
	}

	public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
		@Override
		public void onRefresh() {
			// A pull-to-refresh gesture reloads whatever page the web view currently shows.
			webView.reload();
		}
	}
}
