/*
 * Sends an account balance refund request through AccountService. The refund params go through
 * SignHelper with the injected Gson, and the sign that comes back is written into the params. The
 * header from the same result is sent along with them to the Retrofit service that the repository
 * manager supplies.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.RefundApplyParams;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountRefundContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;

import io.reactivex.Observable;

public class AccountRefundModel extends BaseModel implements AccountRefundContract.Model{
    /**
     * Package-private so AccountRefundModel_MembersInjector can assign it. It is null before
     * injection and again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public AccountRefundModel(IRepositoryManager repositoryManager) { super(repositoryManager);}

    @Override
    public Observable<BaseJson<NobodyInfo>> accountBalanceRefundApply(RefundApplyParams refundApplyParams) {
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson,refundApplyParams);
        // setSign changes the caller's object, so refundApplyParams still holds this sign after
        // the method returns.
        refundApplyParams.setSign(headerAndSign.getSign());
        // The Observable is only built here and nothing subscribes to it, so the caller decides
        // when the request runs.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).accountBalanceRefundApply(headerAndSign.getHeader(),refundApplyParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After these lines a further call to accountBalanceRefundApply would hand a null Gson to
        // SignHelper, so the model must not be used once destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

}
