/*
 * Loads one page of the user's custom-bus tickets from the contract model and reports it to the
 * view. Page size, page number and a status filter are copied into a CustomTicketParam. Both
 * transport errors and non-zero statuses go to onMyTicketListFailure rather than a generic
 * onFailure.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.MyTicketInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.CustomTicketParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.MyTicketContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 定制公交我的车票。
 */
public class MyTicketListPresenter extends BasePresenter<MyTicketContract.Model, MyTicketContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyTicketListPresenter(MyTicketContract.Model model, MyTicketContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 我的车票，status 0 查全部分组，3 只查已完成（加载更多）
     */
    public void myTicketsList(int count, int page, int status) {
        // No range check is done here; count, page and status are sent exactly as given.
        CustomTicketParam param = new CustomTicketParam();
        param.setCount(count);
        param.setPage(page);
        param.setTicketsStatus(status);
        mModel.myTicketsList(param)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MyTicketInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // After mErrorHandler processes a transport error, the view also gets a
                        // fixed failure text through the list-specific callback.
                        super.onError(t);
                        mRootView.onMyTicketListFailure("车票查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<MyTicketInfo> baseJson) {
                        // A status-0 reply with no data still counts as a failure and passes the
                        // server message on.
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            mRootView.onMyTicketListSuccess(baseJson.getData());
                        } else {
                            mRootView.onMyTicketListFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references once the base teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
