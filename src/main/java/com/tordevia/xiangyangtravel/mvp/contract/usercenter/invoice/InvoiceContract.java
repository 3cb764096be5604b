/*
 * Declares the invoice feature's contract: a Model whose calls each return an RxJava Observable of
 * a BaseJson-wrapped result, plus several view callback interfaces, one per screen. The calls
 * cover opening an invoice, managing invoice titles, looking up orders and records, and sending
 * the PDF. Each view receives the results of the matching calls. The Model and PagerInvoicePayView
 * build on the shared pay contract, so invoice calls can sit beside payment calls. The list views
 * pair a data callback with an empty-state callback.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice;

import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceApplyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceBusinessInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceRecordInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceHeadParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoicePdfParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceRequestParam;
import com.tordevia.xiangyangtravel.mvp.contract.base.BasePayContract;

import io.reactivex.Observable;

import java.util.List;

public interface InvoiceContract {

    /**
     * Extends BasePayContract.Model, so an implementation must also supply the pay model's
     * methods. Lookups by order or invoice number also take a version number. Adding, changing or
     * deleting a title returns a BaseJson of NobodyInfo instead of data.
     */
    interface Model extends BasePayContract.Model {

        //电子发票基本配置
        Observable<BaseJson<List<InvoiceBusinessInfo>>> getBusinessType(int type);

        //查询电子发票条件
        Observable<BaseJson<InvoiceConsumeInfo>> getBeforeApplyInfo(int version,String orderNo);

        //电子发票开票申请
        Observable<BaseJson<InvoiceApplyInfo>> applyInvoice(InvoiceRequestParam param);

        //查询电子发票抬头列表
        Observable<BaseJson<List<InvoiceHeadParam>>> queryByUserPhone();

        //新增电子发票抬头
        Observable<BaseJson<NobodyInfo>> addInvoiceHead(InvoiceHeadParam param);

        //修改电子发票抬头
        Observable<BaseJson<NobodyInfo>> updateInvoiceHead(InvoiceHeadParam param);

        //删除一条电子发票抬头
        Observable<BaseJson<NobodyInfo>> deleteInvoiceHead(int id);

        //根据invoice_no查询一条电子发票抬头
        Observable<BaseJson<InvoiceHeadParam>> getHeadInfoByInvoice(int version,String invoiceNo);

        //根据invoice_no查询电子发票订单
        Observable<BaseJson<List<InvoiceOrderInfo>>> getOrderInfoByInvoice(int version,String invoiceNo);

        //查询电子发票记录
        Observable<BaseJson<List<InvoiceRecordInfo>>> getInvoiceRecordList();

        //发送电子发票PDF
        Observable<BaseJson<NobodyInfo>> sendInvoicePdf(InvoicePdfParam param);
    }

    /**
     * View for a page that both pays and opens an invoice: it inherits the pay view's callbacks
     * and adds the apply result.
     */
    interface PagerInvoicePayView extends BasePayContract.View {
        void onInvoiceOpenView(InvoiceApplyInfo result);
        /**
         * Reports a failed call as a numeric code plus its message.
         */
        void onFailure(int code, String msg);
    }

    /**
     * Screen for opening an invoice: it is given the business type list, the details needed before
     * applying, and a message once the application completes.
     */
    interface InvoiceOpenView extends IView {
        void onInvoiceOpenView(String msg);

        void onInvoiceBussinessView(List<InvoiceBusinessInfo> list);

        void onInvoiceConsumeView(InvoiceConsumeInfo info);
    }

    /**
     * Invoice title list screen: onRecyclerEmptyView covers a list with nothing to show, and
     * onRefreshListView asks the screen to reload.
     */
    interface InvoiceTitleListView extends IView {
        void onInvoiceTitleList(List<InvoiceHeadParam> list);

        void onRecyclerEmptyView();

        void onRefreshListView();
    }


    /**
     * Title add or edit screen, told with a message when saving succeeds.
     */
    interface InvoiceTitleAddView extends IView {
        void onInvoiceTitleSuccess(String msg);
    }

    /**
     * Orders under one invoice number; the element type matches what getOrderInfoByInvoice
     * returns.
     */
    interface InvoiceOrderListiew extends IView {
        void onInvoiceOrderList(List<InvoiceOrderInfo> list);

        void onRecyclerEmptyView();
    }


    /**
     * Invoice detail: shows the title looked up by invoice number and the message returned from
     * sending the PDF.
     */
    interface InvoiceDetailView extends IView {
        void onInvoiceHeadView(InvoiceHeadParam param);

        void onInvoicePdfView(String msg);
    }

    /**
     * Invoice history list, with an empty-state callback for no records.
     */
    interface InvoiceListView extends IView {
        void onInvoiceRecordList(List<InvoiceRecordInfo> list);

        void onRecyclerEmptyView();
    }
}
