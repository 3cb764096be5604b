/*
 * Collects the tag values used to route EventBus events, plus the ARouter path strings for the
 * bus-query and trajectory pages. String tags and int codes sit side by side. The int codes fall
 * into ranges by their leading digits, such as 260001/260002, 270001/270002 and 300001, so codes
 * in one range do not collide with those in another. The route paths all start with /Tft/, and
 * ARouter takes that first segment as the group of the route by default.
 */
package com.tordevia.xiangyangtravel.app.config;

/**
 * EventBus Tags 事件
 */

public interface EventBusTags {
    /**
     * Tags are matched by their string value, not by constant name, so two constants that hold
     * equal text reach the same subscribers.
     */
    String UNREAD_MESSAGES = "unread_messages";
    String LOG_OUT = "log_out";
    //公交查询
    String EVENT_TAG_BUS_LINE = "event_tag_bus_line";
    String EVENT_TAG_ROUTE_PLANING = "event_tag_route_planing";
    String EVENT_TAG_TURN_BY_TURN_REFRESH = "event_tag_turn_by_turn_refresh";
    String EVENT_TAG_SEARCH_ALL = "event_tag_search_all";
    String EVENT_TAG_MY_COLLECTION = "event_tag_my_collection";
    String EVENT_TAG_HCE = "event_tag_hce";
    //批量删除位置
    String ADD_ELIMINATE = "add_eliminate";
    String ADD_TRAVEL_PLANS_SUCCESS = "unread_messages";
    //添加路线
    String ADD_TRAVEL_PLANS_ROUTE = "add_travel_plans_route";
    //添加预约
    String EVENT_TAG_TRIP = "EVENT_TAG_TRIP";
    // 修改预约信息
    String UPDATE_ROUTE_RESERVATION = "updateRouteReservation";
    //提醒刷新
    String REMIND_THE_REFRESH = "remind_the_refresh";
    // 提醒状态刷新
    String UPDATE_REMIND_STATUS = "UPDATE_REMIND_STATUS";

    /**
     * 查询页面主题
     */
    interface BusQuery {
        /**
         * 非沿途站
         */
        String TAG_BUS_QUERY_STATION_NEAR_BY_LIST = "1";

    }

    /**
     * 用于设置页面EventBus
     */
    String PERSONAL_CENTER_ACCOUNT_BALANCE = "personal_center_account_balance";
    /**
     * These int codes are separate from the string tags. 260001 and 260002 form one range, kept
     * apart from the 270001 search-history codes and the 290001 collection code below.
     */
    int SETTING_EVENT_HOME = 260001;
    int SETTING_EVENT_COMPANY = 260002;
    /**
     * 400001 opens its own range, apart from the 26xxxx to 30xxxx codes in this interface.
     */
    int SETTING_EVENT_TAG_HCE_REFRESH_BALANCE = 400001;
    //更新个人信息
    String UPDATE_PERSONAL_INFORMATION = "updatePersonalInformation";
    /**
     * 选择线路events
     */
    int SETTING_EVENT_TAG_ROUTE_PLANING_CHOOSE_SCHEME = 300001;

    /**
     * 设置定位的员属性
     */
    int SETTING_EVENT_BUS_LINE_SAME_CITY = 280001;

    /**
     * 搜索页面历史搜索events
     */
    int SETTING_EVENT_SEARCH_ALL_HISTORY_RECEIVE = 270001;//历史记录的接收
    /**
     * Pairs with 270001 above, and differs from it only in the last digit. Receive and clear are
     * told apart by this exact value, so neither code may be reused for another event.
     */
    int SETTING_EVENT_SEARCH_ALL_HISTORY_CLEAR = 270002;//历史记录的删除

    /**
     * 我的收藏 events
     */
    int SETTING_EVENT_MY_COLLECTION_REFRESH = 290001;//我的收藏页面恢复时候需要刷新

    //是否需要后台预加载webview
    String WHETHER_NEED_PRELOAD_WEBVIEW = "whether_need_preload_webview";
    //微信支付失败
    String WECHAT_PAYS_FAIL = "WeChat_pays_fail";
    //微信支付成功
    String WECHAT_PAYS_SUCCESS = "WeChat_pays_successfully";
    //token为空
    String NET_CAR_TOKENISNULL = "net_car_tokenisnull";
    //黑名单点击事件
    String BLACK_LIST_OR_TOKEN = "black_list_or_token";

    /**
     * 路由路径
     */
    //公交查询搜索页面
    String AROUTER_PATH_KEYWORD_SEARCH = "/Tft/KeywordSearch";
    //公交详情页面
    String AROUTER_PATH_ROUTE_DETAILS = "/Tft/routeDetails";
    //公交站详情页面
    String AROUTER_PATH_ROUTE_STATION_DETAILS = "/Tft/routeStationDetails";
    //路线查询页面
    String AROUTER_PATH_ROUTE_QUERY = "/Tft/routeQuery";
    //附近网点
    String AROUTER_PATH_NET_POINT = "/Tft/NP";

    //轨迹页面
    String AROUTER_PATH_TURN_BY_TURN = "/Tft/TurnByTurn";
    //轨迹地图页面
    String AROUTER_PATH_TURN_BY_TURN_MAP = "/Tft/TurnByTurnMap";
}
