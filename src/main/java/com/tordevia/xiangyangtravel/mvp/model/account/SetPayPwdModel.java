/*
 * Builds the signed request that changes the payment password. The old, new and confirmation
 * strings go into an UpdatePwdParams, and the params go with the injected Gson to SignHelper. The
 * returned sign is written back into the params, and the header and params go to the
 * AccountService Retrofit interface from the repository manager. Gson and Application are set by
 * field injection after construction and cleared in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UpdatePwdParams;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SetPayPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;

import io.reactivex.Observable;

public class SetPayPwdModel extends BaseModel implements SetPayPwdContract.Model
{
    Gson mGson;
    Application mApplication;

    public SetPayPwdModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> updatePwd(String oldPwd, String newPwd, String confirmPwd)
    {
        UpdatePwdParams params = new UpdatePwdParams(oldPwd, newPwd, confirmPwd);
        // Every other field of the params is filled before they reach the signing step, and only
        // the sign is set afterwards, so a new request field belongs above this call.
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,
                params);
        params.setSign(headerDataAndSign.getSign());
        Observable<BaseJson> baseJsonObservable = mRepositoryManager.obtainRetrofitService(AccountService.class).updatePayPwd(headerDataAndSign.getHeader(), params);
        return baseJsonObservable;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // A later updatePwd call would pass a null Gson to SignHelper, so the model is not used
        // after onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }
}
