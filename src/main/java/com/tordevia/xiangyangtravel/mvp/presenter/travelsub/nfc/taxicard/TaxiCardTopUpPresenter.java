/*
 * Presenter for topping up a taxi settlement card. It looks up the card record by card number plus
 * phone, or by card number plus the uid read over NFC, and it reads the online account balance. It
 * pays either from that balance or through a third-party order whose result is then queried. Each
 * method builds one model request, runs it through RxUtils scheduling bound to the view and
 * reports to the view; a BaseJson status of 0 is success and any other status is a failure
 * carrying the server message.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.taxicard;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TaxiCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TaxiCardNFCQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TaxiCardQueryParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardTopUpContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 出租车结算卡充值表现层
 */
public class TaxiCardTopUpPresenter extends BasePresenter<TaxiCardTopUpContract.Model, TaxiCardTopUpContract.View> {
    /**
     * onFailure 的请求编号
     */
    private static final int USING_TYPE_ORDER_APPLY = 1;
    /**
     * Codes 2 and 3 follow 1 above: 2 marks a failed balance payment and 3 a failed payment-result
     * query; the view branches on these values, so they must stay distinct.
     */
    private static final int USING_TYPE_ACCOUNT_CONSUME = 2;
    private static final int USING_TYPE_QUERY_PAY_RESULT = 3;
    /**
     * These fields are set by the generated members injector after construction, so they are null
     * inside the constructor; onDestroy clears them again.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public TaxiCardTopUpPresenter(TaxiCardTopUpContract.Model model, TaxiCardTopUpContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 卡号、手机号查档
     */
    public void taxiSearchByPhone(String cardNo, String phone) {
        TaxiCardQueryParam param = new TaxiCardQueryParam();
        param.setCardNo(cardNo);
        param.setPhone(phone);
        // Both failure paths end in taxiSearchByPhoneQueryFail. A non-zero status shows the server
        // message first, and a transport error goes to the RxErrorHandler through super.onError
        // before the same callback, so the view hears about either kind of failure.
        mModel.taxiSearchByPhoneQuery(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TaxiCardQueryInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.taxiSearchByPhoneQueryFail();
                    }

                    @Override
                    public void onNext(BaseJson<TaxiCardQueryInfo> response) {
                        if (response.getStatus() == 0) {
                            mRootView.taxiSearchByPhoneQuerySuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                            mRootView.taxiSearchByPhoneQueryFail();
                        }
                    }
                });
    }

    /**
     * 贴卡读到的卡号与 uid 查档
     */
    public void taxiSearchByNfc(String cardNo, String uid) {
        TaxiCardNFCQueryParam param = new TaxiCardNFCQueryParam();
        param.setCardNo(cardNo);
        param.setUid(uid);
        // Mirrors the phone lookup but sends the uid read from the card instead of a phone number,
        // and reports through the Nfc success and fail callbacks.
        mModel.taxiSearchByNfc(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TaxiCardQueryInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.taxiSearchByNfcFail();
                    }

                    @Override
                    public void onNext(BaseJson<TaxiCardQueryInfo> response) {
                        if (response.getStatus() == 0) {
                            mRootView.taxiSearchByNfcSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                            mRootView.taxiSearchByNfcFail();
                        }
                    }
                });
    }

    /**
     * 在线账户余额
     */
    public void getAccountBalance() {
        // Uses the NoLoading scheduler variant, unlike the other requests here, and has no onError
        // override, so a transport error reaches only the RxErrorHandler and the view gets neither
        // balance callback.
        mModel.getAccountBalance()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OnlineAcountInfo> response) {
                        if (response.getStatus() == 0) {
                            mRootView.getBalanceSuccess(response.getData().getAcountBalance());
                        } else {
                            mRootView.getBalanceFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 账户余额支付
     */
    public void onlineAccountConsume(long amount, String payPassword, String payType, String cardInfo, String cardNumber) {
        // The pay password is not sent as typed; it is hashed with MD5 over the password followed
        // by the cached user's salt, so password 123456 with salt ab is hashed as 123456ab. With
        // no cached user the method returns without a request and without any view callback.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (user != null) {
            payPassword = Md5Util.getMd5(payPassword + user.getSalt());
            // A non-zero status reports code 2 through onFailure; transport errors go only to the
            // RxErrorHandler because onError is not overridden.
            mModel.onlineAccountConsume(amount, payPassword, payType, cardInfo, cardNumber)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<ResultConsumeInfo>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<ResultConsumeInfo> response) {
                            if (response.getStatus() == 0) {
                                mRootView.onlineAccountConsumeSuccess(response.getData());
                            } else {
                                mRootView.onFailure(USING_TYPE_ACCOUNT_CONSUME, response.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * 第三方支付下单
     */
    public void payOrderApply(long amount, int channelId, String payType, String cardInfo, String cardNumber) {
        // Places a third-party payment order; the OrderApplyResp from a status-0 reply goes to the
        // view, and a non-zero status reports code 1.
        mModel.payOrderApply(amount, channelId, payType, cardInfo, cardNumber)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderApplyResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OrderApplyResp> response) {
                        if (response.getStatus() == 0) {
                            mRootView.orderApplySuccess(response.getData());
                        } else {
                            mRootView.onFailure(USING_TYPE_ORDER_APPLY, response.getMessage());
                        }
                    }
                });
    }

    /**
     * 支付结果查询
     */
    public void queryPayResult(String channelId, String channelNo, String orderId) {
        // Asks the server for the outcome of a third-party payment identified by channel and
        // order; a non-zero status reports code 3.
        mModel.queryPayResult(channelId, channelNo, orderId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryPayResultResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<QueryPayResultResp> response) {
                        if (response.getStatus() == 0) {
                            mRootView.queryPayResultSuccess(response.getData());
                        } else {
                            mRootView.onFailure(USING_TYPE_QUERY_PAY_RESULT, response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the injected references so the presenter no
        // longer holds the Application, error handler, image loader or app manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
