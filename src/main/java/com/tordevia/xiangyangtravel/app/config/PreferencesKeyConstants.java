/*
 * Lists the keys under which the app stores its preferences, so every reader and writer of one
 * setting uses the same spelling. Each key is a plain, case-sensitive string, and a lookup with
 * any other text finds no stored value. Most keys are lower snake case, but OFFLINE_QR_KEY and
 * SearchHistoryKey are not, so copy the exact text.
 */
package com.tordevia.xiangyangtravel.app.config;

/**
 * 偏好设置的Key集合
 */

public interface PreferencesKeyConstants {
    /**
     * 自定义搜索历史
     */
    String CUSTOM_SEARCH_HISTORY = "custom_search_history";
    /**
     * Like the other entries, this is only a name. Nothing in this interface ties a key to a value
     * type or a default value.
     */
    String SP_TFT_SETTINGS = "tft_settings";
    /**
     * 是否是第一次启动APP
     */
    String IS_FIRST_LAUNCH = "is_first_launch";
    /**
     * 路线查询搜索历史
     */
    String CUSTOM_ROUTE_SEARCH_HISTORY = "custom_route_search_history";
    /**
     * 附近常用 - 公司地址
     */
    String COMPANY_ADDRESS_KEY = "company_address_key";

    /**
     * 附近常用 - 家庭地址
     */
    String HOME_ADDRESS_KEY = "home_address_key";
    /**
     * 线下支付二维码
     */
    String OFFLINE_QR_KEY = "OFFLINE_QR_KEY";

    /**
     * 正在使用的区域地址
     */
    String CUSTOM_AREA_ADDRESS = "custom_area_address";
    /**
     * 搜索历史记录
     */
    String SEARCH_HISTORY = "search_history";

    /**
     * 常用号码搜索历史
     */
    String SEARCH_NUMBER_HISTORY = "search_number_history";

    /**
     * 记录哪些版本不再更新
     */
    String TEMPORARILY_NOT_UPDATE = "temporarily_not_update";

    /**
     * 用于用户是否无感加载,默认不开启
     */
    String USER_LOCAL_UNLOAD = "user_local_unload";
    /**
     * 用于设置当前用户是不是指纹登录，默认非
     */
    String IS_FINGER = "is_finger";

    /**
     * 网约车保存预约订单
     */
    String LOCAL_RESERVATION_RECORD = "local_reservation_record";

    /**
     * 手势登录/不登录的设置，默认不用手势登录
     */
    String GESTURE_LOGIN_SETTING = "gesture_login_setting";
    /**
     * 黑名单
     */
    String APP_USER_GREY_LIST = "app_user_grey_list";

    /**
     * 客服热线
     */
    String APP_CUSTOMER_SERVICE_HOTLINE_LIST = "app_customer_service_hotline_list";
    /**
     * 使用协议是否点击，包括隐私政策
     */
    String APP_USE_PROTOCOL_PRIVATE = "app_use_protocol_private";

    /**
     * 搜索页面历史搜索接口
     */
    String SEARCH_HISTORY_KEY = "SearchHistoryKey";
}
