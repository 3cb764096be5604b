package com.tordevia.xiangyangtravel.app.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Application context and a few values handed between screens in memory: the push registration
 * id, the last order id (read by the trading-details web page) and the bus line number (read by
 * the bus-correction web page).
 */
public class ContextUtils {

    private static String registrationId;
    private static String orderId;
    private static String busLineNO;

    /**
     * The application context; MyAppLifecycles calls Utils.init(application) at start.
     */
    public static Context obtainContext() {
        return Utils.getApp();
    }

    public static void setRegistrationId(String id) {
        registrationId = id;
    }

    public static String getRegistrationId() {
        return registrationId;
    }

    public static void setOrderId(String id) {
        orderId = id;
    }

    public static String getOrderId() {
        return orderId;
    }

    public static void putBusLineNO(String lineNO) {
        busLineNO = lineNO;
    }

    public static String obtainBusLineNO() {
        return busLineNO;
    }
}
