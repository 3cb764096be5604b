/*
 * Refreshes the online buses for one line on the line map. refreshBusLineInfoById sends the line
 * number, current station and direction to the model and returns the result to the view. There are
 * two outcomes: getOnLineBusesSuccess with the bus list, or refreshError with a message for a
 * transport error, a failed response code or a missing body.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.busquery;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.BusLineInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 线路地图：刷新线路上的在线车辆
 */
public class RefreshBusLineInfoPresenter extends BasePresenter<BusQueryContract.Model, BusQueryContract.BusLineInfoMapView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public RefreshBusLineInfoPresenter(BusQueryContract.Model model, BusQueryContract.BusLineInfoMapView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base teardown; no request in flight is cancelled
        // here.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Arguments are passed to the model in the same order. The view gets no loading indicator, so
     * the refresh can repeat without blocking the map.
     */
    public void refreshBusLineInfoById(String lineNo, String nowStation, String direction) {
        mModel.refreshBusLineInfoById(lineNo, nowStation, direction)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BusLineInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError is not called, so mErrorHandler never sees the failure and
                        // only the view reacts; t.getMessage() can be null, for example for an
                        // exception built without a message.
                        mRootView.refreshError(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<BusLineInfo> baseJson) {
                        // The null check on getData keeps getOnlineBuses from being called on a
                        // successful response that has no body.
                        if (baseJson.isSuccess() && baseJson.getData() != null) {
                            mRootView.getOnLineBusesSuccess(baseJson.getData().getOnlineBuses());
                        } else {
                            // The view gets the server's message for both a failed response code
                            // and a missing body.
                            mRootView.refreshError(baseJson.getMessage());
                        }
                    }
                });
    }
}
