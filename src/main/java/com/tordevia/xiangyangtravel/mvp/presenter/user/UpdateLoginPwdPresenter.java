/*
 * Sends and checks SMS verification codes. getVerifyCode asks the server to send a code, and
 * checkVerifyCode checks the one the user entered. Both requests pass through
 * RxUtils.applySchedulers with the view and add their Disposable to mRequests on subscribe. They
 * report through ErrorHandleSubscriber callbacks where status 0 is success and every other status
 * goes to the matching fail method with the server message. onDestroy disposes whatever is still
 * pending and drops the injected fields.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UpdateLoginPwdContract;

import io.reactivex.disposables.CompositeDisposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 短信验证码校验身份（设置登录密码、支付密码前）
 */
public class UpdateLoginPwdPresenter extends BasePresenter<UpdateLoginPwdContract.Model, UpdateLoginPwdContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /** The requests in flight, disposed in onDestroy so no answer reaches the released view. */
    private final CompositeDisposable mRequests = new CompositeDisposable();

    public UpdateLoginPwdPresenter(UpdateLoginPwdContract.Model model, UpdateLoginPwdContract.View rootView) {
        super(model, rootView);
    }

    public void getVerifyCode(String phone, String type) {
        // Unlike ForgetPwdPresenter, no status gets special handling here. For example, status
        // 1100001 simply ends in getVerifyCodeFial with the server message.
        mModel.getVerifyCode(phone, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .doOnSubscribe(mRequests::add)
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.getVerifyCodeFial("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<User> json) {
                        if (json.getStatus() == 0) {
                            mRootView.getVerifyCodeSuccess();
                        } else {
                            mRootView.getVerifyCodeFial(json.getMessage());
                        }
                    }
                });
    }

    public void checkVerifyCode(String type, String phone, String verifyCode) {
        // type comes first here but second in getVerifyCode, and the model receives the arguments
        // in this order. The reply is read as a raw BaseJson, since only its status and message
        // are used.
        mModel.checkVerifyCode(type, phone, verifyCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .doOnSubscribe(mRequests::add)
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.checkVerifyCodeFial("请求失败");
                        // Transport errors show the fixed text and then reach mErrorHandler
                        // through super.
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson json) {
                        if (json.getStatus() == 0) {
                            mRootView.checkVerifyCodeSuccess();
                        } else {
                            mRootView.checkVerifyCodeFial(json.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes both kinds of pending request but keeps mRequests usable.
        mRequests.clear();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
