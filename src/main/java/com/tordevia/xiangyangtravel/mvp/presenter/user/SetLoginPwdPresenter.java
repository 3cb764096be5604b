/*
 * Changes the login password for the view, and both updatePwd overloads follow the same path. Each
 * first checks that the two entered passwords match. It then hashes the password followed by a
 * salt through Md5Util and sends the hash with a phone number through the contract Model's
 * updatePwd. The subscriber maps status 0 to updatePwdSuccess, runs statuses 1100010 and 1100014
 * through IntentUtils.tokenInvalid before reporting failure, and sends any other status or thrown
 * error to updatePwdFail. The four dependency fields are empty after construction and are filled
 * later by the members injector, so both overloads rely on injection having run and onDestroy not
 * yet.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SetLoginPwdContract;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SetLoginPwdPresenter extends BasePresenter<SetLoginPwdContract.Model, SetLoginPwdContract.View> {
    /**
     * These four fields are package-private so that SetLoginPwdPresenter_MembersInjector can
     * assign them after the constructor has run; onDestroy sets all four back to null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    AppManager mAppManager;
    ImageLoader mImageLoader;

    public SetLoginPwdPresenter(SetLoginPwdContract.Model model, SetLoginPwdContract.View rootView) {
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

    //使用缓存用户的盐值和手机号修改密码
    public void updatePwd(String authToken,String password,String confirmPwd){
        // This overload takes the salt and phone from the cached User. If the two passwords
        // differ, no request is made, and the view gets hideLoading followed by pwdDifferent.
        if (password.equals(confirmPwd)){
            User user = UserCacheImpl.getInstance().getUser(mApplication);
            // With no cached user the view gets hideLoading and the same fixed failure message as
            // a failed request, and nothing is sent to the Model.
            if (user==null){
                mRootView.hideLoading();
                mRootView.updatePwdFail("请求失败");
                return;
            }
            // The hash input is the password with the salt appended, so password "abc" with salt
            // "x9" is sent as getMd5("abcx9"), together with the cached phone.
            mModel.updatePwd(authToken,Md5Util.getMd5(password+user.getSalt()),user.getPhone())
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            Log.d("返回错误信息",t.toString());
                            mRootView.updatePwdFail("请求失败");
                            // Only this overload also toasts the throwable's own message; the
                            // five-argument overload reports to the view alone.
                            ToastUtil.showShort(t.getMessage());
                            // super.onError hands the throwable to the injected RxErrorHandler, so
                            // it runs after the view has already been told of the failure.
                            super.onError(t);
                        }

                        @Override
                        public void onNext(BaseJson json) {
                            if (json.getStatus() == 0) {
                                mRootView.updatePwdSuccess();
                            } else {
                                // Both listed statuses call tokenInvalid with the server message
                                // before updatePwdFail, and the view receives the same message as
                                // it does for any other nonzero status.
                                if (json.getStatus() == 1100010 || json.getStatus() == 1100014) {
                                    IntentUtils.tokenInvalid(mApplication,json.getMessage());
                                    mRootView.updatePwdFail(json.getMessage());
                                } else {
                                    mRootView.updatePwdFail(json.getMessage());
                                }
                            }
                        }
                    });
        }else {
            mRootView.hideLoading();
            mRootView.pwdDifferent();
        }

    }


    //使用传入的手机号和盐值修改密码
    public void updatePwd(String authToken, String password, String confirmPwd, String mobile, String salt){
        // Same flow as the three-argument overload, but the phone and salt come from the caller,
        // so no cached User is read. On a mismatch only pwdDifferent is called, with no
        // hideLoading.
        if (password.equals(confirmPwd)){
            mModel.updatePwd(authToken,Md5Util.getMd5(password+salt),mobile)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            Log.d("返回错误信息",t.toString());
                            mRootView.updatePwdFail("请求失败");
                            super.onError(t);
                        }

                        @Override
                        public void onNext(BaseJson json) {
                            if (json.getStatus() == 0) {
                                mRootView.updatePwdSuccess();
                            } else {
                                if (json.getStatus() == 1100010 || json.getStatus() == 1100014) {
                                    IntentUtils.tokenInvalid(mApplication,json.getMessage());
                                    mRootView.updatePwdFail(json.getMessage());
                                } else {
                                    mRootView.updatePwdFail(json.getMessage());
                                }
                            }
                        }
                    });
        }else {
            mRootView.pwdDifferent();
        }
    }
}
