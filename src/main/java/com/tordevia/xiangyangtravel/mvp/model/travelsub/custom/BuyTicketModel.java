/*
 * Wraps each ticket-purchase call in a signed Retrofit request and hands the service's Observable
 * straight back without subscribing to it. Every method runs the same three steps: SignHelper gets
 * the injected Gson and the request object, the returned sign is written into that object, and the
 * returned header goes into the service call. The route and ticket lookups sign the caller's param
 * in place. The two payment methods first build a fresh OrderApplyReq from plain arguments.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.custom;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketDateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketDiscountInf;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.RouteNumberParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.TicketCodeParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.BuyTicketContract;
import com.tordevia.xiangyangtravel.mvp.model.base.BasePayModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;
import com.tordevia.xiangyangtravel.mvp.model.service.CustomBusService;
import com.tordevia.xiangyangtravel.mvp.model.service.PayService;

import io.reactivex.Observable;

/**
 * 定制公交购票：日期、优惠、预占清除走 CustomBusService，支付走 AccountService 和 PayService。
 */
public class BuyTicketModel extends BasePayModel implements BuyTicketContract.Model {
    /**
     * This class's own Gson, read by every request method here. BuyTicketModel_MembersInjector
     * fills it in addition to what BasePayModel receives.
     */
    Gson mGson;
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor. mGson is set afterwards by field
     * injection, so a model built with plain new has no Gson for SignHelper until it is injected.
     */
    public BuyTicketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The caller's RouteNumberParam gains a sign as a side effect, before CustomBusService is
     * asked for the route's ticket dates.
     */
    @Override
    public Observable<BaseJson<TicketDateInfo>> buyTicketsDateList(RouteNumberParam param) {
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .buyTicketsDateList(headerDataAndSign.getHeader(), param);
    }

    /**
     * Same signing steps and param type as the date lookup, but the reply carries only a String.
     */
    @Override
    public Observable<BaseJson<String>> scheduledCacheClearNotice(RouteNumberParam param) {
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .scheduledCacheClearNotice(headerDataAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<TicketDiscountInf>> ticketDiscount(TicketCodeParam param) {
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .ticketDiscount(headerDataAndSign.getHeader(), param);
    }

    /**
     * Fills a new OrderApplyReq with the trading password and no channel id, the reverse of
     * payOrderApply, and sends it to AccountService. The amount is copied as given, with no range
     * check.
     */
    @Override
    public Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long amount, String tradingPassword, String payType, String rideTicketRequest, String cardNum, String senileCardInfo) {
        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(amount);
        req.setPayType(payType);
        req.setTradingPassword(tradingPassword);
        req.setRideTicketReq(rideTicketRequest);
        req.setCardNumber(cardNum);
        req.setSenileCardInfo(senileCardInfo);
        // Signing comes after every setter because the whole req is handed to SignHelper; a field
        // set later would not be part of what the helper was given.
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).onlineAccountConsume(headerAndSign.getHeader(), req);
    }

    @Override
    public Observable<BaseJson<OrderApplyResp>> payOrderApply(long amount, int channelId, String payType, String rideTicketRequest, String cardNum, String senileCardInfo) {
        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(amount);
        // The int channel id travels as text: for example, 2 becomes "2" and -1 becomes "-1".
        req.setChannerId("" + channelId);
        req.setPayType(payType);
        req.setRideTicketReq(rideTicketRequest);
        req.setCardNumber(cardNum);
        req.setSenileCardInfo(senileCardInfo);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class).payOrderApply(headerAndSign.getHeader(), req);
    }

    /**
     * Calls BasePayModel's onDestroy first, then drops this class's references. Any request made
     * afterwards passes a null Gson to SignHelper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
