/*
 * Declares route lookups for custom and rental buses: of the four model calls, one takes no
 * parameters and three take a filter, query or search parameter, and all of them yield a
 * CustomRouteInfo inside BaseJson.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.BusCustomParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.RouteQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.RouteSearchParam;

import io.reactivex.Observable;

public interface RouteListContract {
    /**
     * The single success callback takes CustomRouteInfo, which matches the payload of all four
     * model calls; failures arrive as a message string.
     */
    interface View extends IView {
        void onRouteListSuccess(CustomRouteInfo info);

        void onRouteListFailure(String message);
    }

    /**
     * selectRouteList reuses BusCustomParam from the customisation contract.
     */
    interface Model extends IModel {
        /**
         * 租车线路查询多个
         */
        Observable<BaseJson<CustomRouteInfo>> selectAllRouteList();

        /**
         * 定制查询路线集合
         */
        Observable<BaseJson<CustomRouteInfo>> selectRouteList(BusCustomParam param);

        /**
         * 定制查询线路三条
         */
        Observable<BaseJson<CustomRouteInfo>> getThreeRouteList(RouteQueryParam param);

        /**
         * 根据关键字查询线路
         */
        Observable<BaseJson<CustomRouteInfo>> searchRoute(RouteSearchParam param);
    }

}
