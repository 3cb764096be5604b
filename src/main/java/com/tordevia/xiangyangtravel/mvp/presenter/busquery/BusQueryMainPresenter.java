/*
 * Presenter for the bus query main view that loads advertisements. It asks the model for them and
 * applies the no-loading scheduler transformer from RxUtils with the view. On a response marked
 * successful, it passes the data list to the view's banner. Helper objects are assigned to its
 * package-private fields from outside and cleared in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.busquery;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BusQueryMainPresenter extends BasePresenter<BusQueryContract.Model, BusQueryContract.BusQueryMainView> {

    /**
     * Package-private and null until assigned from outside; onDestroy sets them back to null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public BusQueryMainPresenter(BusQueryContract.Model model, BusQueryContract.BusQueryMainView rootView) {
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

    /**
     * 获取广告
     */
    public void getAdvertisement() {
        // The subscriber is built with mErrorHandler, which is set only after injection and is
        // null again after onDestroy.
        mModel.getBusQueryAdvertisement()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<AdvertisementInfo>>>(mErrorHandler) {
                    // Because this override does not call the superclass method, a failed request
                    // is only logged with its message.
                    @Override
                    public void onError(Throwable t) {
                        Logger.e("====>>onError:" + t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<List<AdvertisementInfo>> advertisementInfos) {
                        // A response not marked successful is dropped, and the view is not called.
                        if (advertisementInfos.isSuccess()) {
                            mRootView.showBanner(advertisementInfos.getData());
                        }
                    }
                });
    }


}
