/*
 * Runs the custom-bus route queries; CustomBusService answers each one as
 * BaseJson<CustomRouteInfo>. Every method gets a header and sign from SignHelper using the
 * injected Gson, stores the sign in the request object, and passes both to the service. Three
 * methods sign the caller's param in place, while selectAllRouteList makes its own empty request.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.custom;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.CustomBusService;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.BusCustomParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.RouteQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.RouteSearchParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.RouteListContract;

import io.reactivex.Observable;

/**
 * 定制公交线路查询
 */
public class RouteListModel extends BaseModel implements RouteListContract.Model {
    Gson mGson;
    Application mApplication;

    public RouteListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * There is no caller input, so a new NoBodyParams is built on each call only to carry the
     * sign, and no earlier sign is left in it.
     */
    @Override
    public Observable<BaseJson<CustomRouteInfo>> selectAllRouteList() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .selectAllRouteList(headerDataAndSign.getHeader(), params);
    }

    /**
     * Filtered route list: the caller's BusCustomParam is signed in place and sent to
     * selectRouteList.
     */
    @Override
    public Observable<BaseJson<CustomRouteInfo>> selectRouteList(BusCustomParam param) {
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .selectRouteList(headerDataAndSign.getHeader(), param);
    }

    /**
     * Same flow, with a RouteQueryParam sent to getThreeRouteList.
     */
    @Override
    public Observable<BaseJson<CustomRouteInfo>> getThreeRouteList(RouteQueryParam param) {
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .getThreeRouteList(headerDataAndSign.getHeader(), param);
    }

    /**
     * Same flow, with a RouteSearchParam sent to searchRoute; the caller sees the sign on its
     * object afterwards.
     */
    @Override
    public Observable<BaseJson<CustomRouteInfo>> searchRoute(RouteSearchParam param) {
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .searchRoute(headerDataAndSign.getHeader(), param);
    }

    /**
     * Drops both injected references, so any route query afterwards hands a null Gson to
     * SignHelper.
     */
    @Override
    public void onDestroy() {
        this.mGson = null;
        this.mApplication = null;
    }
}
