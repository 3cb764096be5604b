/*
 * Fetches one page of QR code ride records and hands the trade list to the view together with the
 * page number. The request uses RxUtils.applySchedulersNoLoading rather than applySchedulers.
 * Thrown errors and failed replies both end in getRouteListFailure with a message, so the view has
 * one failure path.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travel.bybusqrcode;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.BusRoutingInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusRoutingContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 乘车码乘车行程列表
 */
public class BusRoutingPresenter extends BasePresenter<BusRoutingContract.Model, BusRoutingContract.View> {
    /**
     * Set by the factory after construction and cleared in onDestroy; each request's subscriber is
     * built with its current value.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public BusRoutingPresenter(BusRoutingContract.Model model, BusRoutingContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * @param pageNo 页码，第 1 页的结果替换列表，其余页追加
     */
    public void getQrRoutingList(int count, String qrType, int pageNo) {
        // count and qrType go to the model unchanged; pageNo is also kept for the reply.
        mModel.getQrRoutingList(count, qrType, pageNo)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BusRoutingInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The handler sees the error first, then the view gets t.getMessage(),
                        // which is null for exceptions made without a message.
                        super.onError(t);
                        mRootView.getRouteListFailure(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<BusRoutingInfo> baseJson) {
                        // Success also needs non-null data, since getTradeInfo is read from it; a
                        // successful reply with null data is reported as failure with the server
                        // message, and pageNo is returned so the view can place the page.
                        if (baseJson.isSuccess() && baseJson.getData() != null) {
                            mRootView.getRouteListSuccess(baseJson.getData().getTradeInfo(), pageNo);
                        } else {
                            mRootView.getRouteListFailure(baseJson.getMessage());
                        }
                    }
                });
    }
}
