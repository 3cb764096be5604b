/*
 * Contract for route planning. The View receives AMap POI search results, bus route results and
 * ride-hailing price estimates, each with its failure path. The Model declares only the
 * ride-hailing requests, so POI and route searches are not made through it. getCarAssess wraps its
 * answer in BaseJson, while the other two use ResultNetCarEx.
 */
package com.tordevia.xiangyangtravel.mvp.contract.busquery;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.BusRouteResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.NetCarAssess;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.NetCarBusinessLine;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.NetCarType;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.RequestNetCarAssess;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.ResultNetCarEx;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 展示 {@link TurnByTurnContract} 契约类,对应方法实现MVP分层解耦模式
 *
 *
 * ================================================
 */
public interface TurnByTurnContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示加载
    // 复写IView
    interface View extends IView {
        void poiSearchFail(String errorMsg);

        void searchRouteFail(String errorMsg);

        /**
         * Takes no message, unlike poiSearchFail and searchRouteFail.
         */
        void netWorkFail();

        /**
         * isEnd comes with each batch of PoiItem results.
         */
        void poiSearchSuccess(List<PoiItem> poiItemList, boolean isEnd);

        void searchRouteSuccess(BusRouteResult result);


        /**
         * Receives both the estimate and the RequestNetCarAssess it answers, passed as carType.
         */
        void onNetCarAssessSuccess(NetCarAssess data, RequestNetCarAssess carType);
    }

    //如果不需要和Model交互,就无需定义
    // 复写IModel
    interface Model extends IModel {

        Observable<BaseJson<NetCarAssess>> getCarAssess(RequestNetCarAssess assess);//网约车价格


        /**
         * Returns ResultNetCarEx rather than BaseJson, a different wrapper type from getCarAssess.
         */
        Observable<ResultNetCarEx<List<NetCarBusinessLine>>> getCarBusiness(String cityCode);//网约车特色业务？


        /**
         * Uses the same ResultNetCarEx wrapper and cityCode argument as getCarBusiness.
         */
        Observable<ResultNetCarEx<List<NetCarType>>> getCarType(String cityCode);//网约车业务拓展

    }
}
