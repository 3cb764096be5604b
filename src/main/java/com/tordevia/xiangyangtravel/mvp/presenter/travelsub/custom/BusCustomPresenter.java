/*
 * Sends two requests for the custom charter screen through the contract model and reports each
 * result to the view. getAreaAddress asks for area addresses with the locally cached version
 * number, and routeCustomization submits a filled BusCustomParam. Both subscribe with an
 * ErrorHandleSubscriber built from mErrorHandler, so transport errors go to that handler. A reply
 * whose status is not 0 reaches the view's onFailure with the server message. The four fields are
 * set after construction by BusCustomPresenter_MembersInjector and cleared in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.AreaAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.AreaAddressParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.BusCustomParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.BusCustomContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 包车定制：区域地址（有更新时缓存）和定制申请。
 */
public class BusCustomPresenter extends BasePresenter<BusCustomContract.Model, BusCustomContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber this presenter creates, so it must be injected before
     * either request method runs.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public BusCustomPresenter(BusCustomContract.Model model, BusCustomContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取区域地址，index 为本地缓存的版本
     */
    public void getAreaAddress(int index) {
        AreaAddressParam param = new AreaAddressParam();
        param.setIndex(index);
        mModel.getAreaAddress(param)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AreaAddressInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AreaAddressInfo> baseJson) {
                        // Success needs both status 0 and non-null data, so a status-0 reply with
                        // no data is still reported through onFailure with its message.
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            mRootView.onAreaAddressSuccess(baseJson.getData());
                        } else {
                            mRootView.onFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 提交包车定制
     */
    public void routeCustomization(BusCustomParam param) {
        mModel.routeCustomization(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        // Only the status is checked here; on success the view receives the server
                        // message rather than any data.
                        if (baseJson.getStatus() == 0) {
                            mRootView.onBusCustomSuccess(baseJson.getMessage());
                        } else {
                            mRootView.onFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the base class has finished its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
