/*
 * Reports the app's first launch. onInstallCount asks the model for the first-start call, runs it
 * without a loading indicator and tells the view only when the reply status is 0. The four
 * injected fields are filled after construction and cleared in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.GuideContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 引导页presenter：首次安装上报
 */
public class GuidePresenter extends BasePresenter<GuideContract.Model, GuideContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public GuidePresenter(GuideContract.Model model, GuideContract.View rootView) {
        super(model, rootView);
    }

    //首次启动上报
    public void onInstallCount() {
        // Any status other than 0 is ignored with no view callback, and request errors go to the
        // subscriber's default handling. mErrorHandler is read here when the subscriber is built.
        mModel.appFirstStart()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.onInstallCountSuccess();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter stops referencing these objects once
        // the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
