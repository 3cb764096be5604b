/*
 * Lists the database's tables from sqlite_master, then deletes every row of each, leaving the
 * schema in place.
 */
package com.tordevia.xiangyangtravel.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tordevia.xiangyangtravel.dao.helper.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Empties every table of the app's database (the tables themselves stay).
 */
public class DataCleanUtils {

	public static void cleanCurDatabases(Context context) {
		SQLiteDatabase db = DatabaseHelper.getHelper().getWritableDatabase();
		List<String> tables = new ArrayList<String>();
		// android_metadata and sqlite_sequence are left alone; keeping sqlite_sequence keeps
		// AUTOINCREMENT counters, so new rows continue their numbering.
		Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name NOT IN (?, ?)",
				new String[] { "table", "android_metadata", "sqlite_sequence" });
		try {
			while (cursor.moveToNext()) {
				tables.add(cursor.getString(0));
			}
		} finally {
			cursor.close();
		}
		// Names are gathered and the cursor closed before any delete, so no query is open over
		// tables being changed.
		for (String table : tables) {
			// A null where clause deletes every row of the table.
			db.delete(table, null, null);
		}
	}
}
