/*
 * Presenter for topping up a tourism annual card. It queries the card from data read off it (uid,
 * card number and two file contents), checks whether the card may be extended for free, reads the
 * online account balance, and pays from that balance or through a third-party order whose outcome
 * is queried afterwards. Every request goes through the model, RxUtils scheduling bound to the
 * view and an ErrorHandleSubscriber, with a BaseJson status of 0 as success. Payment failures
 * share one onFailure callback, told apart by the USING_TYPE codes.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismExtensionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TourismYearCardQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc.TourismExtensionParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelGoTopUpContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 旅游年卡充值表现层
 */
public class TravelGoTopUpPresenter extends BasePresenter<TravelGoTopUpContract.Model, TravelGoTopUpContract.View> {
    /**
     * onFailure 的请求编号
     */
    private static final int USING_TYPE_ORDER_APPLY = 1;
    /**
     * Codes 2 and 3 continue from 1 above: 2 tags a failed balance payment and 3 a failed
     * payment-result query; the view branches on these values, so they must stay distinct.
     */
    private static final int USING_TYPE_ACCOUNT_CONSUME = 2;
    private static final int USING_TYPE_QUERY_PAY_RESULT = 3;
    /**
     * Set by the generated members injector after construction, so both are null inside the
     * constructor; this class has no onDestroy override, so they are not cleared.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;

    public TravelGoTopUpPresenter(TravelGoTopUpContract.Model model, TravelGoTopUpContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 卡片信息查询
     */
    public void tourTicketQuery(String uid, String cardNumber, String fileInfo15, String fileInfo17) {
        // All four values read from the card go into one param. A non-zero status shows the server
        // message and then calls tourTicketQueryFail, and a transport error reaches the
        // RxErrorHandler through super.onError before the same fail callback.
        TourismYearCardQueryParam param = new TourismYearCardQueryParam();
        param.setUid(uid);
        param.setCardNumber(cardNumber);
        param.setFileInfo15(fileInfo15);
        param.setFileInfo17(fileInfo17);
        mModel.tourTicketQuery(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TourismYearCardQueryInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.tourTicketQueryFail();
                    }

                    @Override
                    public void onNext(BaseJson<TourismYearCardQueryInfo> response) {
                        if (response.getStatus() == 0) {
                            mRootView.tourTicketQuerySuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                            mRootView.tourTicketQueryFail();
                        }
                    }
                });
    }

    /**
     * 检查卡片是否可以免费延期
     */
    public void checkExtension(TourismExtensionParam param) {
        // The caller builds the extension param. On a non-zero status only the server message is
        // shown, with no separate failure callback, and transport errors go only to the
        // RxErrorHandler.
        mModel.checkExtension(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TourismExtensionInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TourismExtensionInfo> response) {
                        if (response.getStatus() == 0) {
                            mRootView.tourTicketExtension(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 在线账户余额
     */
    public void getAccountBalance() {
        // Uses the NoLoading scheduler variant, unlike the other requests here; the balance from a
        // status-0 reply goes to getBalanceSuccess, and the message of any other status goes to
        // getBalanceFail.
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
    public void onlineAccountConsume(long amount, String payPassword, String payType, String saveOthersOrder, String cardNumber, String tradeNo) {
        // The pay password is sent as the MD5 of the typed password followed by the cached user's
        // salt, so 123456 with salt ab is hashed as 123456ab. With no cached user nothing is sent
        // and the view gets no callback; a non-zero reply reports code 2.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (user != null) {
            payPassword = Md5Util.getMd5(payPassword + user.getSalt());
            mModel.onlineAccountConsume(amount, payPassword, payType, saveOthersOrder, cardNumber, tradeNo)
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
    public void payOrderApply(long amount, int channelId, String payType, String saveOthersOrder, String cardNumber, String tradeNo) {
        // Places a third-party payment order with the same order fields as the balance payment,
        // minus the password; a non-zero status reports code 1.
        mModel.payOrderApply(amount, channelId, payType, saveOthersOrder, cardNumber, tradeNo)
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
        // Looks up the outcome of a third-party payment by channel and order id; a non-zero status
        // reports code 3, and a transport error reaches only the RxErrorHandler.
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
}
