/*
 * Drives the forgot-password screen: one call asks the server to send a verification code, and the
 * other checks the code the user entered. Both requests pass through RxUtils.applySchedulers with
 * the view and add their Disposable to mRequests as they subscribe. They report back through
 * ErrorHandleSubscriber callbacks that map the reply status to view methods: 0 is success, 1100001
 * goes to unregistered(), and any other status goes to the fail method with the server message. A
 * transport error shows a fixed failure text and is then passed on to the RxErrorHandler.
 * onDestroy disposes pending requests before releasing the injected fields.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.ForgetPwdContract;

import io.reactivex.disposables.CompositeDisposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 忘记密码：获取验证码，校验验证码
 */
public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.Model, ForgetPwdContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /** The requests in flight, disposed in onDestroy so no answer reaches the released view. */
    private final CompositeDisposable mRequests = new CompositeDisposable();

    public ForgetPwdPresenter(ForgetPwdContract.Model model, ForgetPwdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends a code to phone, and codeType is passed to the model unchanged. For example, a reply
     * with status 1100001 calls unregistered() and not getVerifyCodeFail, while status 5 shows
     * json.getMessage().
     */
    public void getVerifyCode(String phone, String codeType) {
        mModel.getVerifyCode(phone, codeType)
                .compose(RxUtils.applySchedulers(mRootView))
                .doOnSubscribe(mRequests::add)
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.getVerifyCodeFail("请求失败");
                        // The view is told first, then super passes the throwable on to the
                        // RxErrorHandler given to this subscriber.
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<User> json) {
                        if (json.getStatus() == 0) {
                            mRootView.getVerifyCodeSuccess();
                        } else if (json.getStatus() == 1100001) {
                            mRootView.unregistered();
                        } else {
                            mRootView.getVerifyCodeFail(json.getMessage());
                        }
                    }
                });
    }

    //校验验证码，通过后缓存返回的用户，设置新密码时使用其手机号和盐值
    public void checkUpdatePasswordVerCode(String phone, String verifyCode) {
        mModel.retrievePwd(phone, verifyCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .doOnSubscribe(mRequests::add)
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.checkUpdateCodeVerCodeFail("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<User> json) {
                        if (json.getStatus() == 0) {
                            User user = json.getData();
                            // The save happens before the view callback, so the user is already in
                            // the cache by the time checkUpdateCodeVerCodeuccess runs.
                            UserCacheImpl.getInstance().saveUser(mApplication, user);
                            mRootView.checkUpdateCodeVerCodeuccess(user.getPhone(), user.getSalt());
                        } else if (json.getStatus() == 1100001) {
                            mRootView.unregistered();
                        } else {
                            mRootView.checkUpdateCodeVerCodeFail(json.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes every pending request but leaves the composite usable afterwards,
        // unlike dispose().
        mRequests.clear();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
