/*
 * Loads two kinds of advert lists from the model and hands them to the view. getAdver asks for the
 * adverts of a given banner type and reports either the list or a failure. AdShowQrCode fetches
 * the adverts for the ride-code payment success page and reports only when it succeeds. Both use
 * applySchedulersNoLoading on the view, and the four injected fields are set after construction
 * and cleared in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.AdShowEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.AdvertisementContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Adverts for the guide page (by banner type) and for the ride-code success page.
 */
public class AdvertisementPresenter extends BasePresenter<AdvertisementContract.Model, AdvertisementContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public AdvertisementPresenter(AdvertisementContract.Model model, AdvertisementContract.View rootView) {
        super(model, rootView);
    }

    public void getAdver(String bannerType) {
        // The second argument is always the literal "1"; only bannerType varies per call.
        mModel.getAdvertisement(bannerType, "1")
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<AdvertisementInfo>>>(mErrorHandler) {
                    // The view hears about the failure before super.onError passes the throwable
                    // on to the error handler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onFailure();
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<List<AdvertisementInfo>> json) {
                        if (json.getStatus() == 0) {
                            // The data goes to the view without a null check, so status 0 with
                            // null data still calls getAdvertisementSuccess(null).
                            mRootView.getAdvertisementSuccess(json.getData());
                        } else {
                            mRootView.onFailure();
                        }
                    }
                });
    }

    //乘车码支付成功页广告
    public void AdShowQrCode() {
        mModel.qrcode()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<AdShowEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<AdShowEntity>> json) {
                        // A non-zero status is dropped without telling the view. Errors are left
                        // to the base subscriber, since this subscriber has no onError override.
                        if (json.getStatus() == 0) {
                            mRootView.getAdShowSuccess(json.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }
}
