/*
 * Drives the invoice opening screen through three independent server calls. They fetch the
 * business types for an invoice category, fetch the consumption orders that can be invoiced for a
 * category and business type, and submit an invoice application. Each call goes to the model, is
 * composed with RxUtils.applySchedulers on the view, and on status 0 reaches its own view method,
 * while any other status shows the server message. None overrides onError, so network and parsing
 * failures go only to the injected error handler. Nothing here enforces an order between the
 * calls; the view supplies whatever category and type it holds.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.invoice;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceApplyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceBusinessInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceRequestParam;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 开具发票: 业务类型、可开票订单和开票申请
 */
public class UserInvoiceOpenPresenter extends BasePresenter<InvoiceContract.Model, InvoiceContract.InvoiceOpenView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public UserInvoiceOpenPresenter(InvoiceContract.Model model, InvoiceContract.InvoiceOpenView rootView) {
        super(model, rootView);
    }

    /**
     * 电子发票业务类型
     */
    public void getBusinessType(int invoiceCategory) {
        // invoiceCategory is sent unchanged, and the returned list reaches onInvoiceBussinessView
        // as is, with no null or empty check.
        mModel.getBusinessType(invoiceCategory).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<List<InvoiceBusinessInfo>>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<List<InvoiceBusinessInfo>> baseJson) {
                if (baseJson.getStatus() == 0) {
                    mRootView.onInvoiceBussinessView(baseJson.getData());
                } else {
                    mRootView.showMessage(baseJson.getMessage());
                }
            }
        });
    }

    /**
     * 查询可开票的消费订单
     */
    public void getBeforeApplyInfo(int invoiceCategory, String businessType) {
        // businessType is passed through without checks, so an empty or null string reaches the
        // model unchanged.
        mModel.getBeforeApplyInfo(invoiceCategory, businessType).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<InvoiceConsumeInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<InvoiceConsumeInfo> baseJson) {
                if (baseJson.getStatus() == 0) {
                    mRootView.onInvoiceConsumeView(baseJson.getData());
                } else {
                    mRootView.showMessage(baseJson.getMessage());
                }
            }
        });
    }

    /**
     * 电子发票开票申请
     */
    public void getApplyInfo(InvoiceRequestParam param) {
        // Calls the model's applyInvoice despite the get prefix. On success only the server
        // message reaches onInvoiceOpenView; the InvoiceApplyInfo in getData() is not used.
        mModel.applyInvoice(param).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<InvoiceApplyInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<InvoiceApplyInfo> baseJson) {
                if (baseJson.getStatus() == 0) {
                    mRootView.onInvoiceOpenView(baseJson.getMessage());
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
