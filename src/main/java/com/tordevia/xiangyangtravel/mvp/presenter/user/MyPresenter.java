/*
 * Backs the personal-center view with five server calls: account balance, a refresh of the cached
 * user, the unread message list, the share content and a share-eligibility check. Each runs a
 * MyContract.Model observable through an RxUtils transformer (the NoLoading variant for all but
 * shareAPP) and handles it in an ErrorHandleSubscriber built on the injected RxErrorHandler.
 * Results go to the view, to SPManager and UserCacheImpl, or out as EventBus events. In the
 * message and share calls, statuses 1100010 and 1100014 are handed to IntentUtils.tokenInvalid.
 * The injected fields are set after construction and cleared in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.constants.SPManager;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.MessageListInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.APPShareInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.MyContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyPresenter(MyContract.Model model, MyContract.View rootView){
        super(model,rootView);
    }

    /**
     * 获取在线账户余额
     */
    public void getAccountBalance(){
        mModel.getAccountBalance().compose(RxUtils.applySchedulersNoLoading(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mErrorHandler) {
            @Override
            public void onError(Throwable e) {
                Log.d("返回错误信息",e.toString());
                // The failure text is fixed here, and super.onError still reports the exception to
                // the RxErrorHandler.
                mRootView.getAccountBalanceFail("请求失败");
                super.onError(e);
            }

            @Override
            public void onNext(BaseJson<OnlineAcountInfo> onlineAcountInfoBaseJson) {
                // On status 0 the balance is persisted through SPManager before the view sees it.
                // Any other status passes the server message to getAccountBalanceFail.
                if(onlineAcountInfoBaseJson.getStatus() == 0){
                    OnlineAcountInfo onlineAcountInfo = onlineAcountInfoBaseJson.getData();
                    SPManager.getInstance().saveAccountBalance(mApplication,onlineAcountInfo.getAcountBalance());
                    mRootView.getAccountBalanceSuccess(onlineAcountInfo.getAcountBalance());
                }else {
                    mRootView.getAccountBalanceFail(onlineAcountInfoBaseJson.getMessage());
                }
            }
        });
    }
    public void getUserInfo(){
        // The cached user's phone is the request key. With nothing cached, the method returns
        // without making a request and without telling the view.
        User userBean = UserCacheImpl.getInstance().getUser(mApplication);
        if(userBean == null)return;
        mModel.getUserInfo(userBean.getPhone())
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<User> user) {
                       // Success overwrites the cache with the fresh user. It then posts the user
                       // under updatePersonalInformation and posts the same net_car_tokenisnull
                       // event that a successful login sends.
                       if(user.isSuccess()){
                           User data = user.getData();
                           UserCacheImpl.getInstance().saveUser(mApplication,data);
                           EventBus.getDefault().post(data, "updatePersonalInformation");//通知用户信息更新
                           EventBus.getDefault().post("", "net_car_tokenisnull");
                       }else{
                           // Failure is only logged. There is no onError override here, so
                           // transport errors go to the RxErrorHandler alone and the view is never
                           // told.
                           Logger.d("====>>getUserInfo()-->>获取用户信息失败");

                       }
                    }
                });

    }
    /**
     * 获取公告列表
     */
    public void getMessage(){
        mModel.msgUnReadSizeNew()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MessageListInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.getMessageListFail();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseJson<MessageListInfo> data) {
                        if(data != null){
                            // Status 0 delivers the list, and 1100010 or 1100014 go to
                            // tokenInvalid with the server message. Any other status reports
                            // failure, and a null response does nothing.
                            if(data.getStatus() == 0){
                                mRootView.getMessageListSuccess(data.getData());
                            }else if(data.getStatus() == 1100010 || data.getStatus() == 1100014){
                                IntentUtils.tokenInvalid(mApplication,data.getMessage());
                            }else {
                                mRootView.getMessageListFail();
                            }
                        }
                    }
                });
    }

    /**
     * 分享APP
     */
    public void shareAPP(){
        // The only call here that uses applySchedulers instead of the NoLoading variant. Its error
        // paths reuse the message-list failure callback.
        mModel.shareApp()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<APPShareInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.getMessageListFail();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseJson<APPShareInfo> data) {
                        if(data != null){
                            if(data.getStatus() == 0){
                                mRootView.onShareView(data.getData());
                            }else if(data.getStatus() == 1100010 || data.getStatus() == 1100014){
                                IntentUtils.tokenInvalid(mApplication,data.getMessage());
                            }else {
                                mRootView.getMessageListFail();
                            }
                        }
                    }
                });
    }

    /**
     * 判断是否能分享APP
     */
    public void isShareApp(){
        mModel.isShareApp()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<APPShareInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.getMessageListFail();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseJson<APPShareInfo> data) {
                        // Status 0 falls through silently, so only a non-zero status reaches the
                        // view or tokenInvalid.
                        if(data != null && data.getStatus() != 0){
                            if(data.getStatus() == 1100010 || data.getStatus() == 1100014){
                                IntentUtils.tokenInvalid(mApplication,data.getMessage());
                            }else {
                                mRootView.getMessageListFail();
                            }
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
