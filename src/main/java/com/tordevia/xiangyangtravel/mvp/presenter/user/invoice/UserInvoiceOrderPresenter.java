/*
 * Loads the orders tied to one invoice for an order-list view. getOrderInfoByInvoice asks the
 * model for the list and routes the reply to the view: status 0 delivers the list, any other
 * status shows the server message, and a failed request switches the view to its empty state.
 * UserInvoiceOrderPresenter_MembersInjector sets the four fields after construction, and onDestroy
 * clears them.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.invoice;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UserInvoiceOrderPresenter
        extends BasePresenter<InvoiceContract.Model, InvoiceContract.InvoiceOrderListiew> {
    /**
     * These fields have no access modifier, so the injector in this package can assign them; the
     * same holds for the next three fields.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public UserInvoiceOrderPresenter(InvoiceContract.Model model, InvoiceContract.InvoiceOrderListiew rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Calls super first and only then drops the injected references. After this, the fields
        // are null for anything that still reads them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 根据发票获取订单信息
     */
    public void getOrderInfoByInvoice(int type, String invoiceNo) {
        mModel.getOrderInfoByInvoice(type, invoiceNo).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<List<InvoiceOrderInfo>>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<List<InvoiceOrderInfo>> listBaseJson) {
                // A null reply is ignored, so in that case the view gets neither a list nor a
                // message.
                if (listBaseJson != null) {
                    if (listBaseJson.getStatus() == 0) {
                        mRootView.onInvoiceOrderList(listBaseJson.getData());
                    } else {
                        mRootView.showMessage(listBaseJson.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                mRootView.onRecyclerEmptyView();
            }
        });
    }
}
