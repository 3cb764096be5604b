/*
 * Builds and signs the bus-advertising requests: a paged ad list, one ad's details and an ad
 * placement application, all sent through AdvertisementService. Each method fills or receives a
 * params object and gets header and sign from SignHelper.getHeaderAndSign using the injected
 * mGson. It then stores the sign in the params and passes header and params to the service. mGson
 * is set after construction and nulled in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.busadv.BusAdvEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.BasePageParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.busadv.AdvInfoQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.busadv.AdvSubmitParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.BusAdvContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AdvertisementService;

import io.reactivex.Observable;

import java.util.List;

public class BusAdvModel extends BaseModel implements BusAdvContract.Model {
    /**
     * Used only as the serializer handed to SignHelper. It is null before injection and after
     * onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public BusAdvModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<BusAdvEntity>>> getAdList(int count, int page) {
        BasePageParams param = new BasePageParams();
        param.setCount(count);
        param.setPage(page);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class)
                .getAdList(headerAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<BusAdvEntity>> getAdDetails(String adId) {
        AdvInfoQueryParam param = new AdvInfoQueryParam();
        param.setAdId(adId);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class)
                .getAdDetails(headerAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<String>> adPutApply(AdvSubmitParam advSubmitParam) {
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, advSubmitParam);
        advSubmitParam.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class)
                .adPutApply(headerAndSign.getHeader(), advSubmitParam);
    }
}
