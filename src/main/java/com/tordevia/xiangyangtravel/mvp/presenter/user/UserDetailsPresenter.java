/*
 * Reads and updates the signed-in user's profile. getUserInfo takes the cached user from
 * UserCacheImpl using the application context, asks the model for fresh details keyed by that
 * user's phone, and sends the result to the view's success or fail callback. updateUserInfo sends
 * the edited fields through the model and reports back through the separate update callbacks. Both
 * methods need the injected fields to be set first, and onDestroy clears them.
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
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserDetailsContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 个人信息：获取与修改
 */
public class UserDetailsPresenter extends BasePresenter<UserDetailsContract.Model, UserDetailsContract.View> {
    RxErrorHandler mErrorHandler;
    /**
     * getUserInfo passes this to the cache lookup, so it must be injected before that call.
     */
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public UserDetailsPresenter(UserDetailsContract.Model model, UserDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void getUserInfo() {
        // Reads the user from the local cache, not the network; the network request below depends
        // on it.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        // With no cached user, nothing is requested and the view receives no callback at all,
        // neither success nor fail.
        if (user == null) {
            return;
        }
        // The cached user's phone is the only key sent to look up the details.
        mModel.getUserInfo(user.getPhone())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<User> json) {
                        // Status 0 passes the returned user to the success callback; any other
                        // status gives the fail callback the server message.
                        if (json.getStatus() == 0) {
                            mRootView.getUserInfoSuccess(json.getData());
                        } else {
                            mRootView.getUserInfoFail(json.getMessage());
                        }
                    }
                });
    }

    //空的项由model取缓存用户的值
    public void updateUserInfo(String birthday, String gender, String headPic, String nickName) {
        // The four edited values are forwarded unchanged, and this presenter always passes an
        // empty string as the fifth argument.
        mModel.updateUserInfo(birthday, gender, headPic, nickName, "")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<User> json) {
                        if (json.getStatus() == 0) {
                            mRootView.updateUserInfoSuccess(json.getData());
                        } else {
                            mRootView.updateUserInfoFail(json.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears references after the base teardown; a later getUserInfo call would pass a null
        // application to the cache.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
