package com.galvelor.nineexpress.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galvelor.nineexpress.model.Category;
import com.galvelor.nineexpress.model.ProductItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemStoreTest {
	private final ItemStore store = new ItemStore(RuntimeEnvironment.getApplication());

	@Test
	public void searchHistoryKeepsTenNewestFirst() throws Exception {
		assertNull(store.getGuesses());
		for (int i = 0; i < 11; i++) {
			store.addGuess("k" + i);
		}
		store.addGuess("k3");
		List<Category> guesses = store.getGuesses();
		assertEquals(10, guesses.size());
		assertEquals("k3", guesses.get(0).getName());
		assertEquals("k10", guesses.get(1).getName());
		assertEquals("k1", guesses.get(9).getName());
		// reading the history leaves no connection open
		Field helper = ItemStore.class.getDeclaredField("dbHelper");
		helper.setAccessible(true);
		Field database = SQLiteOpenHelper.class.getDeclaredField("mDatabase");
		database.setAccessible(true);
		assertFalse(((SQLiteDatabase) database.get(helper.get(store))).isOpen());
	}

	@Test
	public void favouritesArePairedIntoRows() {
		assertNull(store.getItems());
		for (int i = 1; i <= 3; i++) {
			store.insertItem("id" + i, "t" + i, "p" + i, "9.9", "19.9", "5.0");
		}
		assertEquals("t2", store.getItem("id2").getTitle());
		store.deleteItem("id2");
		assertNull(store.getItem("id2"));
		store.insertItem("id4", "t4", "p4", "9.9", "19.9", "5.0");
		store.insertItem("id5", "t5", "p5", "9.9", "19.9", "5.0");

		List<ProductItem> rows = store.getItems();
		assertEquals(2, rows.size());
		assertTrue(rows.get(0).isHasSecond());
		assertEquals("id1", rows.get(0).getId());
		assertEquals("id3", rows.get(0).getSecondNumIid());
		assertEquals("id4", rows.get(1).getId());
		assertTrue(rows.get(1).isHasSecond());
		store.deleteItem("id5");
		assertFalse(store.getItems().get(1).isHasSecond());
	}
}
