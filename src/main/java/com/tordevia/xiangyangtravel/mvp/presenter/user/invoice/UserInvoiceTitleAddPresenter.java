/*
 * Creates or edits an invoice title (header) on the server. addInvoiceHead and updateInvoiceHead
 * differ only in which model call they make. Both compose the request with RxUtils.applySchedulers
 * on the view and subscribe a new TitleSubscriber, so one change to the success or failure
 * handling applies to both.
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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 新增/修改发票抬头
 */
public class UserInvoiceTitleAddPresenter extends BasePresenter<InvoiceContract.Model, InvoiceContract.InvoiceTitleAddView> {
    /**
     * Filled by the factory after construction and nulled in onDestroy; TitleSubscriber reads
     * mErrorHandler from here.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public UserInvoiceTitleAddPresenter(InvoiceContract.Model model, InvoiceContract.InvoiceTitleAddView rootView) {
        super(model, rootView);
    }

    public void addInvoiceHead(InvoiceHeadParam param) {
        // param goes to the model as is; no field of it is checked here.
        mModel.addInvoiceHead(param).compose(RxUtils.applySchedulers(mRootView)).subscribe(new TitleSubscriber());
    }

    public void updateInvoiceHead(InvoiceHeadParam param) {
        mModel.updateInvoiceHead(param).compose(RxUtils.applySchedulers(mRootView)).subscribe(new TitleSubscriber());
    }

    /**
     * Both calls answer alike: status 0 hands the server's message to the view, any other shows it.
     */
    private class TitleSubscriber extends ErrorHandleSubscriber<BaseJson<NobodyInfo>> {
        TitleSubscriber() {
            // Reads the outer mErrorHandler at the moment each subscriber is built, so a request
            // started after onDestroy gets a null handler.
            super(mErrorHandler);
        }

        @Override
        public void onNext(BaseJson<NobodyInfo> baseJson) {
            if (baseJson.getStatus() == 0) {
                mRootView.onInvoiceTitleSuccess(baseJson.getMessage());
            } else {
                mRootView.showMessage(baseJson.getMessage());
            }
        }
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
