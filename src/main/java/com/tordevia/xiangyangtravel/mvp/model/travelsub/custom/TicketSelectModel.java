/*
 * Handles the custom-bus stop list and line reservation requests. Both methods sign the caller's
 * param in place through SignHelper and the injected Gson. They then call CustomBusService with
 * the returned header and return its Observable unchanged.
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
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.ReservationRouteInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.SitesListInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.ReservationRouteParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.RouteNumberParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.TicketSelectContract;

import io.reactivex.Observable;

/**
 * 定制公交站点和预约
 */
public class TicketSelectModel extends BaseModel implements TicketSelectContract.Model {
    Gson mGson;
    Application mApplication;

    /**
     * Gson is not passed here; field injection sets it after construction, and both request
     * methods rely on it.
     */
    public TicketSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The stop list is keyed by the same RouteNumberParam type that the purchase model uses for
     * its ticket dates.
     */
    @Override
    public Observable<BaseJson<SitesListInfo>> getSiteInfoList(RouteNumberParam param) {
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .getSiteInfoList(headerDataAndSign.getHeader(), param);
    }

    /**
     * The caller's ReservationRouteParam carries the sign afterwards, and the reply is typed as
     * ReservationRouteInfo.
     */
    @Override
    public Observable<BaseJson<ReservationRouteInfo>> reservationLine(ReservationRouteParam param) {
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .reservationLine(headerDataAndSign.getHeader(), param);
    }

    /**
     * Clears both injected references, so later requests pass a null Gson to SignHelper.
     */
    @Override
    public void onDestroy() {
        this.mGson = null;
        this.mApplication = null;
    }
}
