/*
 * Submits real-name verification. goRealName() takes caller-built ReakNameParams and signs them
 * with SignHelper and the injected Gson. It writes the signature back into those same params, then
 * returns the AccountService call carrying the SignHelper header. onDestroy() nulls both injected
 * fields.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.RealNameContract;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.RealNameInfo;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.ReakNameParams;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;

import io.reactivex.Observable;

/**
 * 实名制相关逻辑
 */
public class RealNameModel extends BaseModel implements RealNameContract.Model {
    Gson mGson;
    Application mApplication;

    public RealNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 实名制认证
     *
     * @param params 封装的网络请求参数
     */
    @Override
    public Observable<BaseJson<RealNameInfo>> goRealName(ReakNameParams params) {
        // setSign() below changes the caller's own object, not a copy. A params object reused for
        // another call therefore still holds the earlier signature when it is signed again.
        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        String sign = dataAndSign.getSign();
        params.setSign(sign);
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .goRealName(dataAndSign.getHeader(), params);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are cleared, goRealName() would hand SignHelper a null Gson.
        this.mGson = null;
        this.mApplication = null;
    }
}
