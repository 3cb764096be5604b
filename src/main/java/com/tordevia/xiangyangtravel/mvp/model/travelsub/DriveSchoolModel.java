/*
 * Requests driving-school data: a paged list, one school's details and a registration application,
 * all sent via AdvertisementService. Each request is signed through SignHelper.getHeaderAndSign
 * with the injected mGson, and the sign is stored in the params before the call. List and detail
 * params are built here from plain arguments. The registration signs the caller's object and
 * overwrites its sign field. mGson is set after construction and nulled in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.driveschool.DriveSchoolEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.BasePageParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.driveschool.DriveSchoolQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.driveschool.DriveSchoolRegParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.DriveSchoolContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AdvertisementService;

import io.reactivex.Observable;

import java.util.List;

public class DriveSchoolModel extends BaseModel implements DriveSchoolContract.Model {
    /**
     * Serializer handed to SignHelper; it is null before injection and after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public DriveSchoolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseJson<List<DriveSchoolEntity>>> getCarModelList(int count, int page) {
        BasePageParams param = new BasePageParams();

        param.setCount(count);
        param.setPage(page);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class)
                .getCarModelList(headerAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<DriveSchoolEntity>> getCarModelDetails(int drivingSchoolId) {
        DriveSchoolQueryParam param = new DriveSchoolQueryParam();
        param.setDrivingSchoolId(drivingSchoolId);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class)
                .getCarModelDetails(headerAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<Object>> reserveApply(DriveSchoolRegParam param) {
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class)
                .reserveApply(headerAndSign.getHeader(), param);
    }
}
