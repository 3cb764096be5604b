/*
 * Base for payment-screen models. It turns three payment queries into signed Retrofit calls: the
 * account balance, a payment result and the usable coupons for an order. Each method follows one
 * sequence: it builds a request object, passes it with mGson to SignHelper.getHeaderAndSign,
 * copies the returned sign onto the object, and then calls the matching service from
 * mRepositoryManager with the returned header and the object. The constructor carries no @Inject,
 * so mGson stays null until BasePayModel_MembersInjector fills it after construction.
 */
package com.tordevia.xiangyangtravel.mvp.model.base;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponPayInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.coupon.CouponPayParams;
import com.tordevia.xiangyangtravel.mvp.contract.base.BasePayContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;
import com.tordevia.xiangyangtravel.mvp.model.service.PayService;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import javax.inject.Inject;

import io.reactivex.Observable;

public abstract class BasePayModel extends BaseModel implements BasePayContract.Model {

    public BasePayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Clears the injected references after BaseModel's own teardown. All three request methods
     * read mGson, so a call after this hands SignHelper a null Gson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<OnlineAcountInfo>> getAccountBalance() {
        NoBodyParams p = new NoBodyParams();
        // The sign is computed from p before setSign stores it, so every field of p must be filled
        // before this call. A field changed afterwards would still be sent, but the signature
        // would not reflect it.
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, p);
        p.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .getAccountBalance(headerDataAndSign.getHeader(),p);
    }

    @Override
    public Observable<BaseJson<QueryPayResultResp>> queryPayResult(String oderId, String orderAmout, String orderType) {
        // Fills the query request from the three string arguments, then signs it the same way as
        // the balance request.
        QueryPayResultReq p = new QueryPayResultReq();
        p.setChannerId(oderId);
        p.setChannerNo(orderAmout);
        p.setOrderId(orderType);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, p);
        p.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .queryPayResult(headerDataAndSign.getHeader(),p);

    }

    @Override
    public Observable<BaseJson<CouponPayInfo>> getCoupons(int orderType, long orderAmount) {
        CouponPayParams p = new CouponPayParams();
        p.setOrderType(orderType);
        p.setOrderAmount(orderAmount);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, p);
        p.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCoupons(headerDataAndSign.getHeader(),p);
    }

}
