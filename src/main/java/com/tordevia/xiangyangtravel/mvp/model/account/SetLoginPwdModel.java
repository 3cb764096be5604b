/*
 * Changes the login password. updatePwd() puts the two new passwords and the verification code
 * into UpdatePwdParams, and SignHelper derives a header and signature from them with the injected
 * Gson. The method records the signature on the params and returns the UserService call as an
 * Observable of BaseJson<UpdatePwdInfo>. onDestroy() clears the injected fields.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SetLoginPwdContract;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UpdatePwdInfo;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UpdatePwdParams;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class SetLoginPwdModel extends BaseModel implements SetLoginPwdContract.Model {
    Gson mGson;
    Application mApplication;

    public SetLoginPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<UpdatePwdInfo>> updatePwd(String newPwd, String newPwdTwo, String verifyCode) {
        UpdatePwdParams params = new UpdatePwdParams(newPwd, newPwdTwo, verifyCode);
        // Both passwords are passed through as given, with no comparison here. Signing must come
        // before setSign() so that the request carries the signature.
        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        String sign = dataAndSign.getSign();
        params.setSign(sign);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .updatePwd(dataAndSign.getHeader(), params);
    }
}
