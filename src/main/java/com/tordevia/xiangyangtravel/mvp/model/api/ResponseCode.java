/*
 * Lists the integer status codes a response can carry, from 0 for success through test, parameter,
 * user, service, notice, login conflict, token timeout, upgrade and update codes. Every value is
 * distinct, so each can be matched on its own.
 */
package com.tordevia.xiangyangtravel.mvp.model.api;

public interface ResponseCode {
    /**
     * 请求响应，成功
     */
    int RESPONSE_SUCCESS = 0;

    /**
     * 系统内部测试
     */
    int RESPONSE_SYSTEM_INSIDE_TEST = 98;


    int REQUEST_PARAMS_ERROR = 997;

    int USER_INFO_ERROR = 998;

    /**
     * 服务异常
     */
    int RESPONSE_STATUS_SERVICE_ERROR = 999;

    /**
     * 非法参数
     */
    int RESPONSE_STATUS_ILLEGAL_PARAMETER = 9999999;


    /**
     * 服务提示
     */
    int STATUS_SERVICE_NOTICE = 99;
    /**
     * 该账号已在其他手机端登录
     */
    int RESPONSE_STATUS_LOGIN_CONFLICT = 1999;

    /**
     * 登录失效
     */
    int RESPONSE_STATUS_TOKEN_TIMEOUT = 1998;


    /**
     * 系统升级
     */
    int RESPONSE_STATUS_SYSTEM_UPGRADE = 1997;

    /**
     * app更新
     */
    int RESPONSE_STATUS_NEED_UPDATE_VERSION = 1996;
}
