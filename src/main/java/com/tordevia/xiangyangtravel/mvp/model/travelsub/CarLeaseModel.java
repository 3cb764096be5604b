/*
 * Sends the car-rental requests: brand filter options for an agency, type and seat filter options,
 * a filtered car list and a reservation, all through AdvertisementService. Every request is signed
 * the same way. SignHelper.getHeaderAndSign takes the finished params with mGson, the sign is
 * stored on the params, and header plus params go to the service. The two filter-option requests
 * build their params here, while the list query and the reservation sign objects supplied by the
 * caller. mGson comes from injection and is cleared in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.carrent.CarBrandTypeEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.carrent.CarLeaseEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.carrent.CarSelectEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.IndexParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.carrent.CarLeaseParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.carrent.CarRequeryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.CarLeaseContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AdvertisementService;

import io.reactivex.Observable;

import java.util.List;

public class CarLeaseModel extends BaseModel implements CarLeaseContract.Model {
    /**
     * Serializer passed to SignHelper; it is null before injection and after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public CarLeaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseJson<CarBrandTypeEntity>> getCarBrandFilter(int agencyId) {
        IndexParam param = new IndexParam();
        param.setIndex(agencyId);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class)
                .getCarBrandFilter(headerAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<CarSelectEntity>> getCarTypeSeatFilter() {
        NoBodyParams param = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class)
                .getCarTypeSeatFilter(headerAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<List<CarLeaseEntity>>> getCarInfoList(CarRequeryParam param) {
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class)
                .getCarInfoList(headerAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<String>> reserveCar(CarLeaseParam carLeaseParam) {
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, carLeaseParam);
        carLeaseParam.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class)
                .reserveCar(headerAndSign.getHeader(), carLeaseParam);
    }
}
