/*
 * Caches the logged-in User in the app component's extras, backed by a file written through
 * FileServiceImpl. One instance, created on the first getInstance call, serves all callers.
 * saveUserExcludeFile updates only the memory copy, so memory and file can differ until the next
 * saveUser or clearUser.
 */
package com.tordevia.xiangyangtravel.mvp.model.api.cache.impl;

import android.content.Context;
import android.util.Log;

import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.mvp.model.api.cache.UserCache;
import com.tordevia.xiangyangtravel.mvp.model.entity.User;
import com.tordevia.xiangyangtravel.mvp.model.service.local.impl.FileServiceImpl;

/**
 * Keeps the User in a file through FileServiceImpl and under USER_DATA in ArmsUtils.obtainAppComponentFromContext(context).extras();
 * reads check the latter first.
 */
public class UserCacheImpl implements UserCache {
    public final static String USER_DATA = "user_data";
    private static final String TAG = "UserCacheImpl";

    private UserCacheImpl() {
    }

    public static UserCacheImpl getInstance() {
        return UserCacheImplLoader.INSTANCE;
    }

    private static class UserCacheImplLoader {
        private static final UserCacheImpl INSTANCE = new UserCacheImpl();
    }

    @Override
    public boolean clearUser(Context context) {
        boolean flag = false;
        // The memory entry is set to null only when the file clear succeeds. On failure the method
        // returns false and both copies stay.
        if (FileServiceImpl.getInstance().clearUserDataFromFile(context)) {
            ArmsUtils.obtainAppComponentFromContext(context).extras().put(USER_DATA, null);
            flag = true;
        }
        return flag;
    }

    @Override
    public User getUser(Context context) {
        User user = (User) ArmsUtils.obtainAppComponentFromContext(context).extras().get(USER_DATA);
        // On a memory miss the file copy is loaded and put into memory, so only the first read
        // after start or a clear touches the file. A null from the file is returned as is and is
        // not cached.
        if (user == null) {
            user = FileServiceImpl.getInstance().getUserDataFromFile(context);
            if (user != null) {
                ArmsUtils.obtainAppComponentFromContext(context).extras().put(USER_DATA, user);
                Log.d(TAG, "取出本地用户数据成功：" + user.toString());
            }
        }
        return user;
    }

    @Override
    public void saveUser(Context context, User user) {
        if (user != null) {
            // The write result is only logged, and the file is read back just for the log. The
            // memory entry is set to the given user even when the write fails, and a null user is
            // ignored entirely.
            boolean flag = FileServiceImpl.getInstance().saveUserDataToFile(context, user);
            Log.d(TAG, "存储本地用户数据：" + flag);
            User userData = FileServiceImpl.getInstance().getUserDataFromFile(context);
            if (userData != null) {
                Log.d(TAG, "本地用户：" + userData.toString());
            }
            ArmsUtils.obtainAppComponentFromContext(context).extras().put(USER_DATA, user);
        }
    }

    /**
     * 只保存用户数据到内存缓存，不写入文件，进程销毁后数据丢失
     */
    public void saveUserExcludeFile(Context context, User user) {
        if (user != null) {
            ArmsUtils.obtainAppComponentFromContext(context).extras().put(USER_DATA, user);
        }
    }
}
