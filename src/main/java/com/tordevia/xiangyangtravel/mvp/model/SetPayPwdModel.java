/*
 * Sends the pay-password change request. updatePwd() packs the two new passwords and the
 * verification code into UpdatePwdParams and gets a header and signature from SignHelper using the
 * injected Gson. It then stores the signature on the params and returns the XYBusChildService call
 * as an Observable. onDestroy() clears the injected fields.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.contract.SetPayPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.userquery.UpdatePwdParams;
import com.tordevia.xiangyangtravel.mvp.model.service.XYBusChildService;

import io.reactivex.Observable;

public class SetPayPwdModel extends BaseModel implements SetPayPwdContract.Model {
    /**
     * Set from outside the constructor. updatePwd() hands it to SignHelper, so it has to be set
     * before that call.
     */
    Gson mGson;
    Application mApplication;

    public SetPayPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, a later updatePwd() would pass a null Gson to SignHelper.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> updatePwd(String newPwd, String newPwdTwo, String verifyCode) {
        UpdatePwdParams params = new UpdatePwdParams(newPwd, newPwdTwo, verifyCode);
        // Signing happens before setSign(), so the params passed in do not yet carry this
        // signature. The same result also supplies the header for the request.
        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        String sign = dataAndSign.getSign();
        params.setSign(sign);
        return mRepositoryManager.obtainRetrofitService(XYBusChildService.class)
                .updatePayPwd(dataAndSign.getHeader(), params);
    }
}
