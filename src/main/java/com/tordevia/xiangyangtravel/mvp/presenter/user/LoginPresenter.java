/*
 * Presents the login flow: getUserSalt fetches the salt for a phone number, and login submits
 * mobile, password and verification code. Each runs the model's observable through
 * RxUtils.applySchedulers and an ErrorHandleSubscriber that maps the response status to a view
 * callback. Status 0 is success, 1100001 goes to userUnregistered, and any other status goes to
 * userPwdMistake with the server message. A successful login writes the user into UserCacheImpl
 * and posts two EventBus events. The four injected fields are set after construction and cleared
 * in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;
import android.os.Message;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserSaltInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.LoginContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 登录相关Presenter
 */
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Filled by field injection after the constructor returns, so they are still null while the
     * constructor runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取用户salt
     *
     * @param mobile 手机号
     */
    public void getUserSalt(String mobile) {
        mModel.getUserSalt(mobile)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // The view gets a fixed failure text rather than the exception, and
                        // super.onError then hands the error to the RxErrorHandler.
                        Log.d("返回错误信息",e.toString());
                        mRootView.getUserSaltFail("请求失败");
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseJson data) {
                        Log.d("返回的用户Salt",data.toString());
                        mRootView.hideLoading();
                        // A null response triggers no view callback at all.
                        if (data != null) {
                            if (data.getStatus() == 0) {
                                // The cast assumes the payload is a UserSaltInfo, and any other
                                // type throws here.
                                UserSaltInfo userSaltInfo = (UserSaltInfo) data.getData();
                                mRootView.getUserSaltSuccess(userSaltInfo.getSalt());
                            } else if (data.getStatus() == 1100001) {
                               mRootView.userUnregistered();
                            } else {
                                mRootView.userPwdMistake(data.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 用户登录
     *
     * @param mobile   1.手机号
     * @param password 2.密码
     * @param code 3.验证码
     */
    public void login(String mobile, String password,String code) {
        mModel.login(mobile, password,code)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // Unlike getUserSalt, this passes the exception text itself to the view.
                        mRootView.loginFail(e.toString());
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseJson<User> data) {
                        if (data != null) {
                            // On success the user is cached before any event or view callback
                            // fires. Then the empty-string event tagged net_car_tokenisnull is
                            // posted, the view is told, and the collection refresh is sent last.
                            if (data.getStatus() == 0) {
                                User user = data.getData();
                                UserCacheImpl.getInstance().saveUser(mApplication, user);
                                EventBus.getDefault().post("", "net_car_tokenisnull");
                                mRootView.loginSuccess();
                                sendCollectionRefersh();
                            } else if (data.getStatus() == 1100001) {
                                mRootView.userUnregistered();
                            } else {
                                mRootView.userPwdMistake(data.getMessage());
                            }
                        }
                    }
                });
    }
    //登陆成功后，发通知，刷新收藏
    private void sendCollectionRefersh(){
        // Subscribers listening on the event_tag_my_collection tag receive this Message and can
        // tell it apart by its what value of 290001.
        Message message = new Message();
        message.what= 290001;
        EventBus.getDefault().post(message, "event_tag_my_collection");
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
