/*
 * Drives the car-rental screens by fetching a seat and type filter, a brand filter, and the car
 * list, and by submitting a reservation. The three fetches use RxUtils.applySchedulersNoLoading,
 * and the reservation uses applySchedulers; both take mRootView. Filter, brand and reservation
 * replies follow the same rule: status 0 passes data to a view callback, and any other status
 * shows the server message. The car list differs: both a non-zero status and a transport error end
 * in onGetCarInfoFailure, so the view has one failure path for the list. The four fields are
 * injected after construction and must be present before a request is made.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.carrent.CarBrandTypeEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.carrent.CarLeaseEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.carrent.CarSelectEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.carrent.CarLeaseParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.carrent.CarRequeryParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.CarLeaseContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The injected fields are package-private so that CarLeasePresenter_MembersInjector can assign
 * them after the constructor runs.
 */
public class CarLeasePresenter extends BasePresenter<CarLeaseContract.Model, CarLeaseContract.View> {
    /**
     * Each ErrorHandleSubscriber is built with this handler's value at the time of the request.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CarLeasePresenter(CarLeaseContract.Model model, CarLeaseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Takes no argument, and the whole CarSelectEntity in the reply goes to
     * onGetCarTypeSeatFilter.
     */
    public void getCarTypeSeatFilter() {
        mModel.getCarTypeSeatFilter()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CarSelectEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CarSelectEntity> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.onGetCarTypeSeatFilter(baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * The type is sent to the model and also captured by the subscriber, so each reply comes back
     * with the type it was requested for. For example, if calls with type 1 and then type 2 are
     * both pending, each callback names its own type regardless of which one finishes first.
     */
    public void getCarBrandFilter(int type) {
        mModel.getCarBrandFilter(type)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CarBrandTypeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CarBrandTypeEntity> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.onGetCarBrandFilter(baseJson.getData(), type);
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取车型信息列表
     */
    public void getCarInfoList(CarRequeryParam param, int pageNo) {
        // The model call receives only param; pageNo is not sent with it and is only passed back
        // to the view with the data.
        mModel.getCarInfoList(param)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<CarLeaseEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // After the base handler runs, the view gets an empty string as the
                        // failure message, which lets it tell a transport error ("") from a server
                        // refusal, where the server's message is passed instead.
                        super.onError(t);
                        mRootView.onGetCarInfoFailure("");
                    }

                    @Override
                    public void onNext(BaseJson<List<CarLeaseEntity>> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.onGetCarInfoList(baseJson.getData(), pageNo);
                        } else {
                            // A non-zero status here is reported through the same failure callback
                            // as a transport error, not through showMessage.
                            mRootView.onGetCarInfoFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    /*
     *预约租车
     *
     */
    public void reserveCar(CarLeaseParam param) {
        // The only request here that uses applySchedulers instead of the NoLoading variant; the
        // String data in the reply is ignored, and only the status is checked.
        mModel.reserveCar(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.onReserveApply();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Releases the injected references once the base class has cleaned up; requests must not
        // be started after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
