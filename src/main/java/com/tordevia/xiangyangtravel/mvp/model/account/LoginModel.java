/*
 * Builds signed login requests: fetching the salt for a phone, then logging in with phone,
 * password and dynamic code. Both go through the user Retrofit service from the repository
 * manager. Each method passes its params and the injected Gson to SignHelper, stores the returned
 * signature in the params, and sends them with the returned header. The injector sets mGson after
 * construction, and onDestroy clears it.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserSaltInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.LoginParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UserSaltParams;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.LoginContract;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class LoginModel extends BaseModel implements LoginContract.Model{

    /**
     * Package-private for LoginModel_MembersInjector; both request methods hand it to SignHelper.
     */
    Gson mGson;
    Application mApplication;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<UserSaltInfo>> getUserSalt(String phone) {
        UserSaltParams userSaltParams = new UserSaltParams(phone);
        HeaderDataAndSign headerData =  SignHelper.getHeaderAndSign(mGson, userSaltParams);
        // The signature is computed from the params before it is stored in them, and the header
        // from the same SignHelper call travels with them.
        userSaltParams.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserSalt(headerData.getHeader(),userSaltParams);
    }

    @Override
    public Observable<BaseJson<User>> login(String phone, String passwd, String dynamicCode) {
        LoginParams loginParams = new LoginParams(phone, passwd, dynamicCode);
        HeaderDataAndSign headerData =  SignHelper.getHeaderAndSign(mGson, loginParams);
        loginParams.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).doLogin(headerData.getHeader(), loginParams);
    }

    /**
     * Drops both injected references; a request made after destruction passes a null Gson to
     * SignHelper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
