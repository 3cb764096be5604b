/*
 * Requests the online mall address from the model and hands it to the view, or shows the server's
 * message when the reply is not usable. The four package-level fields are filled by
 * OnlineMallPresenter_MembersInjector after construction and cleared again in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.OnlineMallUrlEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OnlineMallContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 线上商城：取商城地址交给页面加载。
 */
public class OnlineMallPresenter extends BasePresenter<OnlineMallContract.Model, OnlineMallContract.View> {
    /**
     * Package-private so the injector in this package can assign it; it holds null before
     * injection and after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public OnlineMallPresenter(OnlineMallContract.Model model, OnlineMallContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取商城地址
     */
    public void getOnlineMallUrl() {
        mModel.getOnlineMallUrl()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OnlineMallUrlEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OnlineMallUrlEntity> baseJson) {
                        // Success needs status 0 and a non-null body. Example: status 0 with null
                        // data still goes to showMessage. Stream errors never reach onNext;
                        // ErrorHandleSubscriber sends them to mErrorHandler.
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            mRootView.onGetOnlineMallURL(baseJson.getData().getOnlineMallUrl());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after the base teardown has run; a request started after this point would
        // give its subscriber a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
