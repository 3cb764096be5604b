/*
 * Asks the model for bus stations near a latitude and longitude and tells the map view either the
 * list or that the lookup failed. The request runs through RxUtils.applySchedulers with the view,
 * and thrown errors pass through the injected RxErrorHandler before the view hears of them. The
 * four injected fields are set by the factory after construction and are cleared in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.busquery;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.StationMapNearByContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 地图上的附近站点
 */
public class StationMapNearByPresenter extends BasePresenter<StationMapNearByContract.Model, StationMapNearByContract.View> {
    /**
     * Set by StationMapNearByPresenter_Factory after construction and nulled in onDestroy;
     * getNearSite hands the current value to each subscriber it creates.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public StationMapNearByPresenter(StationMapNearByContract.Model model, StationMapNearByContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the injected references are dropped so the presenter
        // keeps no application or manager once its screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getNearSite(double latitude, double longitude) {
        // Coordinates are sent as text via String.valueOf, e.g. 32.01 becomes "32.01"; the third
        // model argument is always null from this caller.
        mModel.getSearchBusStationNearBy(String.valueOf(latitude), String.valueOf(longitude), null)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<NearSiteInfo>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError gives RxErrorHandler the failure first, then the view is
                        // switched to its failure state.
                        super.onError(t);
                        mRootView.getNearSiteFail();
                    }

                    @Override
                    public void onNext(BaseJson<List<NearSiteInfo>> baseJson) {
                        // A reply that arrives but reports failure ends the same way as a thrown
                        // error, in getNearSiteFail with no message; on success the data goes
                        // through unchecked, so null or an empty list reaches the view as is.
                        if (baseJson.isSuccess()) {
                            mRootView.getNearSiteSuccess(baseJson.getData());
                        } else {
                            mRootView.getNearSiteFail();
                        }
                    }
                });
    }
}
