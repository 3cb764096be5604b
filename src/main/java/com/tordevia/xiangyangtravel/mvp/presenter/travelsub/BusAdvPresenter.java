/*
 * Presents bus-advertising data by passing each request to the model, running the resulting stream
 * through RxUtils.applySchedulers with the view, and turning each BaseJson reply into one view
 * callback. In every handler, status 0 calls the matching success method on the view, and any
 * other status shows the server's message. Network errors go to ErrorHandleSubscriber, which is
 * built with mErrorHandler. That field and the other three are assigned after construction, so
 * they must be injected before any request method is called. onDestroy clears them.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.busadv.BusAdvEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.busadv.AdvSubmitParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.BusAdvContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The four fields are package-private and not set by the constructor, because
 * BusAdvPresenter_MembersInjector assigns them directly from the same package.
 */
public class BusAdvPresenter extends BasePresenter<BusAdvContract.Model, BusAdvContract.View> {
    /**
     * Read at each subscribe call, so whatever value it holds then, including null after
     * onDestroy, is the handler that request's subscriber gets.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public BusAdvPresenter(BusAdvContract.Model model, BusAdvContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 通用提交广告申请
     */
    public void adPutApply(AdvSubmitParam param) {
        // The param object goes to the model unchanged, and only the reply's status decides
        // whether onPutApplySuccess runs or the message is shown.
        mModel.adPutApply(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.onPutApplySuccess();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取广告列表
     */
    public void getAdList(int pageNo) {
        // The page size is fixed at 20 and only pageNo varies; the same pageNo is handed back with
        // the data so the view can tell which page arrived, for example page 1 against page 3.
        mModel.getAdList(20, pageNo)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<BusAdvEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The base handler runs first so the shared error handler sees the
                        // failure, and then the list is switched to its empty view; a non-zero
                        // status instead only shows a message and leaves the list as it was.
                        super.onError(t);
                        mRootView.onRecyclerEmptyView();
                    }

                    @Override
                    public void onNext(BaseJson<List<BusAdvEntity>> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.onGetAdvListSuccess(baseJson.getData(), pageNo);
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取广告详情
     */
    public void getAdDetails(String adId) {
        // adId is forwarded as given, and the single entity in the reply goes to
        // onGetAdvDetailSuccess.
        mModel.getAdDetails(adId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BusAdvEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<BusAdvEntity> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.onGetAdvDetailSuccess(baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After the base cleanup, the presenter drops its references to the four injected objects,
        // so a request started after this point would build its subscriber with a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
