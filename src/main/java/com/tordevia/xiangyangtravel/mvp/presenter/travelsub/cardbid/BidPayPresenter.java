/*
 * Drives the card-application payment screen by turning view requests into model calls and routing
 * each reply back to the view. Every public method follows the same path: it calls one model
 * request, binds it to the view's lifecycle and threads through RxUtils, and subscribes with an
 * ErrorHandleSubscriber. Stream errors go first to the shared mErrorHandler and then to the view
 * as a fixed message. A reply with status 0 goes to a success callback, and any other status
 * forwards the server's message. The injected fields must be set, as BidPayPresenter_Factory does
 * right after construction, before any method runs.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid;

import android.app.Application;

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
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidCardInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidUserInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard.BidCardParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BidPayPresenter extends BasePresenter<CardBidContract.Model, CardBidContract.BidPayView> {
    /**
     * These four fields are not set by the constructor; they are filled afterwards through
     * BidPayPresenter_MembersInjector, so until then they are null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public BidPayPresenter(CardBidContract.Model model, CardBidContract.BidPayView bidPayView) {
        super(model, bidPayView);
    }

    /**
     * 在线账户余额
     */
    public void getAccountBalance() {
        // Unlike the other requests here, this one composes applySchedulersNoLoading rather than
        // applySchedulers.
        mModel.getAccountBalance()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the injected RxErrorHandler sees the
                        // exception, then the view receives its own fixed failure text.
                        super.onError(e);
                        mRootView.onFailure("获取余额失败");
                    }

                    @Override
                    public void onNext(BaseJson<OnlineAcountInfo> response) {
                        // Only status 0 counts as success; any other value, with or without data,
                        // sends the server message to onFailure.
                        if (response.getStatus() == 0) {//正确返回
                            OnlineAcountInfo accountInfo = response.getData();
                            // The balance is written to preferences before the view is told, so a
                            // screen that reads SPManager in the callback already sees the new
                            // value.
                            SPManager.getInstance().saveAccountBalance(mApplication, accountInfo.getAcountBalance());
                            User user = UserCacheImpl.getInstance().getUser(mApplication);
                            // The cached user is updated only when one exists; with no cached user
                            // the preference copy and the view still get the balance.
                            if (user != null) {
                                user.setBalance(accountInfo.getAcountBalance());
                                UserCacheImpl.getInstance().saveUser(mApplication, user);
                            }
                            mRootView.getBalanceSuccess(accountInfo.getAcountBalance());
                        } else {
                            mRootView.onFailure(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 申办信息提交
     */
    public void applyInfoSubmit(BidCardParam param) {
        // Errors and non-zero statuses here go to showMessage instead of onFailure, so the view
        // shows a message rather than running its failure handling.
        mModel.applyInfoSubmit(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BidCardInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<BidCardInfo> response) {
                        if (response.getStatus() == 0) {//正确返回
                            mRootView.getBidCardInfo(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });

    }

    /**
     * 账户消费（在线）
     */
    public void onlineAccountConsume(long amount, String payPassword, String acountType, String type, String extra, String verifyCode) {
        // The salt comes from the cached user, so with no cached user no request is sent and the
        // view receives no callback at all.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (user != null) {
            //拼接密码
            payPassword = Md5Util.getMd5(payPassword + user.getSalt());
            // The hashed value replaces the parameter, so the model never sees the plain password;
            // the other arguments pass through unchanged.
            mModel.onlineAccountConsume(amount, payPassword, acountType, type, extra, verifyCode)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<ResultConsumeInfo>>(mErrorHandler) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mRootView.onFailure("在线支付失败");
                        }

                        @Override
                        public void onNext(BaseJson<ResultConsumeInfo> response) {
                            if (response.getStatus() == 0) {//正确返回
                                mRootView.onlineAccountConsumeSuccess(response.getData());
                            } else {
                                mRootView.onFailure(response.getMessage());
                            }
                        }
                    });
        }
    }


    /**
     * 订单支付（在线）
     */
    public void payOrderApply(long price, int type, String payPassword, String name, String certificate, String phone) {
        // The password is handed to the model exactly as received; this method reads no user cache
        // and adds no salt.
        mModel.payOrderApply(price, type, payPassword, name, certificate, phone)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderApplyResp>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onFailure("订单支付失败");
                    }

                    @Override
                    public void onNext(BaseJson<OrderApplyResp> response) {
                        if (response.getStatus() == 0) {//正确返回
                            mRootView.orderApplySuccess(response.getData());
                        } else {
                            mRootView.onFailure(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 订单支付状态查询
     */
    public void queryPayResult(String orderId, String transId, String code) {
        // The three identifiers go to the model unchanged; a transport error and a non-zero status
        // both end in onFailure, so the view cannot tell them apart by callback.
        mModel.queryPayResult(orderId, transId, code)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryPayResultResp>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onFailure("支付状态查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<QueryPayResultResp> response) {
                        if (response.getStatus() == 0) {//正确返回
                            mRootView.queryPayResultSuccess(response.getData());
                        } else {
                            mRootView.onFailure(response.getMessage());
                        }
                    }
                });
    }


    /**
     * 申办信息查询
     */
    public void getApplyInfo(String certificate,int cardType) {
        // Like applyInfoSubmit, failures are reported through showMessage, with a fixed text for
        // stream errors and the server text for a non-zero status.
        mModel.getApplyInfo(certificate,cardType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BidUserInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<BidUserInfo> response) {
                        if (response.getStatus() == 0) {//正确返回
                            mRootView.getBidUserInfo(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

}
