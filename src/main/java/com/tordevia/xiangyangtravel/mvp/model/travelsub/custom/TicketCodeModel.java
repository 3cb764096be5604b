/*
 * Sends the custom-bus ticket requests for a ride code, the ticket's status, a refund and the
 * refund rate content. Every method signs the caller's param in place through SignHelper and the
 * injected Gson. It then calls CustomBusService with the returned header and hands back the
 * service's Observable. TicketCodeParam drives the first two requests and TicketRefundParam the
 * last two.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.custom;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.CustomBusService;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.CustomTicketInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketCodeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketRateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketRefundInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.TicketCodeParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.TicketRefundParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.TicketCodeContract;

import io.reactivex.Observable;

/**
 * 定制公交车票：乘车码、状态、退票
 */
public class TicketCodeModel extends BaseModel implements TicketCodeContract.Model {
    Gson mGson;
    Application mApplication;

    public TicketCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The caller's TicketCodeParam is left holding the sign after this call.
     */
    @Override
    public Observable<BaseJson<TicketCodeInfo>> getTicketCode(TicketCodeParam param) {
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .getTicketCode(headerDataAndSign.getHeader(), param);
    }

    /**
     * Same TicketCodeParam flow, but the service method is selectTicketStatus and the reply is
     * typed as CustomTicketInfo.
     */
    @Override
    public Observable<BaseJson<CustomTicketInfo>> getTicketStatus(TicketCodeParam param) {
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .selectTicketStatus(headerDataAndSign.getHeader(), param);
    }

    /**
     * Posts the signed TicketRefundParam to refundTicket. The same param type also feeds
     * ticketRefundRateCont, and each of the two calls signs it again.
     */
    @Override
    public Observable<BaseJson<TicketRefundInfo>> refundTicket(TicketRefundParam param) {
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .refundTicket(headerDataAndSign.getHeader(), param);
    }

    /**
     * Reuses TicketRefundParam but expects a TicketRateInfo reply; the sign is computed afresh
     * here rather than taken from an earlier refund call.
     */
    @Override
    public Observable<BaseJson<TicketRateInfo>> ticketRefundRateCont(TicketRefundParam param) {
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .ticketRefundRateCont(headerDataAndSign.getHeader(), param);
    }

    /**
     * Clears both injected references, so later requests pass a null Gson to SignHelper.
     */
    @Override
    public void onDestroy() {
        this.mGson = null;
        this.mApplication = null;
    }
}
