/*
 * Creates the SQLite database with two tables: item history (six text columns) and search terms
 * (one column). On a version bump it drops and rebuilds both tables, so an upgrade erases all
 * stored rows.
 */
package com.galvelor.nineexpress.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	private static final String databaseName="nineexpressdb";
	 /**
	  * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, which wipes
	  * both tables.
	  */
	 private static final int databaseVersion=2;
	 private static final String itemTableName = "nineexpresstable";
	 private static final String guessTableName = "nineexpressguesstable";
	 public DatabaseHelper(Context context) {
			super(context, databaseName, null, databaseVersion);
			
		}

		 
		@Override
		public void onCreate(SQLiteDatabase db) {
			// ItemStore reads these columns by position 0 to 5, so their order must not change. No
			// key or unique constraint exists, so the same num_iid can be stored many times.
			String itemSql = "create table " 
		            + itemTableName +" ("+
		            "num_iid varchar not null," +
					"title varchar not null,"+
		            "pic_url varchar not null,"+
		            "now_price varchar not null,"+
					"origin_price varchar not null,"+
		            "discount varchar not null)";
	       // A single column holds one search term per row. Duplicates are prevented only by
	       // ItemStore.addGuess.
	       String guessSql = "create table " 
	            + guessTableName +" ("+
	            "guess_cat varchar not null)";
	            db.execSQL(itemSql);
	            db.execSQL(guessSql);
	    	}
 

	/**
		 * 更新表
		 * 
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// "if exists" keeps the drop from failing when a table is absent. The onCreate call
			// then recreates both tables empty.
			db.execSQL("drop table if exists " + itemTableName);
			db.execSQL("drop table if exists " + guessTableName);
			onCreate(db);
		}

}
