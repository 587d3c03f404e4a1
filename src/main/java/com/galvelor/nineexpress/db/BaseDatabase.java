/*
 * Stores one body per url in a SQLite table and replaces any earlier body for the same url; the
 * three-argument constructor picks the database file and table, which CategoryDatabase uses. Every
 * operation opens the database, does its work and closes it under the BaseDatabase class lock,
 * which subclasses share.
 */
package com.galvelor.nineexpress.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the last body fetched from each url, so the app can be browsed offline. The screens fetch
 * on several threads at once, so each access holds the class lock.
 */
public class BaseDatabase extends SQLiteOpenHelper {
	private final String tableName;

	public BaseDatabase(Context context) {
		this(context, "nineexpresscache", "cache");
	}

	BaseDatabase(Context context, String databaseName, String tableName) {
		super(context, databaseName, null, 1);
		this.tableName = tableName;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// url is the primary key, which is what lets replace overwrite an earlier body.
		db.execSQL("create table if not exists " + tableName + " (url varchar primary key, body text not null)");
	}

	/**
	 * The version stays 1, so no upgrade ever runs.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void save(String url, String body) {
		ContentValues cv = new ContentValues();
		cv.put("url", url);
		cv.put("body", body);
		synchronized (BaseDatabase.class) {
			SQLiteDatabase db = getWritableDatabase();
			// replace drops any row with the same url and inserts the new one.
			db.replace(tableName, null, cv);
			db.close();
		}
	}

	/** The body kept for url, or null. */
	public String find(String url) {
		synchronized (BaseDatabase.class) {
			SQLiteDatabase db = getReadableDatabase();
			Cursor cursor = db.rawQuery("select body from " + tableName + " where url=?", new String[] { url });
			// No row gives null, which ItemCache.fetch turns into an IOException when offline.
			String body = cursor.moveToFirst() ? cursor.getString(0) : null;
			cursor.close();
			db.close();
			return body;
		}
	}

	public void clear() {
		synchronized (BaseDatabase.class) {
			SQLiteDatabase db = getWritableDatabase();
			db.delete(tableName, null, null);
			db.close();
		}
	}
}
