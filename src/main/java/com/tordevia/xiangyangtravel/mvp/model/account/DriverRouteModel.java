/*
 * Fetches data for the custom bus driver screens through CustomBusService. getDriverInfo signs an
 * empty NoBodyParams that it creates itself. carRouteUpdateQrcode signs the RouteUpdateParam it is
 * given. Both then send the param with the header from SignHelper to the Retrofit service from the
 * repository manager.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.BusDriverInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.DriverNewCodeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.RouteUpdateParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.DriverRouteContract;
import com.tordevia.xiangyangtravel.mvp.model.service.CustomBusService;

import io.reactivex.Observable;

public class DriverRouteModel extends BaseModel implements DriverRouteContract.Model {

    /**
     * Package-private so DriverRouteModel_MembersInjector can assign it. Both request methods pass
     * it to SignHelper.
     */
    Gson mGson;
    Application mApplication;

    public DriverRouteModel(IRepositoryManager repositoryManager) { super(repositoryManager);}

    @Override
    public Observable<BaseJson<BusDriverInfo>> getDriverInfo() {
        // A new NoBodyParams is made on each call, so no earlier sign is carried into this
        // request.
        NoBodyParams param = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).getDriverInfo(headerAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<DriverNewCodeInfo>> carRouteUpdateQrcode(RouteUpdateParam param) {
        // The sign is computed from param before setSign changes it. The caller's RouteUpdateParam
        // keeps the new sign after the method returns.
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerDataAndSign.getSign());
        // Only the Observable is built here; subscribing is left to the caller.
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).carRouteUpdateQrcode(headerDataAndSign.getHeader(), param);
    }
}
