/*
 * Drives the ride-hailing screen's two server calls through the contract's Model and reports
 * results to its View. Both methods first read the cached User from UserCacheImpl using the
 * injected Application. getUserInfo fetches the profile by phone number and only logs whether it
 * succeeded. updatePayPwd requests a URL object and either hands it to the View or signals
 * failure. The four package-private fields are filled by NetCarAPresenter_MembersInjector after
 * construction, so both methods need injection to have run first, and onDestroy clears the fields
 * again.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.userquery;

import android.app.Application;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.NetCarAContract;
import com.tordevia.xiangyangtravel.mvp.model.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.NetCarUrlInfo;
import com.tordevia.xiangyangtravel.mvp.model.entity.User;
import com.tordevia.xiangyangtravel.mvp.model.entity.UserInformationInto;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NetCarAPresenter extends BasePresenter<NetCarAContract.Model, NetCarAContract.View> {
    /**
     * These are package-private rather than private so the generated injector in this package can
     * assign them directly. mErrorHandler must be set before any subscribe call, because each
     * ErrorHandleSubscriber is built from it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public NetCarAPresenter(NetCarAContract.Model model, NetCarAContract.View rootView) {
        super(model, rootView);
    }

    public void getUserInfo() {
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        // Without a cached user there is no phone number to query, so the user is sent to the
        // login flow and no request is made.
        if(user == null){
            IntentUtils.go2LoginGuid();
            return;
        }
        // This uses RxUtils.applySchedulersNoLoading, unlike updatePayPwd, which composes
        // RxUtils.applySchedulers with the same root view.
        mModel.getUserInfo(user.getPhone()).compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserInformationInto>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UserInformationInto> userInfoBaseJson) {
                        // Only the success flag is logged; the returned data is neither passed to
                        // the View nor cached.
                        String msg = userInfoBaseJson.isSuccess()? "====>>getUserInfo()-->获取用户信息成功":"====>>getUserInfo()-->>获取用户信息失败";
                        Logger.d(msg);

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

    /**
    * 功能描述:获取网约车URL
    *
    */

    public void updatePayPwd() {
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        // When no user is cached, the method returns silently and the View receives neither
        // callback.
        if (user != null) {
            mModel.getNetCardUrl()
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<NetCarUrlInfo>>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            Log.d("返回错误信息", t.toString());
                            mRootView.getNetCardUrlFail();
                            ToastUtil.showShort("请求失败");
                            // This is called last, so the RxErrorHandler still receives the error
                            // after the View and the toast have been updated.
                            super.onError(t);
                        }

                        @Override
                        public void onNext(BaseJson<NetCarUrlInfo> baseJson) {
                            // Status 0 is the only success case. Every other status ends in
                            // getNetCardUrlFail, and the two codes below first go through
                            // IntentUtils.tokenInvalid with the server's message.
                            if (baseJson.getStatus() == 0) {
                                mRootView.getNetCardUrlSuccess(baseJson.getData());
                            } else {
                                // status codes for which the session is no longer valid
                                if (baseJson.getStatus() == 1100010 || baseJson.getStatus() == 1100014){
                                    IntentUtils.tokenInvalid(mApplication, baseJson.getMessage());
                                    mRootView.getNetCardUrlFail();
                                } else {
                                    mRootView.getNetCardUrlFail();
                                }
                            }

                        }
                    });
        }
    }
}
