/*
 * Loads the user's travel plans and deletes a plan by id, routing each server reply to the view.
 * The list request splits its reply three ways: server failure with its message, no plans, or a
 * non-empty list. The delete request carries the list position through so the view can remove the
 * matching row once the server confirms. Both use applySchedulers with the view and the injected
 * RxErrorHandler, which the factory sets after construction and onDestroy clears.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.busquery;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.TravelPlansInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.TravelPlansaContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的出行计划：列表与删除
 */
public class TravelPlansaPresenter extends BasePresenter<TravelPlansaContract.Model, TravelPlansaContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public TravelPlansaPresenter(TravelPlansaContract.Model model, TravelPlansaContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected fields after the base cleanup; a request started later would subscribe
     * with a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * No onError override here, so a thrown error reaches only RxErrorHandler and the view gets
     * none of its three callbacks.
     */
    public void getTravelPlansList() {
        mModel.getTravelPlansList()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<TravelPlansInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<TravelPlansInfo>> baseJson) {
                        // Order of checks matters: a failed reply is reported with its message
                        // even if it carries data, and only a successful reply is tested for null
                        // or empty data, which goes to temporarilyNoData instead of an empty
                        // success list.
                        if (!baseJson.isSuccess()) {
                            mRootView.getTravelPlansListFial(baseJson.getMessage());
                        } else if (baseJson.getData() == null || baseJson.getData().isEmpty()) {
                            mRootView.temporarilyNoData();
                        } else {
                            mRootView.getTravelPlansListSuccess(baseJson.getData());
                        }
                    }
                });
    }

    /**
     * position is not sent to the server; the subscriber captures it and gives back exactly the
     * index the view passed in.
     */
    public void deleteTravelPlans(String travelId, int position) {
        mModel.deleteTravelPlans(travelId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Success passes the server message together with position; failure passes
                        // only the message, and the list is left as it was.
                        if (baseJson.isSuccess()) {
                            mRootView.deleteTravelPlansSuccess(baseJson.getMessage(), position);
                        } else {
                            mRootView.deleteTravelPlansFial(baseJson.getMessage());
                        }
                    }
                });
    }
}
