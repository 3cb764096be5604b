package com.tordevia.xiangyangtravel.app.constants;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tordevia.xiangyangtravel.app.config.PreferencesKeyConstants;
import com.tordevia.xiangyangtravel.app.utils.SPUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.BusQrcodeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.AreaAddressInfo;

import java.util.List;

/**
 * Values kept in SPUtils' file: the account balance and points last seen, the custom-bus area
 * data, and the offline ride-code batch that ByBusQrCodePresenter stores as JSON under
 * OFFLINE_QR_KEY. Offline codes are used once each, first to last.
 */
public class SPManager {

    private static final String ACCOUNT_BALANCE = "account_balance";
    private static final String USER_INTEGRAL = "user_integral";

    private static final SPManager INSTANCE = new SPManager();

    private final Gson gson = new Gson();

    private SPManager() {
    }

    public static SPManager getInstance() {
        return INSTANCE;
    }

    public void saveAccountBalance(Context context, long balance) {
        SPUtils.put(context, ACCOUNT_BALANCE, balance);
    }

    public void saveUserIntegral(Context context, long integral) {
        SPUtils.put(context, USER_INTEGRAL, integral);
    }

    public AreaAddressInfo getAddressInfo(Context context) {
        String json = (String) SPUtils.get(context, PreferencesKeyConstants.CUSTOM_AREA_ADDRESS, "");
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, AreaAddressInfo.class);
    }

    public BusQrcodeInfo getQrcodeInfo(Context context) {
        String json = (String) SPUtils.get(context, PreferencesKeyConstants.OFFLINE_QR_KEY, "");
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, BusQrcodeInfo.class);
    }

    /**
     * True while no unused offline code is stored, so the next request must fetch a new batch.
     */
    public boolean isNeedGetOfflineCode(Context context) {
        BusQrcodeInfo info = getQrcodeInfo(context);
        return info == null || info.getOffqrlist() == null || info.getOffqrlist().isEmpty();
    }

    /**
     * Takes the first unused offline code out of the stored batch and returns it, or "" when none
     * is left.
     */
    public String getOfflieFirstCode(Context context) {
        BusQrcodeInfo info = getQrcodeInfo(context);
        if (info == null || info.getOffqrlist() == null || info.getOffqrlist().isEmpty()) {
            return "";
        }
        List<BusQrcodeInfo.Offqrlist> list = info.getOffqrlist();
        String code = list.remove(0).getQrcodeData();
        SPUtils.put(context, PreferencesKeyConstants.OFFLINE_QR_KEY, gson.toJson(info));
        return code == null ? "" : code;
    }

    public void clearQrcode(Context context) {
        SPUtils.remove(context, PreferencesKeyConstants.OFFLINE_QR_KEY);
    }
}
