/*
 * Asks the server to enable the user's ride QR code and, on success, marks the cached user as
 * enabled, opens ByBusQrCodeActivity and closes the current screen. A failed reply only shows the
 * server message. Thrown errors go only to RxErrorHandler, as onError is not overridden, so the
 * screen stays open with nothing changed.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travel.bybusqrcode;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.travel.BusQRcodeGuideContract;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.ByBusQrCodeActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 开通乘车码：开通成功后记下用户已开通，进入乘车码页面
 */
public class BusQRcodeGuidePresenter extends BasePresenter<BusQRcodeGuideContract.Model, BusQRcodeGuideContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public BusQRcodeGuidePresenter(BusQRcodeGuideContract.Model model, BusQRcodeGuideContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected fields; mApplication is read inside onNext, so a reply after this point
     * finds it null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void activateQR() {
        mModel.openQrCode()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Early return: on failure the user cache is left untouched and no screen
                        // change happens.
                        if (!baseJson.isSuccess()) {
                            mRootView.showMessage(baseJson.getMessage());
                            return;
                        }
                        // The cached user is read, flagged "1" and saved back; if no user is
                        // cached the flag is skipped but navigation still goes ahead.
                        User user = UserCacheImpl.getInstance().getUser(mApplication);
                        if (user != null) {
                            user.setIsOpenQrcode("1");
                            UserCacheImpl.getInstance().saveUser(mApplication, user);
                        }
                        // The view is cast to Activity; a view of another type throws
                        // ClassCastException here, after the cache has already been updated.
                        Activity activity = (Activity) mRootView;
                        Intent intent = new Intent(activity, ByBusQrCodeActivity.class);
                        // The started activity receives isInitToolbar set to true.
                        intent.putExtra("isInitToolbar", true);
                        activity.startActivity(intent);
                        // finish after startActivity takes this screen off the back stack, so
                        // going back from the QR screen does not return here.
                        activity.finish();
                    }
                });
    }
}
