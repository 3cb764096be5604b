/*
 * Sends the logout request and maps its reply onto the view. Status 0 calls outLoginSuccess with
 * the server message, and any other status or a transport error calls outLoginFial. The injected
 * fields are released in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SttingContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 设置页presenter：退出登录
 */
public class SttingPresenter extends BasePresenter<SttingContract.Model, SttingContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public SttingPresenter(SttingContract.Model model, SttingContract.View rootView) {
        super(model, rootView);
    }

    public void outLogin() {
        // The reply is typed with User, but only its status and message are read here.
        mModel.outLogin()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // A transport error gets this fixed text, while a rejected logout passes
                        // on the server's own message.
                        mRootView.outLoginFial("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<User> json) {
                        if (json.getStatus() == 0) {
                            // The server message is handed over even on success. For example,
                            // status 0 with some text leads to outLoginSuccess with that same
                            // text.
                            mRootView.outLoginSuccess(json.getMessage());
                        } else {
                            mRootView.outLoginFial(json.getMessage());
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
