/*
 * Runs one of two custom-bus route queries on the model and reports the result to the view. Both
 * public methods pass their model Observable to the private routeList step, so the threading,
 * error handling and success rule are the same for both. The four fields are written after
 * construction by the injector in this package and cleared again in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.BusCustomParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.RouteListContract;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 定制公交线路列表：按定制条件查询或查询全部线路。
 */
public class RouteListPresenter extends BasePresenter<RouteListContract.Model, RouteListContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber built in routeList, so it has to be injected before
     * the first query runs.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public RouteListPresenter(RouteListContract.Model model, RouteListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 定制查询路线集合
     */
    public void selectRouteList(BusCustomParam param) {
        // The param goes to the model unchanged; any filtering by its conditions happens in the
        // model.
        routeList(mModel.selectRouteList(param));
    }

    /**
     * 查询全部线路
     */
    public void selectAllRouteList() {
        routeList(mModel.selectAllRouteList());
    }

    /**
     * A reply counts as success only when status is 0 and data is non-null. For example, status 0
     * with null data, or status 1 with data, both go to onRouteListFailure with the server's
     * message.
     */
    private void routeList(Observable<BaseJson<CustomRouteInfo>> observable) {
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CustomRouteInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The RxErrorHandler sees the throwable first; the view then gets a fixed
                        // failure text instead of the exception's own message.
                        super.onError(t);
                        mRootView.onRouteListFailure("线路查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<CustomRouteInfo> baseJson) {
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            mRootView.onRouteListSuccess(baseJson.getData());
                        } else {
                            mRootView.onRouteListFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops the injected references, so the presenter stops
        // holding them once its view is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
