/*
 * Asks the user service to check an old password. checkVerifyOldPwd wraps both passwords in
 * CheckOldPasswordParams and has SignHelper produce a header and sign with the injected Gson. It
 * then stores the sign on the params and sends them through UserService.checkOldPassword.
 * onDestroy clears the injected fields.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.EnteroldPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.userquery.CheckOldPasswordParams;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class EnteroldPwdModel extends BaseModel implements EnteroldPwdContract.Model {
    /**
     * Null until the factory or members injector sets it and again after onDestroy;
     * checkVerifyOldPwd passes whatever it holds to SignHelper.
     */
    Gson mGson;
    Application mApplication;

    public EnteroldPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> checkVerifyOldPwd(String oldPassword, String confirmPassword) {
        // Both passwords go in through the constructor in the order received, so the params are
        // complete before SignHelper sees them and no field changes after signing.
        CheckOldPasswordParams oldPasswordParams = new CheckOldPasswordParams(oldPassword, confirmPassword);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, oldPasswordParams);
        oldPasswordParams.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .checkOldPassword(headerDataAndSign.getHeader(), oldPasswordParams);
    }
}
