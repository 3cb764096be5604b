/*
 * String key-value store contract: read, save, remove single keys, clear all.
 */
package com.tordevia.xiangyangtravel.app.api.cache;

public interface CommonCache {

    void clear();

    String getString(String key);

    void remove(String key);

    void saveString(String key, String value);
}
