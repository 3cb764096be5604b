/*
 * Presenter for the mail-address step of the card application: it asks the shared
 * CardBidContract.Model for region data or a resolved postal address, and passes each reply to
 * CardBidContract.BidAddressView. Both requests are composed with RxUtils.applySchedulers for the
 * view and end in an ErrorHandleSubscriber. A reply with status 0 hands its data to a view
 * callback, and any other status shows the server's message. A failed request first reaches the
 * injected RxErrorHandler, and then a fixed failure text is shown. mErrorHandler must be set
 * before either method is called, because each subscriber is built with the value it holds at call
 * time.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.BidAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.PostAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.PostAddressParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 *
 * 用户寄件信息
 */
public class BidAddressInfoPresenter extends BasePresenter<CardBidContract.Model, CardBidContract.BidAddressView> {


    /**
     * Package-private so the injector class in this package can assign it after the constructor
     * runs.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public BidAddressInfoPresenter(CardBidContract.Model model, CardBidContract.BidAddressView rootView) {
        super(model, rootView);
    }

    //获取省，市，区信息
    public void getReceiverCityAreaInfo(int id) {
        mModel.getReceiverCityAreaInfo(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BidAddressInfo>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // Calling super first hands t to the error handler, and the fixed message
                        // is shown afterwards.
                        super.onError(t);
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<BidAddressInfo> data) {
                        // Only status 0 counts as success; for example, status 1 shows
                        // getMessage() instead and the view gets no data.
                        if (data.getStatus() == 0) {
                            mRootView.getAddressInfo(data.getData());
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    //获取String地址+邮编
    public void receiverInfo(PostAddressParam params) {
        mModel.receiverInfo(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PostAddressInfo>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<PostAddressInfo> data) {
                        if (data.getStatus() == 0) {
                            mRootView.getPostAddressInfo(data.getData());
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

}
