/*
 * Model behind the about screen that asks the server for version update information. It signs an
 * empty request body with SignHelper using the injected Gson, writes the sign back into that body,
 * and sends the body with the returned header through the UserService Retrofit client from the
 * repository manager.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.AboutUsContract;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class AboutUsModel extends BaseModel implements AboutUsContract.Model {
    /**
     * Set by field injection after construction, so it is null inside the constructor and again
     * after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public AboutUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<VersionUpdateInfo>> checkUpdate() {
        NoBodyParams noBodyParams = new NoBodyParams();
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,noBodyParams);
        // SignHelper reads the body before its sign is filled; the result is then stored back in
        // the same object.
        noBodyParams.setSign(headerDataAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .checkUpdate(headerDataAndSign.getHeader(), noBodyParams);
    }

    @Override
    public void onDestroy() {
        // Drops both references; a later checkUpdate would hand a null Gson to SignHelper.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
