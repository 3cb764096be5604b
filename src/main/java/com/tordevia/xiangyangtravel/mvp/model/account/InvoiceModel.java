/*
 * Builds signed requests for invoice headers, invoice applications and records, coupons, payment
 * orders and online-account spending. Each call goes to CustomBusService, UserService, PayService
 * or AccountService, taken from the repository manager. Every method either takes a caller-built
 * params object or assembles one from its arguments. It then passes the params with the injected
 * Gson to SignHelper, writes the returned signature into them, and calls the service with the
 * returned header and the params. mGson and mApplication are assigned by
 * InvoiceModel_MembersInjector after construction and cleared in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponPayInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceApplyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceBusinessInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceRecordInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.coupon.CouponPayParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceBusinessParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceHeadParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceIdParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceOrderParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoicePdfParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceRequestParam;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;
import com.tordevia.xiangyangtravel.mvp.model.service.CustomBusService;
import com.tordevia.xiangyangtravel.mvp.model.service.PayService;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

import java.util.List;

public class InvoiceModel extends BaseModel implements InvoiceContract.Model {

    /**
     * Package-private so the members injector can set it; every request method passes it to
     * SignHelper, so it is needed before any call is made.
     */
    Gson mGson;
    Application mApplication;

    public InvoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson<NobodyInfo>> addInvoiceHead(InvoiceHeadParam param) {
        // The params come from the caller and are changed in place: their sign field is
        // overwritten, so a reused object carries the latest signature.
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).addInvoiceHead(headerData.getHeader(), param);
    }


    @Override
    public Observable<BaseJson<NobodyInfo>> updateInvoiceHead(InvoiceHeadParam param) {
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).updateInvoiceHead(headerData.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<NobodyInfo>> deleteInvoiceHead(int id) {
        // Wraps the bare id in a params object because SignHelper signs a params object, not a
        // primitive.
        InvoiceIdParam idParam = new InvoiceIdParam();
        idParam.setId(id);
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, idParam);
        idParam.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).deleteInvoiceHead(headerData.getHeader(), idParam);

    }

    @Override
    public Observable<BaseJson<InvoiceHeadParam>> getHeadInfoByInvoice(int headId, String invoiceTransNo) {
        // Builds the same InvoiceOrderParam shape as getOrderInfoByInvoice; only the service
        // endpoint and the result type differ.
        InvoiceOrderParam headParam = new InvoiceOrderParam();
        headParam.setHeadId(headId);
        headParam.setInvoiceTransNo(invoiceTransNo);
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, headParam);
        headParam.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).getHeadInfoByInvoice(headerData.getHeader(), headParam);
    }

    @Override
    public Observable<BaseJson<List<InvoiceHeadParam>>> queryByUserPhone() {
        // Built empty here, so the signature is the only value this method sets in the params.
        NoBodyParams noBodyParams = new NoBodyParams();
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, noBodyParams);
        noBodyParams.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).queryByUserPhone(headerData.getHeader(), noBodyParams);
    }


    @Override
    public Observable<BaseJson<List<InvoiceOrderInfo>>> getOrderInfoByInvoice(int headId, String invoiceTransNo) {
        InvoiceOrderParam headParam = new InvoiceOrderParam();
        headParam.setHeadId(headId);
        headParam.setInvoiceTransNo(invoiceTransNo);
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, headParam);
        headParam.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).getOrderInfoByInvoice(headerData.getHeader(), headParam);
    }

    @Override
    public Observable<BaseJson<InvoiceConsumeInfo>> getBeforeApplyInfo(int invoiceCategory, String businessType) {
        // For example, category 1 with business type "bus" is copied into the params before
        // signing, so the signature covers both fields.
        InvoiceParam invoiceParam = new InvoiceParam();
        invoiceParam.setInvoiceCategory(invoiceCategory);
        invoiceParam.setBusinessType(businessType);
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, invoiceParam);
        invoiceParam.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).getBeforeApplyInfo(headerData.getHeader(), invoiceParam);
    }

    @Override
    public Observable<BaseJson<List<InvoiceBusinessInfo>>> getBusinessType(int invoiceCategory) {
        // Signs only the category; the service replies with a list of business types for it.
        InvoiceBusinessParam businessParam = new InvoiceBusinessParam();
        businessParam.setInvoiceCategory(invoiceCategory);
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, businessParam);
        businessParam.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).getBusinessType(headerData.getHeader(), businessParam);
    }

    @Override
    public Observable<BaseJson<List<InvoiceRecordInfo>>> getInvoiceRecordList() {
        // Uses an empty NoBodyParams, as queryByUserPhone does, and sends it to the record-list
        // endpoint.
        NoBodyParams busParams = new NoBodyParams();
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, busParams);
        busParams.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).getInvoiceRecordList(headerData.getHeader(), busParams);
    }

    @Override
    public Observable<BaseJson<InvoiceApplyInfo>> applyInvoice(InvoiceRequestParam param) {
        // Signs the caller's application params in place; their sign field is overwritten before
        // they are passed to the service.
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).applyInvoice(headerData.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<NobodyInfo>> sendInvoicePdf(InvoicePdfParam param) {
        // As with applyInvoice, the caller's params object receives the signature.
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).sendInvoicePdf(headerData.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<CouponPayInfo>> getCoupons(int orderType, long orderAmount) {
        // orderAmount is a long and is copied unchanged, so the service sees it in whatever unit
        // the caller used; this request goes to UserService rather than CustomBusService.
        CouponPayParams couponPayParams = new CouponPayParams();
        couponPayParams.setOrderType(orderType);
        couponPayParams.setOrderAmount(orderAmount);
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, couponPayParams);
        couponPayParams.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCoupons(headerData.getHeader(), couponPayParams);
    }

    @Override
    public void onDestroy() {
        // Drops both injected references; any request method called afterwards passes a null Gson
        // to SignHelper.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<QueryPayResultResp>> queryPayResult(String channerId, String channerNo, String orderId) {
        // All three identifiers are set before signing, so the signature covers every field this
        // method fills in.
        QueryPayResultReq req = new QueryPayResultReq();
        req.setChannerId(channerId);
        req.setChannerNo(channerNo);
        req.setOrderId(orderId);
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .queryPayResult(headerData.getHeader(), req);
    }

    @Override
    public Observable<BaseJson<OrderApplyResp>> payOrderApply(long amount, int channerId, String payType, String tradeNo, String deviceType, String deviceInfo) {
        // Sends an order request to PayService with the amount, channel, pay type and trade number
        // set before signing.
        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(amount);
        // The request stores the channel id as text, so the int is turned into its decimal string,
        // e.g. 12 becomes "12".
        req.setChannerId(channerId + "");
        req.setPayType(payType);
        req.setTradeNo(tradeNo);
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .payOrderApply(headerData.getHeader(), req);
    }

    @Override
    public Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long amount, String tradingPassword, String payType, String tradeNo, String deviceType, String deviceInfo) {
        // Reuses OrderApplyReq for AccountService, but sets the trading password instead of a
        // channel id, so the channel field is left unset in this request.
        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(amount);
        req.setPayType(payType);
        req.setTradingPassword(tradingPassword);
        req.setTradeNo(tradeNo);
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .onlineAccountConsume(headerData.getHeader(), req);
    }

    @Override
    public Observable<BaseJson<OnlineAcountInfo>> getAccountBalance() {
        // The params are built empty, so the balance request carries only the signature in its
        // params plus the signed header.
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerData.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getAccountBalance(headerData.getHeader(), params);
    }
}
