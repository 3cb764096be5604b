/*
 * Lists the user's invoice titles and deletes them. queryByUserPhone takes no argument and sends
 * the list to onInvoiceTitleList on status 0; a refused status or a failed request both end in
 * onRecyclerEmptyView. deleteInvoiceHead removes one title by id and on success only tells the
 * view to refresh; it does not query the list itself.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.invoice;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceHeadParam;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 发票抬头列表: 查询和删除
 */
public class UserInvoiceTitlePresenter extends BasePresenter<InvoiceContract.Model, InvoiceContract.InvoiceTitleListView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public UserInvoiceTitlePresenter(InvoiceContract.Model model, InvoiceContract.InvoiceTitleListView rootView) {
        super(model, rootView);
    }

    /**
     * 查询电子发票抬头列表
     */
    public void queryByUserPhone() {
        mModel.queryByUserPhone().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<List<InvoiceHeadParam>>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<List<InvoiceHeadParam>> listBaseJson) {
                if (listBaseJson.getStatus() == 0) {
                    mRootView.onInvoiceTitleList(listBaseJson.getData());
                } else {
                    // On a refused status the server message and the empty state are both shown.
                    mRootView.showMessage(listBaseJson.getMessage());
                    mRootView.onRecyclerEmptyView();
                }
            }

            @Override
            public void onError(Throwable t) {
                // Calls super.onError first, so the injected error handler still reports the
                // failure, and then the view shows its empty state.
                super.onError(t);
                mRootView.onRecyclerEmptyView();
            }
        });
    }

    /**
     * 删除一条电子发票抬头, 成功后刷新列表
     */
    public void deleteInvoiceHead(int id) {
        // id is sent unchanged. Failures other than a refused status go only to the error handler,
        // and the list is not touched.
        mModel.deleteInvoiceHead(id).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<NobodyInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<NobodyInfo> baseJson) {
                if (baseJson.getStatus() == 0) {
                    // The NobodyInfo payload and the message are ignored on success; the view is
                    // only told to refresh.
                    mRootView.onRefreshListView();
                } else {
                    mRootView.showMessage(baseJson.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
