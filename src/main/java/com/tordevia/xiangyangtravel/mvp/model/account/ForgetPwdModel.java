/*
 * Builds signed requests for the password-reset flow: fetching a phone's salt, checking a dynamic
 * code, and submitting a new password. Each one goes through the user Retrofit service that the
 * repository manager supplies. Every method creates its params object, passes it with the injected
 * Gson to SignHelper, writes the returned signature back into the params, and then calls the
 * service with the returned header and those params. The Observable is returned for the caller to
 * subscribe to. mGson and mApplication are set by the members injector after construction and
 * cleared in onDestroy.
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
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.ForgetPwdParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UserSaltParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.VerifyCodeParams;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.ForgetPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class ForgetPwdModel extends BaseModel implements ForgetPwdContract.Model{

    /**
     * Package-private so ForgetPwdModel_MembersInjector in the same package can assign it; every
     * request method hands it to SignHelper, so it must be injected before the first request.
     */
    Gson mGson;
    Application mApplication;

    public ForgetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson<UserSaltInfo>> getSalt(String phone) {
        UserSaltParams userSaltParams = new UserSaltParams(phone);
        HeaderDataAndSign headerData =  SignHelper.getHeaderAndSign(mGson, userSaltParams);
        // SignHelper reads the params before this line runs, so the signature is computed while
        // the sign field is still unset; it is then written into the same object that the service
        // call receives.
        userSaltParams.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserSalt(headerData.getHeader(),userSaltParams);
    }


    @Override
    public Observable<BaseJson<User>> getVerifyCode(String phone, String dynamicCode) {
        VerifyCodeParams verifyCodeParams = new VerifyCodeParams(phone, dynamicCode);
        HeaderDataAndSign headerData =  SignHelper.getHeaderAndSign(mGson, verifyCodeParams);
        verifyCodeParams.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).doVerifyCode(headerData.getHeader(), verifyCodeParams);
    }


    @Override
    public Observable<BaseJson<User>> retrievePwd(String phone, String passwd) {
        ForgetPwdParams forgetPwdParams = new ForgetPwdParams(phone, passwd);
        HeaderDataAndSign headerData =  SignHelper.getHeaderAndSign(mGson, forgetPwdParams);
        forgetPwdParams.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).doForgetPwd(headerData.getHeader(), forgetPwdParams);

    }

    /**
     * Drops both injected references when the model is destroyed; a request method called
     * afterwards passes a null Gson to SignHelper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
