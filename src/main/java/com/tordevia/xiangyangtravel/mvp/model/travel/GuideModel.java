/*
 * Sends the appFirstStart request through UserService: it signs a new AppInstallParam through
 * SignHelper and sends the header and bean. Gson is injected after construction and set to null in
 * onDestroy, so the call must come in between.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.AppInstallParam;
import com.tordevia.xiangyangtravel.mvp.contract.GuideContract;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class GuideModel extends BaseModel implements GuideContract.Model {

    Gson mGson;
    Application mApplication;

    public GuideModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> appFirstStart() {

        // The bean is built with no arguments, and only the sign is set on it here, after
        // getHeaderAndSign.
        AppInstallParam bean = new AppInstallParam();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, bean);
        bean.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).appFirstStart(headerAndSign.getHeader(), bean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are cleared, appFirstStart would hand a null Gson to SignHelper.
        this.mGson = null;
        this.mApplication = null;
    }
}
