/*
 * Submits a real-name verification request and reports the result to the verification view. A
 * successful reply with a positive auth status also updates the cached user's real-name status, so
 * later readers of UserCacheImpl see the change. Dependencies are injected into package-private
 * fields after construction and cleared in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.RealNameInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.ReakNameParams;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.RealNameContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RealNamePresenter extends BasePresenter<RealNameContract.Model, RealNameContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public RealNamePresenter(RealNameContract.Model model, RealNameContract.View rootView) {
        super(model, rootView);
    }

    public void goRealName(ReakNameParams realNameInfo) {
        mModel.goRealName(realNameInfo).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RealNameInfo>>(mErrorHandler) {

                    // The raw BaseJson parameter makes the data come back as Object, hence the
                    // cast. Status 0 with null data returns with no callback. Status 0 with a
                    // false auth status and any nonzero status both end in goRealNameFail with the
                    // server message.
                    @Override
                    public void onNext(BaseJson baseResp) {
                        if (baseResp.getStatus() == 0) {
                            RealNameInfo realName = (RealNameInfo) baseResp.getData();
                            if (realName == null) {
                                return;
                            }
                            if (realName.isAuthStatus()) {
                                // The cached user is updated and saved before goRealNameSuccess,
                                // so the view can read the new status "0" at once.
                                User user = UserCacheImpl.getInstance().getUser(mApplication);
                                user.setRealNameStatus("0");
                                UserCacheImpl.getInstance().saveUser(mApplication, user);
                                mRootView.goRealNameSuccess();
                            } else {
                                mRootView.goRealNameFail(baseResp.getMessage());
                            }

                        } else {
                            mRootView.goRealNameFail(baseResp.getMessage());
                        }
                    }

                    // Logs, reports a fixed failure text to the view, then defers to the error
                    // handler.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("返回错误信息", e.toString());
                        mRootView.goRealNameFail("请求失败");
                        super.onError(e);
                    }
                });
    }

    /**
     * Releases the four injected references after the base teardown; they are null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
