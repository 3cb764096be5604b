/*
 * Runs the custom-bus ticket purchase flow against the contract model and reports results to the
 * view. It fetches the purchasable dates for a route, prices the chosen dates, and releases held
 * dates when the user leaves without paying. It also reads the account balance and pays either
 * from that balance or through a payment channel, followed by a payment-result query. Each request
 * subscribes with an ErrorHandleSubscriber built from mErrorHandler, and a reply with a status
 * other than 0 goes to onFailure with the server message. The three payment calls also override
 * onError to show a fixed failure text after the handler runs.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.constants.SPManager;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketDateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketDiscountInf;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.RouteNumberParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.TicketCodeParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.BuyTicketContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 定制公交购票：可购日期、优惠查询、预占清除和支付。
 */
public class BuyTicketPresenter extends BasePresenter<BuyTicketContract.Model, BuyTicketContract.View> {
    RxErrorHandler mErrorHandler;
    /**
     * Context passed to SPManager and UserCacheImpl in getAccountBalance and onlineAccountConsume;
     * it must be injected before either is called.
     */
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public BuyTicketPresenter(BuyTicketContract.Model model, BuyTicketContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 可购票日期
     */
    public void buyTicketsDateList(String routeNumber) {
        // Only the route number is set on this param.
        RouteNumberParam param = new RouteNumberParam();
        param.setRouteNumber(routeNumber);
        mModel.buyTicketsDateList(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TicketDateInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TicketDateInfo> baseJson) {
                        // Unlike ticketDiscount, the data is not checked here, so a status-0 reply
                        // with null data reaches onTicketDataSuccess as null.
                        if (baseJson.getStatus() == 0) {
                            mRootView.onTicketDataSuccess(baseJson.getData());
                        } else {
                            mRootView.onFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 所选日期的优惠信息
     */
    public void ticketDiscount(String routeNumber, String ticketNum, List<String> dateList) {
        // Route, ticket count and the joined dates all travel in one TicketCodeParam.
        TicketCodeParam param = new TicketCodeParam();
        param.setRouteNumber(routeNumber);
        param.setTicketNum(ticketNum);
        // The dates are sent as one comma-separated string; a list ["a", "b"] becomes "a,b".
        param.setDateList(TextUtils.join(",", dateList));
        mModel.ticketDiscount(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TicketDiscountInf>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TicketDiscountInf> baseJson) {
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            mRootView.onTicketDiscountSuccess(baseJson.getData());
                        } else {
                            mRootView.onFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 未支付关闭时通知清除所选日期的预占
     */
    public void scheduledCacheClearNotice(String routeNumber, List<String> dateList) {
        RouteNumberParam param = new RouteNumberParam();
        param.setRouteNumber(routeNumber);
        // Uses the same comma-joined form as ticketDiscount for the selected dates.
        param.setDateList(TextUtils.join(",", dateList));
        mModel.scheduledCacheClearNotice(param)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    // The reply is not inspected and the view is never told; only transport errors
                    // reach mErrorHandler.
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                    }
                });
    }

    /**
     * 获取用户余额
     */
    public void getAccountBalance() {
        mModel.getAccountBalance()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OnlineAcountInfo> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            OnlineAcountInfo info = baseJson.getData();
                            // The new balance is written to preferences and, when a cached user
                            // exists, into that user, all before the view is notified. Screens
                            // reading either cache therefore see the fresh value.
                            SPManager.getInstance().saveAccountBalance(mApplication, info.getAcountBalance());
                            User user = UserCacheImpl.getInstance().getUser(mApplication);
                            // With no cached user, only the preference copy and the view are
                            // updated.
                            if (user != null) {
                                user.setBalance(info.getAcountBalance());
                                UserCacheImpl.getInstance().saveUser(mApplication, user);
                            }
                            mRootView.getBalanceSuccess(info.getAcountBalance());
                        } else {
                            mRootView.onFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 账户余额支付，tranType 为购票信息
     */
    public void onlineAccountConsume(long amount, String password, String payType, String cardNum, String tranType) {
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        // Without a cached user there is no salt, so the method returns without a request or any
        // view callback.
        if (user == null) {
            return;
        }
        // The password is concatenated with the user's salt and hashed with Md5Util.getMd5 before
        // it leaves the presenter. The model takes tranType before cardNum, the reverse of this
        // method's parameter order, and receives null as its last argument.
        mModel.onlineAccountConsume(amount, Md5Util.getMd5(password + user.getSalt()), payType, tranType, cardNum, null)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ResultConsumeInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets mErrorHandler process the error first; the fixed text
                        // is then also shown through onFailure.
                        super.onError(t);
                        mRootView.onFailure("在线支付失败");
                    }

                    @Override
                    public void onNext(BaseJson<ResultConsumeInfo> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.onlineAccountConsumeSuccess(baseJson.getData());
                        } else {
                            mRootView.onFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 第三方支付下单，channelId 为支付渠道，tranType 为购票信息
     */
    public void payOrderApply(long amount, int channelId, String payType, String cardNum, String tranType) {
        // Same argument order as onlineAccountConsume: tranType comes before cardNum, and the
        // final argument is null.
        mModel.payOrderApply(amount, channelId, payType, tranType, cardNum, null)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderApplyResp>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailure("订单支付失败");
                    }

                    @Override
                    public void onNext(BaseJson<OrderApplyResp> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            // The order data is passed on without a null check.
                            mRootView.orderApplySuccess(baseJson.getData());
                        } else {
                            mRootView.onFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 支付结果查询
     */
    public void queryPayResult(String channelId, String channelNo, String orderId) {
        // Here channelId is a String, whereas payOrderApply takes it as an int.
        mModel.queryPayResult(channelId, channelNo, orderId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryPayResultResp>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailure("支付状态查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<QueryPayResultResp> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.queryPayResultSuccess(baseJson.getData());
                        } else {
                            mRootView.onFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base teardown, including mApplication, which
        // getAccountBalance and onlineAccountConsume read.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
