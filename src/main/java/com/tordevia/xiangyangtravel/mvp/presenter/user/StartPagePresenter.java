/*
 * Fetches the start-page adverts for one banner type and reports either the list or a failure to
 * the view. The request is composed with RxUtils.applySchedulersNoLoading rather than the
 * applySchedulers used by the other presenters in this package.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.StartPageContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Start page: asks for the start-page adverts of the given banner type; the view shows them or,
 * on failure or a non-zero status, goes on to the next screen.
 */
public class StartPagePresenter extends BasePresenter<StartPageContract.Model, StartPageContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    AppManager mAppManager;
    ImageLoader mImageLoader;

    public StartPagePresenter(StartPageContract.Model model, StartPageContract.View rootView) {
        super(model, rootView);
    }

    //获取启动页广告信息
    public void getAdver(String bannerType) {
        // TextUtils.isEmpty is true for both null and an empty string. In that case no request is
        // made and neither view callback fires, so the view must not wait for one.
        if (TextUtils.isEmpty(bannerType)) {
            return;
        }
        mModel.getViewPagerAdvertisement(bannerType, "1")
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<AdvertisementInfo>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.getAdvertisementFail();
                        // The view hears of the failure before super passes the throwable on to
                        // mErrorHandler.
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<List<AdvertisementInfo>> json) {
                        // Only status 0 passes the data on. For example, status 2 is treated the
                        // same as a network error and ends in getAdvertisementFail, and the server
                        // message is dropped.
                        if (json.getStatus() == 0) {
                            mRootView.getAdvertisementSuccess(json.getData());
                        } else {
                            mRootView.getAdvertisementFail();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
