/*
 * Groups request parameter values in nested interfaces. Only UserModuleParams has members: the
 * Android client type value and three banner type codes. The other two interfaces are empty.
 */
package com.tordevia.xiangyangtravel.mvp.model.api;

public class RequestParams {

    /**
     * 请求参数key
     */
    public interface UserModuleParams {

        /**
         * 请求参数，客户端类型  1：安卓
         */
        String CLIENT_TYPE_ANDROID = "1";


        String BANNER_TYPE_STARTING = "1";
        /**
         * 首页广告banner
         */
        String BANNER_TYPE_HOME_PAGE = "2";

        String BANNER_TYPE_BUS_QUERY = "3";
    }

    public interface BusQueryModuleParams {

    }

    public interface AdvertisementModuleParams {

    }
}
