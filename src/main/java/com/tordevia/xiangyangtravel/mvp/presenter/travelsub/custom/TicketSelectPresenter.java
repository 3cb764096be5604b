/*
 * Backs the custom-bus stop-selection screen with two model calls: loading the stops of a route
 * and booking a recruiting route between two points. Each method copies its arguments into a
 * request object, applies the RxUtils.applySchedulers transformer and subscribes with an
 * ErrorHandleSubscriber. Neither subscriber overrides onError, so transport failures go only to
 * the RxErrorHandler. Server-side failures reach the view through onFailure.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.ReservationRouteInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.SitesListInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.ReservationRouteParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.RouteNumberParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.TicketSelectContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 定制公交选择站点：线路站点和招募线路的预约。
 */
public class TicketSelectPresenter extends BasePresenter<TicketSelectContract.Model, TicketSelectContract.View> {
    /**
     * Handed to both subscribers; it is expected to be injected before either method runs.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public TicketSelectPresenter(TicketSelectContract.Model model, TicketSelectContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 线路站点信息
     */
    public void getSiteInfoList(String routeNumber) {
        // Only the route number is sent; it is not checked for null or empty before the call.
        RouteNumberParam param = new RouteNumberParam();
        param.setRouteNumber(routeNumber);
        mModel.getSiteInfoList(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SitesListInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SitesListInfo> baseJson) {
                        // Success needs status 0 and non-null data. For example, status 0 with
                        // null data is reported through onFailure with the server message.
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            mRootView.onTicketSelectSuccess(baseJson.getData());
                        } else {
                            mRootView.onFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 预约招募线路
     */
    public void reservationLine(String routeNumber, String startPoint, String endPoint) {
        // Route number, start point and end point are copied as given into one request; the
        // presenter does not check that the points differ or are non-empty.
        ReservationRouteParam param = new ReservationRouteParam();
        param.setRouteNumber(routeNumber);
        param.setStartPoint(startPoint);
        param.setEndPoint(endPoint);
        mModel.reservationLine(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ReservationRouteInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ReservationRouteInfo> baseJson) {
                        // Only status is checked here, so onTicketReservationSuccess may receive
                        // null data when the server replies with status 0 and no body.
                        if (baseJson.getStatus() == 0) {
                            mRootView.onTicketReservationSuccess(baseJson.getData());
                        } else {
                            mRootView.onFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, the injected references are dropped so they are not held once
        // the view is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
