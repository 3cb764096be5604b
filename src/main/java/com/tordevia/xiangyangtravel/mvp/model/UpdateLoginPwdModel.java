/*
 * Sends the verification-code requests for the login password update. getVerifyCode sends a phone
 * and verify type to UserService.doVerifyCode, and checkVerifyCode sends phone, code and type to
 * UserService.checkCode. Both build a params object and get a header and signature for it from
 * SignHelper, using the injected Gson. They store the signature in the params, then call the
 * service obtained from the repository manager. mGson must be injected before either call, and
 * onDestroy clears it.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.UpdateLoginPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.entity.User;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.userquery.CheckVerfyCodeParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.VerifyCodeParams;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class UpdateLoginPwdModel extends BaseModel implements UpdateLoginPwdContract.Model {

    Gson mGson;

    Application mApplication;

    public UpdateLoginPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> checkVerifyCode(String phone, String verifyCode, String verifyType) {
        CheckVerfyCodeParams params = new CheckVerfyCodeParams(phone,verifyCode,verifyType);
        // All request values are in params before this call, but the sign is not. setSign must
        // come after, since the sign comes from the returned HeaderDataAndSign.
        HeaderDataAndSign header = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(header.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkCode(header.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<User>> getVerifyCode(String phone, String verifyType) {
        VerifyCodeParams params = new VerifyCodeParams(phone, verifyType);
        // Same order as checkVerifyCode: build params, sign, store the sign, then send with the
        // matching header.
        HeaderDataAndSign header = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(header.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).doVerifyCode(header.getHeader(), params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any request made after this would pass a null Gson to SignHelper.
        mGson = null;
        mApplication = null;
    }
}
