/*
 * Model that fetches advertisement lists and ad show entries through AdvertisementService. Every
 * request follows one pattern. It builds a params object and signs it with SignHelper using the
 * injected Gson. It then writes the sign into the params and sends them with the returned header
 * through the Retrofit client taken from the repository manager. The Gson is set by injection
 * after construction and cleared in onDestroy, so requests depend on it being present between
 * those points.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.AdShowEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.AdvertisementParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.contract.AdvertisementContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AdvertisementService;

import io.reactivex.Observable;

import java.util.List;

public class AdvertisementModel extends BaseModel implements AdvertisementContract.Model {
    /**
     * Injected after construction; every request method passes it to SignHelper, and onDestroy
     * clears it.
     */
    Gson mGson;
    Application mApplication;

    public AdvertisementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<AdvertisementInfo>>> getAdvertisement(String adPosition,String adSource) {
        AdvertisementParams advertisementParams = new AdvertisementParams(adPosition,adSource);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,advertisementParams);
        advertisementParams.setSign(headerDataAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(AdvertisementService.class)
                .getAdvertisement(headerDataAndSign.getHeader(), advertisementParams);
    }

    @Override
    public Observable<BaseJson<List<AdvertisementInfo>>> getViewPagerAdvertisement(String adPosition,String adSource) {
        AdvertisementParams advertisementParams = new AdvertisementParams(adPosition,adSource);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,advertisementParams);
        advertisementParams.setSign(headerDataAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(AdvertisementService.class)
                .getAdvertisement(headerDataAndSign.getHeader(), advertisementParams);
    }

    @Override
    public void onDestroy() {
        // After this, any request method would pass a null Gson to SignHelper.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<AdShowEntity>>> qrcode() {
        NoBodyParams noBodyParams = new NoBodyParams();
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,noBodyParams);
        noBodyParams.setSign(headerDataAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(AdvertisementService.class)
                .qrcode(headerDataAndSign.getHeader(), noBodyParams);
    }

    @Override
    public Observable<BaseJson<List<AdShowEntity>>> search() {
        NoBodyParams noBodyParams = new NoBodyParams();
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,noBodyParams);
        noBodyParams.setSign(headerDataAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(AdvertisementService.class)
                .search(headerDataAndSign.getHeader(), noBodyParams);
    }
}
