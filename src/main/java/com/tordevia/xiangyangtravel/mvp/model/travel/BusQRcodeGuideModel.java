/*
 * Sends the openQrCode request through the Retrofit QrcodeNetcarService after building a parameter
 * bean and signing it with SignHelper. Gson and Application are set after construction by
 * BusQRcodeGuideModel_MembersInjector and cleared in onDestroy, so openQrCode, which needs mGson,
 * must run between those two points.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.contract.travel.BusQRcodeGuideContract;
import com.tordevia.xiangyangtravel.mvp.model.service.QrcodeNetcarService;

import io.reactivex.Observable;

public class BusQRcodeGuideModel extends BaseModel implements BusQRcodeGuideContract.Model {

    Gson mGson;
    Application mApplication;

    public BusQRcodeGuideModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> openQrCode() {

        NoBodyParams bean = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, bean);
        // The sign comes from the same getHeaderAndSign call as the header, so both match the bean
        // as it was at that moment.
        bean.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(QrcodeNetcarService.class).openQrCode(headerAndSign.getHeader(),bean);

    }
}
