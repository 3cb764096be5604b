/*
 * Holds the model, the view and four injected fields. Beyond that, it only clears those fields
 * when destroyed.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.mvp.contract.GatewayContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 登录/注册入口页的presenter，入口页不发请求
 */
public class GatewayPresenter extends BasePresenter<GatewayContract.Model, GatewayContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public GatewayPresenter(GatewayContract.Model model, GatewayContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. The injected references are then dropped, so the destroyed
        // presenter no longer holds the Application or the other shared objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
