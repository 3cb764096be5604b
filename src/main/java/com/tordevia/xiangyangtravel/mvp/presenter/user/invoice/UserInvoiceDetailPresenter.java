/*
 * Serves the invoice detail screen with two server calls: looking up the invoice title (header)
 * tied to an invoice, and resending the electronic invoice PDF. Both calls go through the model,
 * are composed with RxUtils.applySchedulers on the view, and are answered through an
 * ErrorHandleSubscriber. The title lookup reports every outcome through onInvoiceHeadView. The PDF
 * resend splits success and refusal between two view methods.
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
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoicePdfParam;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 发票详情: 抬头信息和重发电子发票
 */
public class UserInvoiceDetailPresenter extends BasePresenter<InvoiceContract.Model, InvoiceContract.InvoiceDetailView> {
    /**
     * Assigned by the factory after the constructor and nulled in onDestroy, so they hold values
     * only between those two points.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public UserInvoiceDetailPresenter(InvoiceContract.Model model, InvoiceContract.InvoiceDetailView rootView) {
        super(model, rootView);
    }

    /**
     * 根据发票查询抬头; a failed query hands the view null.
     */
    public void getHeadInfoByInvoice(int headId, String invoiceTransNo) {
        mModel.getHeadInfoByInvoice(headId, invoiceTransNo).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<InvoiceHeadParam>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<InvoiceHeadParam> baseJson) {
                // Status 0 passes getData(), and any other status passes null. A refusal with
                // status 1 and a message therefore drops the message, and the view sees the same
                // null it gets on a network failure.
                mRootView.onInvoiceHeadView(baseJson.getStatus() == 0 ? baseJson.getData() : null);
            }

            @Override
            public void onError(Throwable t) {
                mRootView.onInvoiceHeadView(null);
            }
        });
    }

    /**
     * 发送电子发票PDF
     */
    public void sendInvoicePdf(InvoicePdfParam param) {
        mModel.sendInvoicePdf(param).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<NobodyInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<NobodyInfo> baseJson) {
                if (baseJson.getStatus() == 0) {
                    // On success the view receives the server's message text, not the NobodyInfo
                    // payload; transport errors fall through to the handler given to the
                    // subscriber.
                    mRootView.onInvoicePdfView(baseJson.getMessage());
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
