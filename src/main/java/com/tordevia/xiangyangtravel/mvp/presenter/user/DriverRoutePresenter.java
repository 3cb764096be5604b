/*
 * Loads driver information and requests a refreshed ride code for a route, passing each result to
 * the view. Both requests treat a response as usable only when its status is 0 and its data is
 * present; anything else goes to onFailure with the server message. getDriverInfo uses
 * applySchedulers while carRouteUpdateQrcode uses applySchedulersNoLoading. The four injected
 * fields are set after construction and cleared in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.BusDriverInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.DriverNewCodeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.RouteUpdateParam;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.DriverRouteContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 司机线路：司机信息和线路乘车码更新。
 */
public class DriverRoutePresenter extends BasePresenter<DriverRouteContract.Model, DriverRouteContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public DriverRoutePresenter(DriverRouteContract.Model model, DriverRouteContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取司机信息
     */
    public void getDriverInfo() {
        mModel.getDriverInfo()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BusDriverInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<BusDriverInfo> baseJson) {
                        // For example, status 0 with null data is treated as a failure and
                        // onFailure receives the server message. There is no onError override
                        // here, so transport errors go only to the base subscriber and the view is
                        // not told.
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            mRootView.onDriverInfoSuccess(baseJson.getData());
                        } else {
                            mRootView.onFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 更新线路乘车码
     */
    public void carRouteUpdateQrcode(RouteUpdateParam param) {
        mModel.carRouteUpdateQrcode(param)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<DriverNewCodeInfo>>(mErrorHandler) {
                    // super.onError runs first, then the view gets a fixed message instead of the
                    // throwable's text.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailure("乘车码获取失败");
                    }

                    @Override
                    public void onNext(BaseJson<DriverNewCodeInfo> baseJson) {
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            mRootView.onRouteUpdateSuccess(baseJson.getData());
                        } else {
                            mRootView.onFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Subscribers already created keep the error handler reference they received when they were
     * constructed, so nulling the field does not affect requests still in flight.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
