/*
 * Checks the verify code and old password through UserService. It wraps the two strings in a new
 * CheckOldPasswordParams and signs that object with SignHelper and the injected Gson. It writes
 * the sign back in and sends the params with the matching header to the Retrofit service from the
 * repository manager. onDestroy clears the injected references.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.CheckOldPasswordParams;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.EnteroldPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class EnteroldPwdModel extends BaseModel implements EnteroldPwdContract.Model{

    /**
     * Package-private so EnteroldPwdModel_MembersInjector can set it. It is null before injection
     * and after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public EnteroldPwdModel(IRepositoryManager repositoryManager) { super(repositoryManager);}

    @Override
    public Observable<BaseJson> checkVerifyOldPwd(String verifyCode, String oldPwd) {
        // The arguments go to the constructor in the same order, verifyCode then oldPwd. A new
        // params object is made per call, so no sign is reused.
        CheckOldPasswordParams param = new CheckOldPasswordParams(verifyCode, oldPwd);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,param);
        param.setSign(headerDataAndSign.getSign());
        // The BaseJson result is untyped, so any payload has to be read by the caller. Nothing
        // subscribes here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkOldPassword(headerDataAndSign.getHeader(),param);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, checkVerifyOldPwd would hand a null Gson to SignHelper.
        this.mGson = null;
        this.mApplication = null;
    }
}
