/*
 * Every public loader builds a url, gets its body through fetch and maps the JSON into models.
 * fetchJson keeps bodies in BaseDatabase, while sub-category, keyword and menu lists go through
 * CategoryDatabase. fetch chooses between the network and kept bodies by AppState.getFlag(). Each
 * successful download overwrites what was kept for that exact url, so offline reads only find urls
 * fetched before with the same string, query included. Missing required JSON fields throw
 * JSONException to the caller.
 */
package com.galvelor.nineexpress.data;

import android.content.Context;

import com.galvelor.nineexpress.config.ApiUrls;
import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.config.UrlEncoder;
import com.galvelor.nineexpress.db.BaseDatabase;
import com.galvelor.nineexpress.db.CategoryDatabase;
import com.galvelor.nineexpress.model.AdInfo;
import com.galvelor.nineexpress.model.AppConfig;
import com.galvelor.nineexpress.model.BannerItem;
import com.galvelor.nineexpress.model.Category;
import com.galvelor.nineexpress.model.ProductItem;
import com.galvelor.nineexpress.model.SearchResult;
import com.galvelor.nineexpress.model.SpecialItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's data source: fetches the backend's JSON into the model classes. Each body is kept;
 * while the app is offline (AppState.getFlag() false) answers come from what was kept.
 */
public class ItemCache {

	/** The body for url: fetched and kept when online, read back from db when offline. */
	String fetch(BaseDatabase db, String url) throws IOException {
		// Offline, nothing is fetched, and a url never kept fails with an IOException instead of
		// returning null.
		if (!AppState.getFlag()) {
			String kept = db.find(url);
			if (kept == null) {
				throw new IOException("offline and not cached: " + url);
			}
			return kept;
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// Connecting and reading may each wait up to ten seconds before failing.
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(10000);
		try {
			// Any status other than 200 throws before the body is read, so error bodies are never
			// kept.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			in.close();
			// The body is decoded as UTF-8 whatever charset the server names.
			String body = out.toString("UTF-8");
			// Saved before returning, so a later offline read of the same url gets this body.
			db.save(url, body);
			return body;
		} finally {
			// Disconnects on every path, the throws above included.
			connection.disconnect();
		}
	}

	JSONObject fetchJson(Context context, String url) throws IOException, JSONException {
		// A new helper is made for each call; the class lock in BaseDatabase serializes their
		// reads and writes.
		return new JSONObject(fetch(new BaseDatabase(context), url));
	}

	static List<ProductItem> toProducts(JSONArray array) throws JSONException {
		List<ProductItem> items = new ArrayList<ProductItem>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject o = array.getJSONObject(i);
			// id, title, pic, price, origin_price and discount are required and throw when
			// missing; url, shop and sales fall back to empty strings.
			ProductItem item = new ProductItem(o.getString("id"), o.getString("title"), o.getString("pic"),
					o.getString("price"), o.getString("origin_price"), o.getString("discount"),
					o.optString("url"), o.optString("shop"), o.optString("sales"));
			// Without a "more" key, moreUrl is null, which hides ProductListAdapter's "more" link.
			item.setMoreUrl(o.optString("more", null));
			item.setType(o.optString("type", null));
			items.add(item);
		}
		return items;
	}

	static List<Category> toCategories(JSONArray array) throws JSONException {
		List<Category> categories = new ArrayList<Category>();
		for (int i = 0; i < array.length(); i++) {
			// Ids are positions, so the third keyword gets id "2" rather than a backend id.
			categories.add(new Category(array.getString(i), String.valueOf(i)));
		}
		return categories;
	}

	/** One of the home screen's three lists (index 1 to 3) from the list url. */
	public List<ProductItem> fetchProducts(String url, Context context, int index)
			throws IOException, JSONException {
		// Index 2 sorts by "s" and index 3 by "d", and any other index sends an empty sort, so
		// index 1 fetches url + "&sort=". The url must already hold a query, since "&" is
		// appended.
		String sort = index == 2 ? "s" : index == 3 ? "d" : "";
		return toProducts(fetchJson(context, url + "&sort=" + sort).getJSONArray("items"));
	}

	/** A category's products. */
	public List<ProductItem> loadCategoryItems(int category, Context context) throws IOException, JSONException {
		return toProducts(fetchJson(context, ApiUrls.listApiUrl + category).getJSONArray("items"));
	}

	/** A category's feed of the cheapest picks. */
	public List<ProductItem> loadFeedItems(int category, Context context) throws IOException, JSONException {
		return toProducts(fetchJson(context, ApiUrls.tmzkListApiUrl + category).getJSONArray("items"));
	}

	/** The products a list url answers with. */
	public List<ProductItem> loadProducts(Context context, String url) throws IOException, JSONException {
		return toProducts(fetchJson(context, url).getJSONArray("items"));
	}

	/** The group buys; team 0 stands for all of them. */
	public List<SpecialItem> fetchTeams(Context context, int teamId) throws IOException, JSONException {
		// Team 0 gives jupinpaiListUrl + "?id=0".
		return loadSpecials(context, ApiUrls.jupinpaiListUrl + "?id=" + teamId);
	}

	public List<SpecialItem> loadSpecials(Context context, String url) throws IOException, JSONException {
		JSONArray array = fetchJson(context, url).getJSONArray("items");
		List<SpecialItem> items = new ArrayList<SpecialItem>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject o = array.getJSONObject(i);
			// pic, title and url are all required for each entry.
			items.add(new SpecialItem(o.getString("pic"), o.getString("title"), o.getString("url")));
		}
		return items;
	}

	/** The sub-categories of one category, kept with the category lists. */
	public List<Category> loadSubCategories(Context context, String url, int categoryId)
			throws IOException, JSONException {
		// Kept in CategoryDatabase, apart from the other fetched bodies.
		JSONArray menus = new JSONObject(fetch(new CategoryDatabase(context), url)).getJSONArray("items");
		List<Category> categories = new ArrayList<Category>();
		for (int i = 0; i < menus.length(); i++) {
			// Every menu whose id matches adds its subs in order; no match gives an empty list.
			if (menus.getJSONObject(i).getInt("id") == categoryId) {
				JSONArray subs = menus.getJSONObject(i).getJSONArray("subs");
				for (int k = 0; k < subs.length(); k++) {
					// Here ids come from the backend, unlike in toCategories.
					categories.add(new Category(subs.getJSONObject(k).getString("name"), subs.getJSONObject(k).getString("id")));
				}
			}
		}
		return categories;
	}

	/** A next page of the women's picks, or null when there is none. */
	public List<ProductItem> loadData(Context context, String url) throws IOException, JSONException {
		List<ProductItem> items = loadProducts(context, url);
		// An empty page becomes null, which marks that there are no more pages.
		return items.isEmpty() ? null : items;
	}

	/** The products of the day's shop. */
	public List<ProductItem> loadDayShopItems(Context context) throws IOException, JSONException {
		return toProducts(fetchJson(context, ApiUrls.tttjIndexUrl).getJSONArray("items"));
	}

	public List<BannerItem> fetchBanners(Context context, String url) throws IOException, JSONException {
		JSONArray array = fetchJson(context, url).getJSONArray("items");
		List<BannerItem> banners = new ArrayList<BannerItem>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject o = array.getJSONObject(i);
			banners.add(new BannerItem(o.getString("pic"), o.getString("title"), o.getString("url")));
		}
		return banners;
	}

	public AppConfig fetchConfig(Context context, String url) throws IOException, JSONException {
		JSONObject o = fetchJson(context, url);
		return new AppConfig(o.getString("url"), o.getString("title"), o.getString("tag"));
	}

	/** The two groups of hot keywords, kept with the category lists. */
	public List<List<Category>> fetchCategoryLists(Context context) throws IOException, JSONException {
		// Each group is a JSON array of keyword strings, mapped by toCategories.
		JSONArray groups = new JSONObject(fetch(new CategoryDatabase(context), ApiUrls.mainKeyUrl))
				.getJSONArray("groups");
		List<List<Category>> lists = new ArrayList<List<Category>>();
		for (int g = 0; g < groups.length(); g++) {
			lists.add(toCategories(groups.getJSONArray(g)));
		}
		return lists;
	}

	/** Keywords that start with what was typed. */
	public List<Category> fetchSuggestions(Context context, String key) throws IOException, JSONException {
		// The key is URL-encoded first, so "a b" is sent as "a+b".
		return toCategories(fetchJson(context, ApiUrls.searchSuggestUrl + UrlEncoder.encode(key))
				.getJSONArray("items"));
	}

	/** Whether the merchant campaign has begun. */
	public boolean checkStatus(Context context) throws IOException, JSONException {
		// Only the string "1" means begun; any other value gives false, and a missing flag throws.
		return "1".equals(fetchJson(context, ApiUrls.huodongFlagUrl).getString("flag"));
	}

	public SearchResult fetchResult(String url, Context context) throws IOException, JSONException {
		JSONObject o = fetchJson(context, url);
		// more and total are required strings alongside the items.
		return new SearchResult(toProducts(o.getJSONArray("items")), o.getString("more"), o.getString("total"));
	}

	/** The shopping menu's groups, each a list of sub-categories with their category id. */
	public List<List<Category>> fetchData(String url, Context context) throws IOException, JSONException {
		// Unlike in fetchCategoryLists, each group here is an object whose "items" entries carry a
		// name and a cid.
		JSONArray groups = new JSONObject(fetch(new CategoryDatabase(context), url)).getJSONArray("groups");
		List<List<Category>> lists = new ArrayList<List<Category>>();
		for (int g = 0; g < groups.length(); g++) {
			JSONArray items = groups.getJSONObject(g).getJSONArray("items");
			List<Category> group = new ArrayList<Category>();
			for (int i = 0; i < items.length(); i++) {
				group.add(new Category(items.getJSONObject(i).getString("name"), items.getJSONObject(i).getString("cid")));
			}
			lists.add(group);
		}
		return lists;
	}

	public AdInfo loadAdInfo(Context context, String appId) throws IOException, JSONException {
		JSONObject o = fetchJson(context, ApiUrls.showJsonUrl + "?app_id=" + appId);
		// All four fields are required.
		return new AdInfo(o.getString("link"), o.getString("title"), o.getString("validity"), o.getString("pic"));
	}
}
