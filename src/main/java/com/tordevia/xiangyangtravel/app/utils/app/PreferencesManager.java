package com.tordevia.xiangyangtravel.app.utils.app;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;

import java.lang.reflect.Type;

/**
 * Objects kept as JSON in a SharedPreferences file of their own, one file per SPName.
 */
public class PreferencesManager {

    public enum SPName {
        SearchHistory, AddressPreferences
    }

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public PreferencesManager(SPName name) {
        preferences = ContextUtils.obtainContext().getSharedPreferences(name.name(), 0);
    }

    public void put(String key, Object value) {
        preferences.edit().putString(key, gson.toJson(value)).apply();
    }

    /**
     * The stored object read back as type, or null when the key is not set.
     */
    public Object getObject(String key, Type type) {
        String json = preferences.getString(key, null);
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, type);
    }
}
