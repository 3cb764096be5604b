/*
 * Stores string key-value pairs in the app_info SharedPreferences file and mirrors them in the app
 * component's extras map, so reads after the first skip the preferences. One instance, built on
 * the first getInstance call through the holder class, owns the preferences handle, one shared
 * editor and the map. Writes go to both stores. Reads look in the map first and fall back to the
 * preferences.
 */
package com.tordevia.xiangyangtravel.mvp.model.api.cache.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.mvp.model.api.cache.CommonCache;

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

        mSharedPreferences = ContextUtils.obtainContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        mExtras = (Map) ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext()).extras();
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
    public void clear() {
        mEditor.clear();
        mEditor.apply();
        mExtras.clear();
    }

    @Override
    public String getString(String key) {
        // A null key returns the empty string without touching either store.
        String commonConfigJson = "";
        if (key == null) {
            return commonConfigJson;
        }
        commonConfigJson = (String) mExtras.get(key);
        // When a key is missing from both stores, the empty string is cached in the map, so later
        // reads return it without reading the preferences again.
        if (commonConfigJson == null) {
            commonConfigJson = mSharedPreferences.getString(key, "");
            mExtras.put(key, commonConfigJson);
        }
        return commonConfigJson;
    }

    @Override
    public void saveString(String key, String val) {
        // A null key or value is ignored, so saving null cannot delete an entry; remove does that.
        if (key == null || val == null) {
            return;
        }
        mEditor.putString(key, val);
        mEditor.apply();
        mExtras.put(key, val);
    }
}
