/*
 * Sends the two charter-bus requests, the area address lookup and the customization submission,
 * through CustomBusService obtained from the repository manager. Both methods take a param built
 * by the caller, compute the header and sign from it with the injected Gson, and write the sign
 * back onto that same object. Each returns the service Observable without subscribing. The Gson
 * and Application fields are injected after construction and cleared in onDestroy.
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
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.AreaAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.AreaAddressParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.BusCustomParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.BusCustomContract;

import io.reactivex.Observable;

/**
 * 包车定制：区域地址和定制申请
 */
public class BusCustomModel extends BaseModel implements BusCustomContract.Model {
    Gson mGson;
    Application mApplication;

    public BusCustomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<AreaAddressInfo>> getAreaAddress(AreaAddressParam param) {
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        // The caller's param is modified in place. If the same object is reused for another
        // request, the sign from this call is already set when the next sign is computed.
        param.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .getAreaAddress(headerDataAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<String>> routeCustomization(BusCustomParam param) {
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .routeCustomization(headerDataAndSign.getHeader(), param);
    }

    @Override
    public void onDestroy() {
        this.mGson = null;
        this.mApplication = null;
    }
}
