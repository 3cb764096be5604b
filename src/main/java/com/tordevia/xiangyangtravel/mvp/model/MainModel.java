/*
 * Builds the signed requests for the main screen: the app update check, the list of disabled
 * functions and the customer-service hotline list. Every method creates an empty-body params
 * object, signs it with the injected Gson through SignHelper and stores the sign on it. It then
 * passes the header and params to a Retrofit service from the repository manager. Gson is assigned
 * by field injection after construction and is cleared in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CustomSerHotLineInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.contract.MainContract;
import com.tordevia.xiangyangtravel.mvp.model.service.BusQueryService;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

import java.util.List;

public class MainModel extends BaseModel implements MainContract.Model {
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after the base cleanup. A request made afterwards would pass a
     * null Gson to SignHelper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Package-private so MainModel_MembersInjector can assign it. It stays null between
     * construction and injection.
     */
    Gson mGson;
    Application mApplication;

    /**
     * Header and sign are computed when this method runs, not on subscription, so resubscribing
     * the returned Observable reuses them.
     */
    @Override
    public Observable<BaseJson<VersionUpdateInfo>> checkUpdate() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkUpdate(headerAndSign.getHeader(), params);
    }

    /**
     * The reply data is a list of strings. Nothing here filters or interprets them.
     */
    @Override
    public Observable<BaseJson<List<String>>> getDisableFunctions(){
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDisableFunctions(headerAndSign.getHeader(), params);
    }

    /**
     * Same signing steps, sent to BusQueryService rather than UserService.
     */
    @Override
    public Observable<BaseJson<List<CustomSerHotLineInfo>>> getCSHList() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class).getCSHList(headerAndSign.getHeader(), params);
    }
}
