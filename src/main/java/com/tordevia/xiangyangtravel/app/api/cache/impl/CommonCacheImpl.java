/*
 * Caches strings in two levels, an in-memory map from the app component's extras over the
 * "app_info" SharedPreferences file. Reads check memory first and fill it from disk on a miss;
 * writes and removals update both levels. The single instance is built lazily by the holder class
 * on the first getInstance call, which needs ContextUtils to supply a context by then.
 */
package com.tordevia.xiangyangtravel.app.api.cache.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.app.api.cache.CommonCache;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;

import java.util.Map;

public class CommonCacheImpl implements CommonCache {
    private final String SP_NAME = "app_info";

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Map<String, Object> mExtras;

    public static CommonCacheImpl getInstance() {
        return CommonCacheImplHolder.sCommonCacheImpl;
    }

    private static class CommonCacheImplHolder {
        private static final CommonCacheImpl sCommonCacheImpl = new CommonCacheImpl();
    }

    private CommonCacheImpl() {
        mSharedPreferences = ContextUtils.obtainContext().getSharedPreferences("app_info", Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        mExtras = (Map) ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext()).extras();
    }

    @Override
    public void clear() {
        mEditor.clear();
        mEditor.apply();
        // This empties the whole shared extras map, so it also drops entries other code put there,
        // such as the user object UserCacheImpl stores.
        mExtras.clear();
    }

    @Override
    public String getString(String key) {
        String value = "";
        if (key == null) {
            return value;
        }
        // Any value other code put in extras under this key must be a String, or this cast throws.
        value = (String) mExtras.get(key);
        if (value == null) {
            // A missing key reads as "" and is then cached, so later reads of it skip
            // SharedPreferences.
            value = mSharedPreferences.getString(key, "");
            mExtras.put(key, value);
        }
        return value;
    }

    @Override
    public void remove(String key) {
        if (key == null) {
            return;
        }
        mEditor.remove(key).apply();
        mExtras.remove(key);
    }

    @Override
    public void saveString(String key, String value) {
        // A null key or value is ignored, leaving both levels unchanged.
        if (key == null || value == null) {
            return;
        }
        mEditor.putString(key, value);
        mEditor.apply();
        mExtras.put(key, value);
    }
}
