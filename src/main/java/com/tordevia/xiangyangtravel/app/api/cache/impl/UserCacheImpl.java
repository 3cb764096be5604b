/*
 * Keeps the logged-in User in two places under USER_DATA: as the object in the app component's
 * shared extras, and as Gson JSON in SPUtils' default preferences. getUser reads memory first and
 * on a miss parses the stored JSON and puts the result back in memory, so the JSON is parsed only
 * once per process. clearUser blanks both places, after which getUser returns null.
 */
package com.tordevia.xiangyangtravel.app.api.cache.impl;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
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
            // under USER_DATA via ArmsUtils.
            String json=new Gson().toJson(user);
            SPUtils.getInstance().put(USER_DATA, json);
            ArmsUtils.obtainAppComponentFromContext(context).extras().put(USER_DATA, user);
        }
    }

    @Override
    public User getUser(Context context) {

        User user = (User) ArmsUtils.obtainAppComponentFromContext(context).extras().get(USER_DATA);

        if (user == null){

            // SPUtils returns "" when nothing is stored, and Gson parses "" to null, so a cleared
            // or never-saved user gives null here.
            String json = SPUtils.getInstance().getString(USER_DATA);

            user = new Gson().fromJson(json,User.class);

            if (user != null) {
                ArmsUtils.obtainAppComponentFromContext(context).extras().put(USER_DATA, user);
                Log.d(TAG,"取出本地用户数据成功："+user.toString());
            }
        }
        return user;
    }

    @Override
    public boolean clearUser(Context context) {
        SPUtils.getInstance().put(USER_DATA, "");
        // Putting null makes the next getUser miss memory and fall back to the blank JSON, so it
        // returns null.
        ArmsUtils.obtainAppComponentFromContext(context).extras().put(USER_DATA, null);
        // Always true; nothing in this method reports failure.
        return true;
    }
}
