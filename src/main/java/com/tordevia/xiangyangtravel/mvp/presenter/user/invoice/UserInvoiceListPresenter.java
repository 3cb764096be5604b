/*
 * Fetches the user's invoicing records in one unpaged request and hands them to the list view.
 * Status 0 delivers the list to onInvoiceRecordList, and other statuses show the server message. A
 * failed request switches the view to its empty state.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.invoice;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceRecordInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 开票记录
 */
public class UserInvoiceListPresenter extends BasePresenter<InvoiceContract.Model, InvoiceContract.InvoiceListView> {
    /**
     * Set by the factory after the constructor and nulled in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public UserInvoiceListPresenter(InvoiceContract.Model model, InvoiceContract.InvoiceListView rootView) {
        super(model, rootView);
    }

    public void getInvoiceRecordList() {
        mModel.getInvoiceRecordList().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<List<InvoiceRecordInfo>>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<List<InvoiceRecordInfo>> listBaseJson) {
                if (listBaseJson.getStatus() == 0) {
                    mRootView.onInvoiceRecordList(listBaseJson.getData());
                } else {
                    // A refused status does not put the view in its empty state; only onError does
                    // that.
                    mRootView.showMessage(listBaseJson.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                mRootView.onRecyclerEmptyView();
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
