package com.galvelor.nineexpress.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.ImageView;

import com.galvelor.nineexpress.R;
import com.galvelor.nineexpress.TestHost;
import com.galvelor.nineexpress.cache.FileCache;
import com.galvelor.nineexpress.cache.MemoryCache;
import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.helper.ImageHelper;
import com.galvelor.nineexpress.model.ProductItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemCacheTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final ItemCache cache = new ItemCache();

	@Before
	public void setUp() throws Exception {
		TestHost.setUp();
	}

	@After
	public void online() {
		AppState.setFlag(true);
	}

	@Test
	public void offlineAnswersComeFromWhatWasFetched() throws Exception {
		List<ProductItem> fetched = cache.loadCategoryItems(3, context);
		assertFalse(fetched.isEmpty());

		AppState.setFlag(false);
		List<ProductItem> kept = cache.loadCategoryItems(3, context);
		assertEquals(fetched.size(), kept.size());
		assertEquals(fetched.get(0).getTitle(), kept.get(0).getTitle());
		try {
			cache.loadCategoryItems(4, context);
			fail("nothing was kept for category 4");
		} catch (IOException expected) {
		}
	}

	@Test(expected = IOException.class)
	public void aPageTheBackendCannotAnswerRaises() throws Exception {
		cache.fetchConfig(context, "http://api.example/sx/dev/unknown.php");
	}

	@Test
	public void imageLoaderShowsPlaceholderThenPictureAndFetchesAgainAfterClear() throws Exception {
		String url = "http://img.example/p/loader-test.png";
		ImageHelper loader = new ImageHelper(context);
		final ImageView view = new ImageView(context);
		loader.loadImage(url, context, view, 100, R.drawable.banner_unload);
		assertEquals(R.drawable.banner_unload, shadowOf(view.getDrawable()).getCreatedFromResId());
		TestHost.waitFor(() -> shadowOf(view.getDrawable()).getCreatedFromResId() != R.drawable.banner_unload);
		FileCache files = new FileCache(context);
		assertTrue(files.getFile(url).exists());

		new MemoryCache(context).clear();
		files.clear();
		assertFalse(files.getFile(url).exists());
		final ImageView again = new ImageView(context);
		loader.loadImage(url, context, again, 100, R.drawable.banner_unload);
		assertEquals(R.drawable.banner_unload, shadowOf(again.getDrawable()).getCreatedFromResId());
		TestHost.waitFor(() -> shadowOf(again.getDrawable()).getCreatedFromResId() != R.drawable.banner_unload);
		assertTrue(files.getFile(url).exists());
	}
}
