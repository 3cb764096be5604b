package com.tordevia.xiangyangtravel.mvp.model.api.cache;

import android.content.Context;

import com.tordevia.xiangyangtravel.mvp.model.entity.User;

/**
 * 用户相关的缓存接口
 */
public interface UserCache {

    /**
     * 清空用户
     */
    boolean clearUser(Context context);

    /**
     * 获取用户
     */
    User getUser(Context context);

    /**
     * 保存用户
     */
    void saveUser(Context context, User user);
}
