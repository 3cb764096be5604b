/*
 * Backs the registration screen with two signed requests to UserService. getVerifyCode() asks for
 * a code for an account and code type, and register() submits the account, password and code. Both
 * follow the same path: build a params object, get a header and signature from SignHelper using
 * the injected Gson, set the signature on the params, then return the Retrofit call as an
 * Observable. onDestroy() clears the injected fields.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.RegisterContract;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.RegisterParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.VerifyCodeParams;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class RegisterModel extends BaseModel implements RegisterContract.Model {
    Gson mGson;
    Application mApplication;

    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<User>> getVerifyCode(String account, String codeType) {
        VerifyCodeParams params = new VerifyCodeParams(account, codeType);
        // Signing uses mGson, so this must run before onDestroy() nulls it. The header and the
        // signature both come from one SignHelper call on the same params.
        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        String sign = dataAndSign.getSign();
        params.setSign(sign);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .doVerifyCode(dataAndSign.getHeader(), params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<User>> register(String account, String password, String verifyCode) {
        // Follows the same sign-then-send order as getVerifyCode(); only the params type and the
        // UserService endpoint differ.
        RegisterParams params = new RegisterParams(account,password,verifyCode);
        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        String sign = dataAndSign.getSign();
        params.setSign(sign);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .doRegister(dataAndSign.getHeader(), params);
    }
}
