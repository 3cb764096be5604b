/*
 * Refreshes arrival data for a section line. refresh takes the line, station and direction as
 * arguments, requests them without a loading indicator and passes the result to the view. It keeps
 * no query state of its own, so each call stands alone.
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
 * 区间车到站信息
 */
public class BusSectionInfoPresenter extends BasePresenter<BusQueryContract.Model, BusQueryContract.BusSectionView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public BusSectionInfoPresenter(BusQueryContract.Model model, BusQueryContract.BusSectionView rootView) {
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

    public void refresh(String lineNo, String nowStation, String direction) {
        // mErrorHandler is read when the subscriber is built, so refresh has to run after
        // injection and before onDestroy clears it.
        mModel.refreshBusLineInfoById(lineNo, nowStation, direction)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BusLineInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the error handler reports the failure, the view still gets
                        // refreshSuccess with null, so its handler has to accept null data.
                        mRootView.refreshSuccess(null);
                    }

                    @Override
                    public void onNext(BaseJson<BusLineInfo> baseJson) {
                        if (baseJson.isSuccess()) {
                            // A successful reply with no data also reaches the view as null. An
                            // unsuccessful reply only shows the message and does not call
                            // refreshSuccess.
                            mRootView.refreshSuccess(baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
