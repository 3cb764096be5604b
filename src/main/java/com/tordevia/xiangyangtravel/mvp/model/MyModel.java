/*
 * Builds the signed requests behind the user-centre screen: user details, app-share content, share
 * status, unread message count and account balance. Every method builds a params object, gets
 * header and sign from SignHelper using the injected Gson, and sets the sign on the params. It
 * then calls a Retrofit service from the repository manager. Gson is assigned after construction
 * and cleared in onDestroy, so requests are only valid between those two points.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.MessageListInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.APPShareInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UserInformationParams;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.MyContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;
import com.tordevia.xiangyangtravel.mvp.model.service.AdvertisementService;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class MyModel extends BaseModel implements MyContract.Model {
    public MyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after the base cleanup. A later request would pass a null Gson to
     * SignHelper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Package-private so MyModel_MembersInjector can assign it. It is null between construction
     * and injection.
     */
    Gson mGson;
    Application mApplication;

    /**
     * userId goes into the params constructor and is signed with them. The request is built the
     * same way as in HomePageModel.getUserInfo.
     */
    @Override
    public Observable<BaseJson<User>> getUserInfo(String userId) {
        UserInformationParams params = new UserInformationParams(userId);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(headerAndSign.getHeader(), params);
    }

    /**
     * Header and sign are computed when this method runs, not on subscription, so every
     * subscription to the returned Observable sends the same values.
     */
    @Override
    public Observable<BaseJson<APPShareInfo>> shareApp() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class).shareApp(headerAndSign.getHeader(), params);
    }

    /**
     * Returns the same APPShareInfo type as shareApp but calls a separate service method,
     * isShareApp.
     */
    @Override
    public Observable<BaseJson<APPShareInfo>> isShareApp() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class).isShareApp(headerAndSign.getHeader(), params);
    }

    /**
     * Built the same way as HomePageModel.msgUnReadSizeNew, against the same service method.
     */
    @Override
    public Observable<BaseJson<MessageListInfo>> msgUnReadSizeNew() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class).msgUnReadSizeNew(headerAndSign.getHeader(), params);
    }

    /**
     * The only request in this class that goes through AccountService.
     */
    @Override
    public Observable<BaseJson<OnlineAcountInfo>> getAccountBalance() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getAccountBalance(headerAndSign.getHeader(), params);
    }
}
