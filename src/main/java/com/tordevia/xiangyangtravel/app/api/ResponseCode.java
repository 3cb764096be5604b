package com.tordevia.xiangyangtravel.app.api;

/**
 * desc   : 网络请求返回 code
 */
public interface ResponseCode {


    /** 服务异常返回码 */
    int RESPONSE_STATUS_SERVICE_ERROR = 999;

    /** 用户登录信息错误 */
    int USER_INFO_ERROR = 998;

    /** 请求参数错误 */
    int REQUEST_PARAMS_ERROR = 997;

    /** 非法参数错误 */
    int RESPONSE_STATUS_ILLEGAL_PARAMETER = 9999999;

    /** 系统维护中 */
    int RESPONSE_STATUS_SYSTEM_UPGRADE = 1997;
    /** 请求成功 */
    int RESPONSE_SUCCESS = 0;
    /** 系统内测 */
    int RESPONSE_SYSTEM_INSIDE_TEST = 98;
    /** 服务公告 */
    int STATUS_SERVICE_NOTICE = 99;
    /** token过期 */
    int RESPONSE_STATUS_TOKEN_TIMEOUT = 1998;

    /** 其他端登录 */
    int RESPONSE_STATUS_LOGIN_CONFLICT = 1999;

    /** 需要更新版本 */
    int RESPONSE_STATUS_NEED_UPDATE_VERSION= 1996;

    /** 黑名单账号 */
    int RESPONSE_STATUS_BLACK_LIST= 1100014;

    /** 账号状态异常 */
    int RESPONSE_STATUS_ACCOUNT_EXCEPTION= 1100015;

}
