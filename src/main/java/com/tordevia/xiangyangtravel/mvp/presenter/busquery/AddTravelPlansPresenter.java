/*
 * Submits a travel plan. addTravePlans sends the params through the model with the loading
 * schedulers applied and maps the outcome onto the view's success or fail callback. The injected
 * fields are set from outside after construction and released in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.busquery;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.AddTravelPlansContract;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.AddTravePlansParams;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 添加出行计划
 */
public class AddTravelPlansPresenter extends BasePresenter<AddTravelPlansContract.Model, AddTravelPlansContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public AddTravelPlansPresenter(AddTravelPlansContract.Model model, AddTravelPlansContract.View rootView) {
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

    public void addTravePlans(AddTravePlansParams params) {
        // mErrorHandler is read when the subscriber is created, so it must already be injected at
        // this point.
        mModel.addTravePlans(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Letting the error handler run first keeps its usual reporting; the view
                        // then gets the same fail callback as for a rejected reply.
                        super.onError(t);
                        mRootView.addTravePlansFail();
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.addTravePlansSuccess();
                        } else {
                            // A reply that is not successful shows the server's message first, so
                            // the view's fail callback runs after that text is already on screen.
                            mRootView.showMessage(baseJson.getMessage());
                            mRootView.addTravePlansFail();
                        }
                    }
                });
    }
}
