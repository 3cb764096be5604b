/*
 * Reads and writes one private preferences file named PREFERENCE_NAME, opened anew on each call
 * through get. Every put and removeKey commits at once and answers commit's result, true when the
 * write reached storage; the short getters hand their default to the longer ones.
 */
package com.tordevia.xiangyangtravel.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one shared preferences file. A getter without a default answers
 * null, -1 or false when the key is absent.
 */
public class PreferencesUtils {

	/**
	 * Changing this name points the app at a new, empty file, so every stored setting would read
	 * as its default.
	 */
	public static final String PREFERENCE_NAME = "xiangyangtravel";

	private static SharedPreferences get(Context context) {
		return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
	}

	public static boolean putString(Context context, String key, String value) {
		// commit writes synchronously on the calling thread, so the value is stored once this
		// returns true.
		return get(context).edit().putString(key, value).commit();
	}

	public static String getString(Context context, String key) {
		return getString(context, key, null);
	}

	public static String getString(Context context, String key, String defaultValue) {
		return get(context).getString(key, defaultValue);
	}

	public static boolean putInt(Context context, String key, int value) {
		return get(context).edit().putInt(key, value).commit();
	}

	public static int getInt(Context context, String key) {
		// A stored -1 and an absent key read alike here; pass another default to tell them apart.
		return getInt(context, key, -1);
	}

	public static int getInt(Context context, String key, int defaultValue) {
		return get(context).getInt(key, defaultValue);
	}

	public static boolean putBoolean(Context context, String key, boolean value) {
		return get(context).edit().putBoolean(key, value).commit();
	}

	public static boolean getBoolean(Context context, String key) {
		return getBoolean(context, key, false);
	}

	public static boolean getBoolean(Context context, String key, boolean defaultValue) {
		return get(context).getBoolean(key, defaultValue);
	}

	public static boolean removeKey(Context context, String key) {
		return get(context).edit().remove(key).commit();
	}
}
