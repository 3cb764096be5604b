/*
 * Handles the custom-bus ticket screen through four model calls keyed by the same trade number:
 * fetching the ride code, refreshing the ticket status, reading the refund rate and refunding.
 * Each public method wraps the trade number in a request object, composes the call with an RxUtils
 * transformer and subscribes with an ErrorHandleSubscriber. The two code and status calls use
 * applySchedulersNoLoading. The two refund calls use applySchedulers. The view gets a specific
 * success callback or a failure message.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.CustomTicketInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketCodeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketRateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketRefundInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.TicketCodeParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.TicketRefundParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.TicketCodeContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 定制公交车票详情：乘车码、车票状态、退票费率和退票。
 */
public class TicketCodePresenter extends BasePresenter<TicketCodeContract.Model, TicketCodeContract.View> {
    /**
     * Shared by all four subscribers; the query methods expect it to be injected before they are
     * called.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public TicketCodePresenter(TicketCodeContract.Model model, TicketCodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Builds the request for the code and status calls; only the trade number is set.
     */
    private TicketCodeParam codeParam(String tradeNo) {
        TicketCodeParam param = new TicketCodeParam();
        param.setTradeNo(tradeNo);
        return param;
    }

    /**
     * Same shape as codeParam but builds the refund request type used by the rate and refund
     * calls.
     */
    private TicketRefundParam refundParam(String tradeNo) {
        TicketRefundParam param = new TicketRefundParam();
        param.setTradeNo(tradeNo);
        return param;
    }

    /**
     * 车票乘车码
     */
    public void getTicketCode(String tradeNo) {
        // Uses the NoLoading variant of the RxUtils transformer, unlike the two refund calls
        // below.
        mModel.getTicketCode(codeParam(tradeNo))
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TicketCodeInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Transport errors reach the error handler and then the view as a fixed
                        // message, so the ride-code area always gets a failure callback.
                        mRootView.onTicketCodeFailure("乘车码获取失败");
                    }

                    @Override
                    public void onNext(BaseJson<TicketCodeInfo> baseJson) {
                        // Needs both status 0 and non-null data. A status-0 reply without data
                        // goes to onTicketCodeFailure.
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            mRootView.onTicketCodeSuccess(baseJson.getData());
                        } else {
                            mRootView.onTicketCodeFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 车票状态（扫码后刷新）
     */
    public void getTicketStatus(String tradeNo) {
        // This method has no onError override. A transport failure is handled only by the
        // RxErrorHandler, and the view gets no failure callback for it.
        mModel.getTicketStatus(codeParam(tradeNo))
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CustomTicketInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CustomTicketInfo> baseJson) {
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            // Only the ticketsStatus value is passed on, not the whole
                            // CustomTicketInfo. The non-null check on data guards this getter
                            // call.
                            mRootView.onTicketStatusSuccess(baseJson.getData().getTicketsStatus());
                        } else {
                            // Server-side failures use the general onFailure, not the ticket-code
                            // failure callback.
                            mRootView.onFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 退票费率
     */
    public void ticketRefundRateCont(String tradeNo) {
        // Fetches the refund rate, which the view can show before it calls refundTicket with the
        // same trade number.
        mModel.ticketRefundRateCont(refundParam(tradeNo))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TicketRateInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TicketRateInfo> baseJson) {
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            mRootView.onRefundRateSuccess(baseJson.getData());
                        } else {
                            mRootView.onFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 退票
     */
    public void refundTicket(String tradeNo) {
        // Unlike the other three calls, success is decided by status alone.
        mModel.refundTicket(refundParam(tradeNo))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TicketRefundInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TicketRefundInfo> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            // Because only status is checked, the view must accept a null
                            // TicketRefundInfo when the server sends status 0 without data.
                            mRootView.onRefundTicketSuccess(baseJson.getData());
                        } else {
                            mRootView.onFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, the injected references are released so the presenter does not
        // keep them after its view is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
