/*
 * Runs the student-card recharge flow: balance lookup, online account payment, payment order
 * application and payment result query. Each method makes one Model call wrapped with RxUtils
 * schedulers and an ErrorHandleSubscriber on mErrorHandler, then sends the result to the root
 * view. Failures are reported through onFailure with a number per step: 2 for order application, 3
 * for account payment and 4 for the result query. The four fields are assigned from outside after
 * construction, and mApplication must be set before getAccountBalance or onlineAccountConsume run,
 * since both read the cached user through it.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.constants.SPManager;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.NFCConstract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * NFC表现层
 */
public class NFCStudentPresenter extends BasePresenter<NFCConstract.Model, NFCConstract.StudentRechargeView> {
    /**
     * Passed to every subscriber here; the constructor never sets it, so it must be assigned
     * before any call.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    /**
     * Context for the SharedPreferences and user cache reads and writes; cleared in onDestroy.
     */
    Application mApplication;

    public NFCStudentPresenter(NFCConstract.Model model, NFCConstract.StudentRechargeView rootView) {
        super(model, rootView);
    }

    /**
     * 获取余额
     */
    public void getAccountBalance() {
        // The view is notified before the request starts; resetButton below follows every outcome.
        mRootView.doNotrecharge();
        mModel.getAccountBalance().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OnlineAcountInfo> onlineAcountInfoBaseJson) {
                        if (onlineAcountInfoBaseJson.isSuccess()) {
                            OnlineAcountInfo onlineAcountInfo = onlineAcountInfoBaseJson.getData();
                            if (onlineAcountInfo != null) {
                                // A fetched balance is written to two stores, SPManager and the
                                // cached User record, before the view gets it, so later reads of
                                // either see the new value.
                                SPManager.getInstance().saveAccountBalance(mApplication, onlineAcountInfo.getAcountBalance());
                                User user = UserCacheImpl.getInstance().getUser(mApplication);
                                // With no cached user, only the SPManager copy is updated.
                                if (user != null) {
                                    user.setBalance(onlineAcountInfo.getAcountBalance());
                                    UserCacheImpl.getInstance().saveUser(mApplication, user);
                                }
                                mRootView.getBalanceSuccess(onlineAcountInfo.getAcountBalance());
                            }
                        }
                        // Runs on success and on a non-success reply alike; a non-success reply
                        // shows no message here.
                        mRootView.resetButton();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Guards the stream failure path, since the root view can be detached
                        // before the error arrives.
                        if (mRootView != null) {
                            mRootView.resetButton();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected helpers and the application reference when the presenter ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 账户在线支付
     */
    public void onlineAccountConsume(long payId, String password, String orderId, String bonusId, String printInfo) {
        //flavor 为 cloudcheckone 时 payId 固定为 1
        if (TextUtils.equals("product", "cloudcheckone")) {
            payId = 1;
        }
        // With no cached user the method returns silently: no request is made and the view gets no
        // callback.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (user != null) {
            // The password is sent as the MD5 of password plus salt; "0" is passed unchanged on
            // every call.
            mModel.onlineAccountConsume(payId, Md5Util.getMd5(password + user.getSalt()), orderId, bonusId, printInfo, "0")
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<ResultConsumeInfo>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<ResultConsumeInfo> resultConsumeInfoBaseJson) {
                            // Status 0 with null data produces no callback, while any other status
                            // becomes onFailure(3).
                            if (resultConsumeInfoBaseJson.getStatus() == 0) {
                                ResultConsumeInfo info = resultConsumeInfoBaseJson.getData();
                                if (info != null) {
                                    mRootView.accountConsumeSuccess(info.getOrderId());
                                }
                            } else {
                                mRootView.onFailure(3, resultConsumeInfoBaseJson.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // The view is told before the shared handler runs, using the
                            // throwable's message, which may be null.
                            mRootView.onFailure(3, t.getMessage());
                            super.onError(t);
                        }
                    });
        }
    }

    /**
     * 订单申请
     */
    public void payOrderApply(long channelid, int aliAmount, String orderId, String bonusId, String printInfo) {

        if (TextUtils.equals("product", "cloudcheckone")) {
            channelid = 1;
        }
        // No onError override here, so stream failures reach only mErrorHandler and the view gets
        // no onFailure(2).
        mModel.payOrderApply(channelid, aliAmount, orderId, bonusId, printInfo, "0")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderApplyResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OrderApplyResp> orderApplyRespBaseJson) {
                        if (orderApplyRespBaseJson.getStatus() == 0) {
                            // Status 0 forwards the apply response even if it is null.
                            mRootView.orderApplySuccess(orderApplyRespBaseJson.getData());
                        } else {
                            mRootView.onFailure(2, orderApplyRespBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 支付结果查询
     */
    public void queryPayResult(String orderId, String channelOrderId, String token) {
        // The order id, channel order id and token are passed unchanged to the Model.
        mModel.queryPayResult(orderId, channelOrderId, token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryPayResultResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<QueryPayResultResp> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.queryPayResultSuccess(baseJson.getData());
                        } else {
                            mRootView.onFailure(4, baseJson.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // As in onlineAccountConsume, the view hears of the failure before the
                        // shared handler does.
                        mRootView.onFailure(4, t.getMessage());
                        super.onError(t);
                    }

                });

    }
}
