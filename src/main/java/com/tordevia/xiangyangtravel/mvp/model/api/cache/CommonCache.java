package com.tordevia.xiangyangtravel.mvp.model.api.cache;

/**
 * 应用公共缓存
 * 以key-value方式缓存在SharedPreferences中
 */
public interface CommonCache {

    /**
     * 从公共缓存中删除
     */
    void remove(String key);

    /**
     * 清空公共缓存
     */
    void clear();

    /**
     * 获取公共缓存
     */
    String getString(String key);

    /**
     * 保存公共缓存
     */
    void saveString(String key, String val);
}
