/*
 * Builds a signed request for the linked-city list at a given index and sends it through the
 * advertisement Retrofit service, returning the response as an Observable. The Dagger factory
 * writes mGson and mApplication after the constructor runs, so getLinkCityList depends on that
 * injection having happened before it is called.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.hce.HCECityParams;
import com.tordevia.xiangyangtravel.mvp.contract.travel.HCECityContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AdvertisementService;

import io.reactivex.Observable;

public class HCECityModel extends BaseModel implements HCECityContract.Model {
    /**
     * Package-private so the generated members injector in this package can assign it directly.
     * Only mGson is read here, as the serializer passed to SignHelper.
     */
    Gson mGson;
    Application mApplication;

    public HCECityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<HCEAddressInfo>> getLinkCityList(int index) {
        HCECityParams params = new HCECityParams();
        params.setIndex(index);
        // The request is signed while its sign field is still unset. The sign is then copied into
        // the body, and the header from the same result is sent with it.
        HeaderDataAndSign result = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(result.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class)
                .getLinkCityList(result.getHeader(),params);
    }
}
