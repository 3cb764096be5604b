/*
 * Builds signed requests for a photo upload feature and hands them to Retrofit services obtained
 * from the repository manager. Every call follows one pattern: create or take a parameter object,
 * ask SignHelper for a header and signature computed with mGson, store the signature on the
 * parameter, then call the matching endpoint with that header. mGson must be injected before any
 * call, and onDestroy clears it, so a call made after onDestroy passes a null Gson to SignHelper.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.PhotoProtocolEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.PhotoTypeListEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairRecordInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.PhotoUploadParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.SnapShotContract;
import com.tordevia.xiangyangtravel.mvp.model.service.CustomBusService;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class SnapShotModel extends BaseModel implements SnapShotContract.Model {

    /**
     * Set after construction by the members injector or the factory, and read by every request
     * method for signing.
     */
    Gson mGson;
    Application mApplication;

    public SnapShotModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<RepairRecordInfo>> realName() {
        NoBodyParams params = new NoBodyParams();
        // Order matters here: the header and sign come from params as they stand at this point,
        // and only then is the sign stored on params.
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headAndSign.getSign());
        // realName goes to CustomBusService while the other calls here go to UserService. The
        // Observable is returned unsubscribed, so the request is not sent until a caller
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).realName(headAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<PhotoTypeListEntity>> getShotType() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getShotType(headAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<NobodyInfo>> safePhoto(PhotoUploadParam param) {
        // The caller's parameter object is signed and changed in place, and setSign overwrites any
        // sign it already carried.
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).safePhoto(headAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<PhotoProtocolEntity>> getUpRemark() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUpRemark(headAndSign.getHeader(), params);
    }

    /**
     * Drops the injected references so that the Application is no longer held through this model.
     */
    @Override
    public void onDestroy() {
        this.mGson = null;
        this.mApplication = null;
    }
}
