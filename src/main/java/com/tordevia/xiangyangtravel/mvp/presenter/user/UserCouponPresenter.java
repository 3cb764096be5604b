/*
 * Loads one page of the user's coupons for a given coupon type and hands that page to the view, or
 * shows a message if it fails. The dependencies other than the model and view are written into
 * package-private fields after construction, getCouponList reads the error handler from them, and
 * onDestroy clears them again.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponListInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.coupon.CouponContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的优惠券: one page of the user's coupons of the given type.
 */
public class UserCouponPresenter extends BasePresenter<CouponContract.Model, CouponContract.View> {
    /**
     * Handed to the subscriber in getCouponList, so it must be assigned before the first request.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public UserCouponPresenter(CouponContract.Model model, CouponContract.View rootView) {
        super(model, rootView);
    }

    /**
     * pageNo goes to getCouponListSuccess unchanged, so the view gets back the page it asked for;
     * asking for page 2 gives the view the page-2 data tagged with 2.
     */
    public void getCouponList(String couponType, int pageNo) {
        mModel.getAllMyCoupons(couponType, pageNo).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<CouponListInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<CouponListInfo> baseJson) {
                // Only status 0 counts as success, and the data is passed as received; any other
                // status shows the server's own message instead.
                if (baseJson.getStatus() == 0) {
                    mRootView.getCouponListSuccess(baseJson.getData(), pageNo);
                } else {
                    mRootView.showMessage(baseJson.getMessage());
                }
            }

            // Overriding onError replaces the subscriber's default error routing, so every
            // transport failure shows the same fixed text and getCouponListSuccess is not called.
            @Override
            public void onError(Throwable t) {
                mRootView.showMessage("查询失败");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the injected references are dropped.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
