/*
 * Defines saving, reading and clearing the logged-in user; each call takes a Context, which the
 * implementation uses to reach the app component's shared extras.
 */
package com.tordevia.xiangyangtravel.app.api.cache;

import android.content.Context;

import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;

public interface UserCache {

    /**
     * 保存用户的登录信息
     */
    void saveUser(Context context, User user);

    /**
     * 获取用户信息
     */
    User getUser(Context context);

    /**
     * 清除用户信息
     */
    boolean clearUser(Context context);


}
