/*
 * Builds the two signed requests of the login-password flow: requesting a verification code for a
 * phone number and checking an entered code. Each method puts its arguments into a request object
 * and passes it with the injected Gson to SignHelper. It then stores the returned sign in that
 * object and calls UserService with the returned header. Gson and Application arrive by field
 * injection after construction and are dropped in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.CheckVerfyCodeParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.VerifyCodeParams;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UpdateLoginPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class UpdateLoginPwdModel extends BaseModel
        implements UpdateLoginPwdContract.Model
{

    Gson mGson;
    Application mApplication;

    public UpdateLoginPwdModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<User>> getVerifyCode(String mobilephone, String verifyType)
    {
        // The phone number and verifyType go into the request as given; nothing here checks them
        // for null or empty values.
        VerifyCodeParams params = new VerifyCodeParams(mobilephone, verifyType);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,
                params);
        params.setSign(headerDataAndSign.getSign());
        // The response is typed as BaseJson<User>, so the service is expected to return user data
        // along with the code request.
        Observable<BaseJson<User>> registerCode = mRepositoryManager.obtainRetrofitService(UserService.class).doVerifyCode(headerDataAndSign.getHeader(), params);
        return registerCode;
    }

    @Override
    public Observable<BaseJson> checkVerifyCode(String randomCode, String verifyCode, String publicKey)
    {
        // The random code, entered code and publicKey go into the request unchanged. The reply is
        // a raw BaseJson with no typed body.
        CheckVerfyCodeParams params = new CheckVerfyCodeParams(randomCode, verifyCode, publicKey);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,
                params);
        params.setSign(headerDataAndSign.getSign());
        Observable<BaseJson> baseJsonObservable = mRepositoryManager.obtainRetrofitService(UserService.class).checkCode(headerDataAndSign.getHeader(), params);
        return baseJsonObservable;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // After this, either request method would pass a null Gson to the signing step.
        this.mGson = null;
        this.mApplication = null;
    }

}
