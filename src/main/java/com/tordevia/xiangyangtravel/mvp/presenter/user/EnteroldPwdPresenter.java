/*
 * Checks the user's current login password with the server before it may be changed. It reads the
 * cached user through mApplication, salts and hashes the typed password, and sends the phone
 * number with the hash to the model. The view then receives success or a failure message.
 * EnteroldPwdPresenter_Factory fills mApplication right after construction, and onDestroy clears
 * it.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.EnteroldPwdContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 修改登录密码前校验原密码
 */
public class EnteroldPwdPresenter extends BasePresenter<EnteroldPwdContract.Model, EnteroldPwdContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public EnteroldPwdPresenter(EnteroldPwdContract.Model model, EnteroldPwdContract.View rootView) {
        super(model, rootView);
    }

    //原密码与缓存用户的盐值md5后校验
    public void checkVerifyOldPwd(String password) {
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        // With no cached user the method returns quietly: no request is sent and neither view
        // callback fires.
        if (user == null) {
            return;
        }
        // The salt is appended after the password before hashing. For example, password "abc" with
        // salt "x9" is hashed as "abcx9".
        mModel.checkVerifyOldPwd(user.getPhone(), Md5Util.getMd5(password + user.getSalt()))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    // The view gets a fixed message before super.onError hands the throwable on. A
                    // non-zero status instead passes the server's own message.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.checkVerifyOldPwdFail("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson json) {
                        if (json.getStatus() == 0) {
                            mRootView.checkVerifyOldPwdSuccess();
                        } else {
                            mRootView.checkVerifyOldPwdFail(json.getMessage());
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
