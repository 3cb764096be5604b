/*
 * Handles SMS code login through UserService with two signed requests. getVerifyCode() requests a
 * code for an account and code type, and smsLogin() sends the phone, code and a type to the
 * code-login endpoint. Each method builds its params, obtains a header and signature from
 * SignHelper with the injected Gson, stores the signature on the params and returns the Retrofit
 * call as an Observable. onDestroy() drops the injected references.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SMSLoginContract;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.SMSLoginParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.VerifyCodeParams;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class SMSLoginModel extends BaseModel implements SMSLoginContract.Model {
    Gson mGson;
    Application mApplication;

    public SMSLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<User>> getVerifyCode(String account, String codeType) {
        // This is the same verification-code request as in RegisterModel. codeType is passed
        // through unchanged, so the caller decides which kind of code is asked for.
        VerifyCodeParams params = new VerifyCodeParams(account, codeType);
        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        String sign = dataAndSign.getSign();
        params.setSign(sign);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .doVerifyCode(dataAndSign.getHeader(), params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, either request method would give SignHelper a null Gson.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<User>> smsLogin(String phone, String verifyCode, String type) {
        SMSLoginParams params = new SMSLoginParams(phone, verifyCode, type);
        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        String sign = dataAndSign.getSign();
        params.setSign(sign);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .doCodeLogin(dataAndSign.getHeader(), params);
    }
}
