/*
 * Keeps small per-device settings as strings in a key-value store reached through SPUtils. These
 * are the customer service hotline list, the grey-release feature list, a privacy-protocol flag,
 * and gesture-password records for all users, held in one UserLocalUnloadInfo under a single key.
 * Gesture methods read the whole record, find the entry whose uid matches and, for writes, store
 * the whole record back, so other users' entries survive each update. Most gesture methods take
 * the uid from the user cached by UserCacheImpl; setGestureLogin instead uses the uid inside its
 * argument.
 */
package com.tordevia.xiangyangtravel.app.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.entity.UserGestureInfo;
import com.tordevia.xiangyangtravel.app.manager.entity.UserLocalUnloadInfo;
import com.tordevia.xiangyangtravel.app.utils.SPUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CustomSerHotLineInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户登录未登录信息管理
 */

public class UserUnloadManager {

    private UserUnloadManager() {

    }

    public static UserUnloadManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Holder class: the instance is created when getInstance first touches this class, and JVM
     * class initialization makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static final UserUnloadManager instance =
                new UserUnloadManager();
    }


    /**
     * 获取自定义客服热线列表
     *
     * @param context 上下文对象
     * @return 自定义客服热线列表
     */
    public List<CustomSerHotLineInfo> getCSHList(Context context) {
        // An unset key yields the empty default, for which Gson's fromJson returns null, so
        // callers must handle a null list.
        String json = (String) SPUtils.getEx(context, "app_customer_service_hotline_list", "");
        Gson gson = new Gson();
        Log.i("csh", json);
        return gson.fromJson(json, new TypeToken<List<CustomSerHotLineInfo>>() {
        }.getType());
    }

    /**
     * 设置自定义客服热线列表
     *
     * @param context      上下文对象
     * @param infoHotLines 自定义客服热线信息
     */
    public void setCSHList(Context context, List<CustomSerHotLineInfo> infoHotLines) {
        Gson gson = new Gson();
        String csh = gson.toJson(infoHotLines);
        Log.i("csh", csh);
        SPUtils.putEx(context, "app_customer_service_hotline_list", csh);
    }

    /**
     * 根据业务类型获取客服热线号码
     *
     * @param context      上下文对象
     * @param businessType 业务类型
     * @return 客服热线信息
     */
    public CustomSerHotLineInfo getCSHByType(Context context, int businessType) {
        // Reads and parses the stored list anew on every call; nothing is cached.
        List<CustomSerHotLineInfo> customSerHotLineInfos = getCSHList(context);
        if (customSerHotLineInfos == null) {
            return null;
        }
        // If several entries share the same business type, the first in stored order is returned;
        // no match gives null.
        for (CustomSerHotLineInfo info : customSerHotLineInfos) {
            if (info.getBusinessType() == businessType) {
                return info;
            }
        }
        return null;
    }


    /**
     * 获取是否已设置手势密码
     *
     * @param context 上下文对象
     * @return 是否已设置手势密码
     */
    public boolean getGestureLogin(Context context) {
        // Without a cached user the answer is false, as it is when there are no stored records or
        // no entry for this uid.
        User user = UserCacheImpl.getInstance().getUser(context);
        if (user != null) {
            String uid = user.getUserId();
            UserLocalUnloadInfo userLocalUnloadInfo = new UserLocalUnloadInfo();
            String unloadInfo = (String) SPUtils.getEx(context, "user_local_unload", "");
            Log.i("zyf", "getGestureLogin==========");
            // Only non-empty JSON is parsed; otherwise the freshly created empty record is
            // searched.
            if (!TextUtils.isEmpty(unloadInfo)) {
                Gson gson = new Gson();
                userLocalUnloadInfo = gson.fromJson(unloadInfo, UserLocalUnloadInfo.class);
            }
            if (userLocalUnloadInfo != null) {
                List<UserGestureInfo> userGestureInfos = userLocalUnloadInfo.getGestureInfos();

                if (userGestureInfos == null) {
                    return false;
                }

                // The first entry with the same uid decides, and its isSet flag is returned as
                // stored.
                for (UserGestureInfo info : userGestureInfos) {
                    if (TextUtils.equals(info.getUid(), uid)) {
                        return info.isSet();
                    }
                }
            }
        }
        return false;
    }


    /**
     * 设置手势信息
     *
     * @param context   上下文对象
     * @param userLocalUnloadInfo 手势信息
     */
    public void setGestureLogin(Context context, UserGestureInfo userLocalUnloadInfo) {
        // Starts from an empty record when nothing is stored yet, so the first call creates the
        // stored JSON with one entry.
        UserLocalUnloadInfo userLoadInfo = new UserLocalUnloadInfo();
        String unloadInfo = (String) SPUtils.getEx(context, "user_local_unload", "");
        Log.i("zyf", "setGestureLogin==========");
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(unloadInfo)) {
            userLoadInfo = gson.fromJson(unloadInfo, UserLocalUnloadInfo.class);
        }
        if (userLoadInfo != null) {
            List<UserGestureInfo> userGestureInfos = userLoadInfo.getGestureInfos();

            if (userGestureInfos == null) {
                userGestureInfos = new ArrayList<>();
            }

            boolean update = false;
            // There is no break, so every entry with the given uid is updated and duplicate
            // entries stay in step. Matching uses TextUtils.equals, under which two null uids
            // count as equal.
            for (UserGestureInfo info : userGestureInfos) {
                if (TextUtils.equals(userLocalUnloadInfo.getUid(), info.getUid())) {
                    update = true;
                    info.setGesture(userLocalUnloadInfo.getGesture());
                    info.setSet(userLocalUnloadInfo.isSet());
                }
            }

            // A uid seen for the first time is appended, so the list grows by one entry per new
            // user.
            if (!update) {
                userGestureInfos.add(userLocalUnloadInfo);
            }
            userLoadInfo.setGestureInfos(userGestureInfos);
            // The whole record, including other users' entries, is serialized and written back
            // over the previous value.
            SPUtils.putEx(context, "user_local_unload", gson.toJson(userLoadInfo));
        }
    }


    /**
     * 取消手势
     *
     * @param context 上下文对象
     */
    public void cancelGestureLogin(Context context) {
        // Without a cached user nothing is changed.
        User user = UserCacheImpl.getInstance().getUser(context);
        if (user != null) {
            String uid = user.getUserId();
            UserLocalUnloadInfo userLocalUnloadInfo = new UserLocalUnloadInfo();
            String unloadInfo = (String) SPUtils.getEx(context, "user_local_unload", "");
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(unloadInfo)) {
                userLocalUnloadInfo = gson.fromJson(unloadInfo, UserLocalUnloadInfo.class);
            }
            if (userLocalUnloadInfo != null) {
                List<UserGestureInfo> userGestureInfos = userLocalUnloadInfo.getGestureInfos();

                // With no stored entries there is nothing to clear, and nothing is written.
                if (userGestureInfos == null) {
                    return;
                }

                // The matching entry is kept with its flag cleared and its gesture nulled. A later
                // setGestureLogin for this uid therefore updates it in place instead of adding a
                // second entry.
                for (UserGestureInfo info : userGestureInfos) {
                    if (TextUtils.equals(info.getUid(), uid)) {
                        info.setSet(false);
                        info.setGesture(null);
                    }
                }

                userLocalUnloadInfo.setGestureInfos(userGestureInfos);
                SPUtils.putEx(context, "user_local_unload", gson.toJson(userLocalUnloadInfo));
            }
        }
    }


    /**
     * 获取手势密码内容
     *
     * @param context 上下文对象
     * @return 手势密码内容
     */
    public String getGestureContent(Context context) {
        // Returns null when no user is cached, when no entry matches, or when the matching entry
        // was cleared by cancelGestureLogin.
        User user = UserCacheImpl.getInstance().getUser(context);

        if (user != null) {
            String uid = user.getUserId();
            UserLocalUnloadInfo userLocalUnloadInfo = new UserLocalUnloadInfo();

            String unloadInfo = (String) SPUtils.getEx(context, "user_local_unload", "");
            if (!TextUtils.isEmpty(unloadInfo)) {
                Gson gson = new Gson();
                userLocalUnloadInfo = gson.fromJson(unloadInfo, UserLocalUnloadInfo.class);
            }
            if (userLocalUnloadInfo != null) {
                List<UserGestureInfo> userGestureInfos = userLocalUnloadInfo.getGestureInfos();

                if (userGestureInfos == null) {
                    return null;
                }

                for (UserGestureInfo info : userGestureInfos) {
                    if (TextUtils.equals(info.getUid(), uid)) {
                        return info.getGesture();
                    }
                }
            }
        }

        return null;
    }


    /**
     * 获取灰度发布功能列表
     *
     * @param context 上下文对象
     * @return 灰度发布功能列表
     */
    public List<String> getGreyFunctions(Context context) {
        // Same as getCSHList: the empty default parses to null, so an unset list comes back as
        // null, not as an empty list.
        String json = (String) SPUtils.getEx(context, "app_user_grey_list", "");
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * 设置灰度发布功能列表
     *
     * @param context            上下文对象
     * @param userGreyFunctionList 灰度发布功能列表
     */
    public void setGreyFunctions(Context context, List<String> userGreyFunctionList) {
        Gson gson = new Gson();
        SPUtils.putEx(context, "app_user_grey_list", gson.toJson(userGreyFunctionList));
    }


    /**
     * 设置隐私政策
     *
     * @param context 上下文对象
     * @param isUsed  是否使用隐私政策
     */
    public void setProtocolPolicy(Context context, boolean isUsed) {
        // Stored as a boolean value rather than as JSON, unlike the other settings here.
        SPUtils.putEx(context, "app_use_protocol_private", isUsed);
        Log.i("zyf", "setProtocolPolicy==========" + isUsed);
    }

    /**
     * 获取隐私政策
     *
     * @param context 上下文对象
     * @return 是否获取隐私政策
     */
    public boolean getProtocolPolicy(Context context) {
        // The cast unboxes the stored value; when the key is missing, the default false is
        // returned.
        return (boolean) SPUtils.getEx(context, "app_use_protocol_private", false);
    }

}
