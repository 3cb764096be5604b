/*
 * Serves the driving-school screens by fetching a paged list of car models, a single model's
 * details, and submitting a registration. The list and the registration go through
 * RxUtils.applySchedulers, and the detail fetch uses applySchedulersNoLoading. Each reply with
 * status 0 goes to a view callback, and any other status shows the server message. Only the list
 * also handles transport errors itself, by switching to the empty view. The four fields are
 * injected after construction and cleared in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.driveschool.DriveSchoolEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.driveschool.DriveSchoolRegParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.DriveSchoolContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The package-private fields are left for DriveSchool's members injector to assign; the
 * constructor sets none of them.
 */
public class DriveSchoolPresenter extends BasePresenter<DriveSchoolContract.Model, DriveSchoolContract.View> {
    /**
     * Read when each request subscribes, so it must be injected before any request method is
     * called.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public DriveSchoolPresenter(DriveSchoolContract.Model model, DriveSchoolContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取驾校车型列表
     */
    public void getCarModelList(int pageNo) {
        // The page size is fixed at 20; pageNo is passed to the model and also handed back with
        // the list, so the view can tell which page a reply belongs to.
        mModel.getCarModelList(20, pageNo)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<DriveSchoolEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The base handler reports the error first, and then the list shows its
                        // empty view; a non-zero status shows a message and leaves the list
                        // untouched.
                        super.onError(t);
                        mRootView.onRecyclerEmptyView();
                    }

                    @Override
                    public void onNext(BaseJson<List<DriveSchoolEntity>> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.onGetCarModelList(baseJson.getData(), pageNo);
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取车型详情
     */
    public void getCarModelDetails(int carModelId) {
        // Uses the NoLoading transformer, unlike the list and registration, and forwards the
        // integer id unchanged.
        mModel.getCarModelDetails(carModelId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<DriveSchoolEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<DriveSchoolEntity> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.onGetCarModelDetails(baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /*
     *提交驾校报名预约
     *
     */
    public void reserveApply(DriveSchoolRegParam param){
        // The reply is typed BaseJson<Object> because its data is never read; only status 0
        // triggers onReserveApply.
        mModel.reserveApply(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> baseJson) {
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
        // Clears the injected references after base cleanup; a request made afterwards would get a
        // null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
