/*
 * Holds shared string constants: user-facing messages for network, login-expiry, server and
 * ride-code failures, and the key names of parameters sent with common requests.
 */
package com.tordevia.xiangyangtravel.mvp.model.api;

public interface ApiConstants {

    /**
     * 网络错误提示信息
     */
    String NO_INTERNET_TIP = "网络似乎出了点问题，请重试";
    String TOKEN_TIMEOUT = "登录信息已过期，请重新登录";
    String NET_ERROR_TIP_CHECK_SETTING = "系统服务好像在开小差，请稍后重试";
    String GET_QR_FAIL_NEED_CONNECT_NET = "获取乘车二维码失败，请联网获取";


    /**
     * 公用请求参数key
     */
    String TOKEN = "token";
    String USER_ID = "userId";
    String CURRENT_VERSION_NAME = "currentVersionName";
    String CLIENT_TYPE = "clientType";
    String MOBILE_PHONE_MODEL = "mobilePhoneModel";
    String SERIAL_NUMBER = "serialNumber";


}
