/*
 * Builds the nearby-station request from a latitude and longitude, signs it, and passes it to
 * BusQueryService through the repository manager, returning the Observable without subscribing.
 * Gson and Application are assigned by the factory after construction and set to null in
 * onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.model.busquery;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.busquery.NearSiteParams;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.StationMapNearByContract;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.BusQueryService;

import io.reactivex.Observable;

import java.util.List;

/**
 * 地图上的附近站点查询
 */
public class StationMapNearByModel extends BaseModel implements StationMapNearByContract.Model {
    /**
     * This field is package-private so the factory can fill it after construction.
     * getSearchBusStationNearBy depends on it being non-null.
     */
    Gson mGson;
    Application mApplication;

    public StationMapNearByModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<NearSiteInfo>>> getSearchBusStationNearBy(String latitude, String longitude, String distance) {
        NearSiteParams p = new NearSiteParams();
        p.setLatitude(latitude);
        p.setLongitude(longitude);
        // The sign is computed before it is set on p, so the signing step sees the coordinates but
        // no sign. The same object then goes to the service together with the header.
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, p);
        p.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .getNearSite(headerDataAndSign.getHeader(), p);
    }
}
