/*
 * Model that fetches one page of the user's coupons of a given type through UserService. It fills
 * a CouponTypeParams with type, page and a fixed count, and signs it with SignHelper using the
 * injected Gson. It then stores the sign in the params and sends them with the returned header.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponListInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.coupon.CouponTypeParams;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.coupon.CouponContract;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class CouponModel extends BaseModel implements CouponContract.Model {
    /**
     * Injected after construction and cleared in onDestroy; getAllMyCoupons needs it for signing.
     */
    Gson mGson;
    Application mApplication;

    public CouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<CouponListInfo>> getAllMyCoupons(String couponType, int page) {
        CouponTypeParams couponTypeParams = new CouponTypeParams();
        couponTypeParams.setCouponType(couponType);
        couponTypeParams.setPage(page);
        // Page size is fixed at 20; only the coupon type and page number vary between calls.
        couponTypeParams.setCount(20);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,couponTypeParams);
        // SignHelper receives the params after type, page and count are set; the returned sign is
        // written into the same object before sending.
        couponTypeParams.setSign(headerDataAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getAllMyCoupons(headerDataAndSign.getHeader(), couponTypeParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
