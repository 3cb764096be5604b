/*
 * Holds a Model, a View and four injected dependencies for a screen that makes no requests of its
 * own. Its only behaviour is onDestroy, which runs the base cleanup and then drops the injected
 * references.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.userquery;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.NetCarContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class NetCarPresenter extends BasePresenter<NetCarContract.Model, NetCarContract.View> {
    /**
     * These are package-private so NetCarPresenter_MembersInjector can assign them after
     * construction.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public NetCarPresenter(NetCarContract.Model model, NetCarContract.View rootView) {
        super(model, rootView);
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
