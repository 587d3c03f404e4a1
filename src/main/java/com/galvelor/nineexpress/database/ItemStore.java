/*
 * Reads and writes the two history tables that DatabaseHelper creates. Each method opens the
 * database, does one operation and closes it, so calls do not share a connection. Search terms are
 * returned newest-first by reversing the cursor order. addGuess builds on that to move a repeated
 * term to the front and to cap the list at 10 terms. Browsing history comes back from getItems as
 * items holding two rows each.
 */
package com.galvelor.nineexpress.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galvelor.nineexpress.model.Category;
import com.galvelor.nineexpress.model.ProductItem;

import java.util.ArrayList;
import java.util.List;

public class ItemStore {

	private DatabaseHelper dbHelper;
	/**
	 * These names must match the tables created in DatabaseHelper.
	 */
	private static final String itemTableName = "nineexpresstable";
	private static final String guessTableName = "nineexpressguesstable";

	public ItemStore(Context context) {
		dbHelper = new DatabaseHelper(context);
	}

	/**
	 * 
	 * 添加查询历史
	 * 
	 */
	public void addGuess(String name) {
		// getGuesses returns null rather than an empty list when no terms exist, which the else
		// branch handles.
		List<Category> guessList = getGuesses();
		if (guessList != null) {
			boolean guessexist = true;
			for (int i = 0; i < guessList.size(); ++i) {
				// name must not be null, or equals throws here. A match is deleted and reinserted
				// so that it becomes the newest entry.
				if (name.equals(guessList.get(i).getName())) {
					deleteGuess(name);
					insertGuess(name);
					guessexist = false;
					break;
				}

			}
			
			if (guessexist) {
				
				// With 9 terms stored, a new term is simply added. With 10, the last list entry
				// (the oldest) is deleted first, so the count stays at 10.
				if (guessList.size() < 10) {
					insertGuess(name);
                 } else {
                	// the list is newest first, so the last entry is the oldest
					deleteGuess(guessList.get(guessList.size() - 1).getName());
					insertGuess(name);
				}
			}
		} else {
			insertGuess(name);

		}
	}

	/**
	 * 
	 * 添加查询名字记录
	 * 
	 */
	public void insertGuess(String name) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("guess_cat", name);
		db.insert(guessTableName, null, cv);
		db.close();
	}

	/**
	 * 
	 * 添加浏览历史
	 * 
	 */
	public void insertItem(String itemId, String goodsName, String goodsPic,
			String curPrice, String originPrice, String discountPrice) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("num_iid", itemId);
		cv.put("title", goodsName);
		cv.put("pic_url", goodsPic);
		cv.put("now_price", curPrice);
		cv.put("origin_price", originPrice);
		cv.put("discount", discountPrice);
		db.insert(itemTableName, null, cv);
		db.close();
	}

	/**
	 * 
	 * 删除浏览历史
	 * 
	 */
	public void deleteItem(String num_iid) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// This removes every row with this num_iid, because the table allows duplicates.
		db.delete(itemTableName, "num_iid=?", new String[] { num_iid });
		db.close();
	}

	/**
	 * 
	 * 删除搜索历史
	 * 
	 */
	public void deleteGuess(String guess_cat) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		// This deletes every row with this term. addGuess counts on that when it moves a term to
		// the front.
		db.delete(guessTableName, "guess_cat=?", new String[] { guess_cat });
		db.close();
	}

	/**
	 * 
	 * 删除所有浏览历史
	 * 
	 */
	public void clearItems() {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.delete(itemTableName, null, null);
		db.close();
	}

	/**
	 * 
	 * 查询某个浏览历史
	 * 
	 */
	public ProductItem getItem(String num_iid) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Cursor cursor = db.rawQuery("select * from "+itemTableName+" where num_iid=?",
				new String[] { num_iid });
		// If no row matches, the loop never runs and null is returned. If several rows match, the
		// last one read wins.
		cursor.moveToFirst();
		ProductItem item = null;
		while (!cursor.isAfterLast()) {
			// The three trailing nulls leave the second-half fields of the ProductItem empty.
			item = new ProductItem(cursor.getString(0), cursor.getString(1),
					cursor.getString(2), cursor.getString(3),
					cursor.getString(4), cursor.getString(5), null, null, null);
			cursor.moveToNext();
		}
		cursor.close();
		db.close();
		return item;
	}

	/**
	 * 
	 * 查询搜索历史
	 * 
	 */
	public List<Category> getGuesses() {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		List<Category> tmpCategories = new ArrayList<Category>();
		Cursor cursor = db.rawQuery("select * from "+guessTableName, null);
		cursor.moveToFirst();
		Category tmpCategory = null;
		while (!cursor.isAfterLast()) {
			// Each term becomes a Category with "-1" as its second argument.
			tmpCategory = new Category(cursor.getString(0), "-1");
			tmpCategories.add(tmpCategory);
			cursor.moveToNext();
		}
		cursor.close();
		db.close();
		List<Category> categories = new ArrayList<Category>();
		// tmpCategory stays null only when the cursor had no rows. In that case the method returns
		// null instead of an empty list.
		if (tmpCategory != null) {
			int size = tmpCategories.size();
			for (int i = 0; i < size; ++i) {
				// The list is reversed: rows read as A, B, C come back as C, B, A.
				categories.add(tmpCategories.get(size - i - 1));
			}
			return categories;
		}

		return null;
	}

	/**
	 * 
	 * 查询浏览历史
	 * 
	 */
	public List<ProductItem> getItems() {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		List<ProductItem> items = new ArrayList<ProductItem>();
		Cursor cursor = db.rawQuery("select * from "+itemTableName, null);
		// i works as a parity flag. At 0 it starts a new item; at 1 it fills the second half of
		// the current item.
		int i = 0;
		cursor.moveToFirst();
		ProductItem item = null;

		// rows are paired: every second row fills the second half of the current item
		while (!cursor.isAfterLast()) {
			if (i == 0) {
				item = new ProductItem(cursor.getString(0),
						cursor.getString(1), cursor.getString(2),
						cursor.getString(3), cursor.getString(4),
						cursor.getString(5), null, null, null);
				i = 1;
			} else {
				item.setSecondNumIid(cursor.getString(0));
				item.setSecondTitle(cursor.getString(1));
				item.setSecondPicUrl(cursor.getString(2));
				item.setSecondNowPrice(cursor.getString(3));
				item.setSecondOriginPrice(cursor.getString(4));
				item.setSecondDiscount(cursor.getString(5));
				// Adding before setHasSecond is harmless, because the list holds the same object
				// the setter changes.
				items.add(item);
				item.setHasSecond(true);
				i = 0;
			}

			cursor.moveToNext();
		}
		// An odd row count leaves a half-filled item. For 5 rows this gives 3 items, and the last
		// one has hasSecond false.
		if(i==1){
			items.add(item);
			item.setHasSecond(false);
		}
		cursor.close();
		db.close();
		// item is null only when the table was empty, so no rows gives null instead of an empty
		// list.
		if(item==null){
			return null;
		}else{
			return items;
		}
		
	}
}
