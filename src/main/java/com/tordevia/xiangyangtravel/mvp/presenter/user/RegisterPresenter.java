/*
 * Runs the registration screen's two server calls, one requesting an SMS verification code and one
 * submitting mobile, password and code, and turns each reply into a view callback. Both subscribe
 * to the model's Observable and keep its disposable in mRequests. Status 0 counts as success, and
 * any other status hands the server message to the view's failure callback. onDestroy disposes
 * pending requests before nulling the helper fields.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.RegisterContract;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Description: 注册页面的presenter
 */
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    /**
     * mErrorHandler backs every ErrorHandleSubscriber below, and mApplication is the context used
     * to cache the new user. onDestroy nulls all four fields.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /** The requests in flight, disposed in onDestroy so no answer reaches the released view. */
    private final CompositeDisposable mRequests = new CompositeDisposable();

    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取验证码
     *
     * @param mobile
     * @param type
     */
    public void getVerifyCode(String mobile, String type) {
        // With no view attached nothing is requested, so a late call neither shows loading nor
        // reaches the model.
        if (null != mRootView) {
            mRootView.showLoading();
            // The work and its disposal run on the io scheduler, and results arrive on the main
            // thread, where the callbacks below touch the view.
            mModel.getVerifyCode(mobile, type)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(mRequests::add)
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            // The throwable's own message is toasted and loading is hidden before
                            // the shared handler in super.onError sees the error.
                            ToastUtil.showShort(t.getMessage());
                            Log.d("返回错误信息", t.toString());
                            mRootView.hideLoading();
                            super.onError(t);
                        }

                        @Override
                        public void onNext(BaseJson baseJson) {
                            mRootView.hideLoading();
                            // A null body fails with a fixed message, while a nonzero status
                            // forwards the server's own message instead.
                            if (null != baseJson) {
                                if (baseJson.getStatus() == 0) {
                                    mRootView.getVerifyCodeSuccess(baseJson);
                                } else {
                                    mRootView.getVerifyCodeFail(baseJson.getMessage());
                                }
                            } else {
                                mRootView.getVerifyCodeFail("请求失败");
                            }
                        }
                    });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing first disposes pending requests, so no callback runs against the released view
        // or the fields nulled below. Unlike dispose, clear leaves the composite able to take new
        // requests.
        mRequests.clear();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 注册请求
     *
     * @param mobile   手机号
     * @param password 密码
     * @param smscode  验证码
     */
    public void register(String mobile, String password, String smscode) {
        // Threading comes from RxUtils.applySchedulers, which is given the view, rather than from
        // the explicit schedulers used in getVerifyCode.
        mModel.register(mobile, password, smscode)
                .compose(RxUtils.applySchedulers(mRootView))
                .doOnSubscribe(mRequests::add)
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        // Every stream error reaches the view as the same fixed text, not as the
                        // throwable's message.
                        mRootView.registerFail("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.getStatus() == 0) {//返回成功状态
                            // On status 0 the payload is cast to User and cached with the
                            // application context before registerSuccess receives the whole
                            // response.
                            User user = (User) baseJson.getData();
                            UserCacheImpl.getInstance().saveUser(mApplication, user);    //保存数据

                            mRootView.registerSuccess(baseJson);//成功状态下的处理
                        } else {
                            mRootView.registerFail(baseJson.getMessage());
                        }
                    }
                });
    }
}
