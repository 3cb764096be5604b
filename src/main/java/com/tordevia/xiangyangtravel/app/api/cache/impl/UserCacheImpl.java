package com.tordevia.xiangyangtravel.app.api.cache.impl;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.c.a_2;
import com.tordevia.xiangyangtravel.app.api.cache.UserCache;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;

public class UserCacheImpl implements UserCache {

    private static final String TAG = "UserCacheImpl";
    public static final String USER_DATA = "user_data";

    public static UserCacheImpl getInstance() {
        return UserCacheImplLoader.INSTANCE;
    }

    private UserCacheImpl(){

    }

    private static class UserCacheImplLoader{
        private static final UserCacheImpl INSTANCE = new UserCacheImpl();
    }


    @Override
    public void saveUser(Context context,User user) {
        if (user!=null){
            // A null user is ignored. Otherwise it is stored as JSON on disk and as the object
            // under USER_DATA via a_2.
            String json=new Gson().toJson(user);
            SPUtils.getInstance().put(USER_DATA, json);
            a_2.a(context).i().a(USER_DATA, user);
        }
    }

    @Override
    public User getUser(Context context) {

        User user = (User) a_2.a(context).i().a(USER_DATA);

        if (user == null){

            String json = SPUtils.getInstance().getString(USER_DATA);

            // After clearUser the stored JSON is "", which Gson parses to null, so getUser returns
            // null; malformed JSON throws.
            user = new Gson().fromJson(json,User.class);

            if (user != null) {
                a_2.a(context).i().a(USER_DATA, user);
                Log.d(TAG,"取出本地用户数据成功："+user.toString());
            }
        }
        return user;
    }

    @Override
    public boolean clearUser(Context context) {
        // Writes "" rather than removing the key, and always returns true.
        SPUtils.getInstance().put(USER_DATA, "");
        a_2.a(context).i().a(USER_DATA, null);
        return true;
    }
}
