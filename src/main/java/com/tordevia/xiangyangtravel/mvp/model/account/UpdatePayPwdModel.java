/*
 * Builds the signed request that checks the current payment password. The password goes into a
 * CheckPayPwdParams as the old trade password, and the params go with the injected Gson to
 * SignHelper. The returned sign is stored back in the params, and the header and params go to
 * AccountService. Gson and Application are injected after construction and set to null in
 * onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.CheckPayPwdParams;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UpdatePayPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;

import io.reactivex.Observable;

public class UpdatePayPwdModel extends BaseModel
        implements UpdatePayPwdContract.Model
{

    Gson mGson;
    Application mApplication;

    public UpdatePayPwdModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> checkPayPwd(String password)
    {
        CheckPayPwdParams params = new CheckPayPwdParams();
        // The password is put in unchanged; empty or null input is not rejected here.
        params.setOldTradePassword(password);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,
                params);
        // The sign is computed from the params before this field is filled, so any other field
        // must be set before the signing call.
        params.setSign(headerDataAndSign.getSign());
        Observable<BaseJson> baseJsonObservable = mRepositoryManager.obtainRetrofitService(AccountService.class).checkPaypwd(headerDataAndSign.getHeader(), params);
        return baseJsonObservable;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // A checkPayPwd call after this would hand a null Gson to SignHelper.
        this.mGson = null;
        this.mApplication = null;
    }
}
