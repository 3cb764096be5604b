/*
 * Chooses the typed editor or getter by the runtime type of the value or default, so a key must be
 * read with the type it was written with; e.g. put(key, 5) then get(key, 5L) makes getLong throw
 * ClassCastException. All writes go through apply, so they show at once in memory and reach disk
 * later.
 */
package com.tordevia.xiangyangtravel.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed SharedPreferences access by the default value's type. put/get use a file that clear
 * empties when the user leaves (logout, account cancelled); putEx/getEx use a second file that
 * clear leaves alone (grey list, hotlines, protocol consent, local-unload settings).
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";
    private static final String FILE_NAME_EX = "share_data_ex";

    public static void put(Context context, String key, Object object) {
        put(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE), key, object);
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return get(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE), key, defaultObject);
    }

    public static void putEx(Context context, String key, Object object) {
        put(context.getSharedPreferences(FILE_NAME_EX, Context.MODE_PRIVATE), key, object);
    }

    public static Object getEx(Context context, String key, Object defaultObject) {
        return get(context.getSharedPreferences(FILE_NAME_EX, Context.MODE_PRIVATE), key, defaultObject);
    }

    /**
     * remove and clear touch only FILE_NAME; this class offers no way to delete keys from the ex
     * file.
     */
    public static void remove(Context context, String key) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    private static void put(SharedPreferences sp, String key, Object object) {
        SharedPreferences.Editor editor = sp.edit();
        // Other types, e.g. a Double 1.5, are stored as their toString text, "1.5".
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // A null value stores a null string, which SharedPreferences treats as removing the
            // key.
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    /**
     * The returned box follows the default's type, e.g. get(ctx, k, false) returns a Boolean to
     * cast.
     */
    private static Object get(SharedPreferences sp, String key, Object defaultObject) {
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // String defaults and all other types land here; a null default returns null for a missing
        // key.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
