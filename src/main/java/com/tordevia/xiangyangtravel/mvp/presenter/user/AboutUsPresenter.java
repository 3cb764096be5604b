/*
 * Asks the model whether a newer app version exists and reports the outcome to the view as success
 * or failure. AboutUsPresenter_Factory fills the four fields after construction, so they are still
 * null inside the constructor, and onDestroy nulls them again.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.AboutUsContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 关于我们: 版本更新检查
 */
public class AboutUsPresenter extends BasePresenter<AboutUsContract.Model, AboutUsContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public AboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View rootView) {
        super(model, rootView);
    }

    public void checkUpdate() {
        mModel.checkUpdate().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<VersionUpdateInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<VersionUpdateInfo> baseJson) {
                // Status 0 counts as success, and the whole BaseJson, not just its data, goes to
                // the view. Any other status is a failure.
                if (baseJson.getStatus() == 0) {
                    mRootView.checkUpdateSuccess(baseJson);
                } else {
                    mRootView.checkUpdateFail();
                }
            }

            // This override does not call super.onError, so a transport error reaches only the
            // view and is not handed to the injected RxErrorHandler.
            @Override
            public void onError(Throwable t) {
                mRootView.checkUpdateFail();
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
