/*
 * Checks an old trade password with the server. checkPayPwd puts the password into a
 * CheckPayPwdParams and gets a header and signature for it from SignHelper, using the injected
 * Gson. It stores the signature and sends header and params through XYBusChildService.checkPaypwd.
 * mGson is injected after construction and cleared in onDestroy, so the check can only run between
 * the two.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.contract.UpdatePayPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.userquery.CheckPayPwdParams;
import com.tordevia.xiangyangtravel.mvp.model.service.XYBusChildService;

import io.reactivex.Observable;

public class UpdatePayPwdModel extends BaseModel implements UpdatePayPwdContract.Model {
    Gson mGson;

    Application mApplication;

    public UpdatePayPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> checkPayPwd(String oldTradePassword) {
        CheckPayPwdParams checkPayPwdParams = new CheckPayPwdParams();
        checkPayPwdParams.setOldTradePassword(oldTradePassword);
        // The password is set before this call, so the params handed to SignHelper already hold
        // it. The sign itself is set only afterwards, from the result.
        HeaderDataAndSign header = SignHelper.getHeaderAndSign(mGson,checkPayPwdParams);
        checkPayPwdParams.setSign(header.getSign());
        return mRepositoryManager.obtainRetrofitService(XYBusChildService.class).checkPaypwd(header.getHeader(),checkPayPwdParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A checkPayPwd call after this would pass a null Gson to SignHelper.
        mGson = null;
        mApplication = null;
    }
}
