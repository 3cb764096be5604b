package com.tordevia.xiangyangtravel.app.utils.usermodelutils;

import android.content.Context;
import android.text.TextUtils;

import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;

import java.util.List;

/**
 * Questions about the cached user: logged in, real-name verified, ride code opened, and whether a
 * function held back for the grey (beta) users may be used.
 */
public class LoginJudjeUtils {

    public static boolean isLogin(Context context) {
        return UserCacheImpl.getInstance().getUser(context) != null;
    }

    public static boolean userIsRealName(Context context) {
        User user = UserCacheImpl.getInstance().getUser(context);
        return user != null && user.isRealName();
    }

    public static boolean userIsOpenQR(Context context) {
        User user = UserCacheImpl.getInstance().getUser(context);
        return user != null && user.isOpenQRCode();
    }

    /**
     * True when the function is open to this user: it is not on the server's list of functions
     * disabled for ordinary users, or the logged-in user is a grey user.
     */
    public static boolean isUnGreyUser(Context context, String function) {
        List<String> disabled = UserUnloadManager.getInstance().getGreyFunctions(context);
        if (TextUtils.isEmpty(function) || disabled == null || !disabled.contains(function)) {
            return true;
        }
        User user = UserCacheImpl.getInstance().getUser(context);
        return user != null && user.isUserGrey();
    }

    public interface onGreyLimitListener {
        void onNotLimitNext();
    }
}
