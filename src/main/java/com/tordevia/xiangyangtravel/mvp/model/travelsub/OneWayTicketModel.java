/*
 * Backs the one-way ticket features with signed requests. These cover looking up and performing an
 * exchange, the ticket lists, a ticket code and its consume status, ticket records and record
 * detail, refunds, giving a ticket away by phone or by share, and paying by account or by a
 * payment order. Every method builds a param object, gets a header and sign from SignHelper using
 * the injected Gson, stores the sign on the param, and returns the Retrofit Observable without
 * subscribing to it. Ticket calls go to CustomBusService, the account payment goes to
 * AccountService and the payment order goes to PayService.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.TicketConsumInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.AvailableTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.GiveTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneTicketCodeEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayExchangeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayGiveInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayShareInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayTicketInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.TicketRecordList;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.BasePageParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.oneway.OneTicketCodeParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.oneway.OneWayExchangeParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.oneway.OneWayPosParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.oneway.TicketRecordParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OneWayTicketContract;
import com.tordevia.xiangyangtravel.mvp.model.base.BasePayModel;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;
import com.tordevia.xiangyangtravel.mvp.model.service.CustomBusService;
import com.tordevia.xiangyangtravel.mvp.model.service.PayService;

import io.reactivex.Observable;

public class OneWayTicketModel extends BasePayModel implements OneWayTicketContract.Model {
    /**
     * Set after construction and read by every request method to build the header and sign.
     */
    Gson mGson;
    Application mApplication;

    public OneWayTicketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<OneWayExchangeInfo>> oneWayTicketInfo() {
        // Even a request with no inputs gets a NoBodyParams, because the sign has to be stored on
        // a param object that goes to the service.
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .oneWayTicketInfo(headerDataAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<AvailableTicketList>> availableTicketList() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .availableTicketList(headerDataAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<OneWayExchangeInfo>> selectExchange(String ticketNo) {
        OneWayExchangeParam params = new OneWayExchangeParam();
        // The caller's ticketNo is stored as the exchange code, which is the same field
        // exchangeTicket fills, so both methods send the same kind of param to different service
        // methods.
        params.setExchangeCode(ticketNo);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .selectExchange(headerDataAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<OneWayExchangeInfo>> exchangeTicket(String exchangeCode) {
        OneWayExchangeParam params = new OneWayExchangeParam();
        // Builds an OneWayExchangeParam identical to the one in selectExchange; only the service
        // method it is sent to differs.
        params.setExchangeCode(exchangeCode);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .exchangeTicket(headerDataAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<OneWayTicketList>> saleTicketList() {
        // Follows the same no-input steps as oneWayTicketInfo and availableTicketList; only the
        // CustomBusService method and the returned list type differ.
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .saleTicketList(headerDataAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<OneTicketCodeEntity>> ticketApplyCode(String ticketNo) {
        // ticketApplyCode, ticketRecordDetail, ticketRefundApply, ticketGiveAwayByShare and
        // ticketShare each send an OneTicketCodeParam that holds only the ticket number.
        OneTicketCodeParam params = new OneTicketCodeParam();
        params.setTicketNo(ticketNo);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .ticketApplyCode(headerDataAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<TicketConsumInfo>> qrConsumStatus(String tripNo) {
        OneWayPosParam params = new OneWayPosParam();
        // The trip number is the only field sent to qrConsumStatus.
        params.setTripNo(tripNo);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .qrConsumStatus(headerDataAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<TicketRecordList>> ticketRecordList(int cur, int page, String status) {
        TicketRecordParam params = new TicketRecordParam();
        // The arguments cross over by name: cur becomes the page and page becomes the count. For
        // example, ticketRecordList(1, 20, status) sends page 1 and count 20, together with the
        // status filter.
        params.setTicketStatus(status);
        params.setCount(page);
        params.setPage(cur);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .ticketRecordList(headerDataAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<OneWayTicketInfo>> ticketRecordDetail(String ticketNo) {
        OneTicketCodeParam params = new OneTicketCodeParam();
        params.setTicketNo(ticketNo);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .ticketRecordDetail(headerDataAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<NobodyInfo>> ticketRefundApply(String ticketNo) {
        OneTicketCodeParam params = new OneTicketCodeParam();
        params.setTicketNo(ticketNo);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .ticketRefundApply(headerDataAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<OneWayGiveInfo>> ticketGiveAwayByPhone(String ticketNo, String phone) {
        OneTicketCodeParam params = new OneTicketCodeParam();
        params.setTicketNo(ticketNo);
        // This is the only OneTicketCodeParam request that adds a second field. The receiving
        // phone is set before signing, so SignHelper sees it in the param.
        params.setReceivePhone(phone);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .ticketGiveAwayByPhone(headerDataAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<GiveTicketList>> ticketGiveAwayRecordList(int cur, int page) {
        BasePageParams params = new BasePageParams();
        // The arguments cross over the same way as in ticketRecordList: cur goes to page and page
        // goes to count, so (3, 10) sends page 3 with count 10. No status filter is sent.
        params.setCount(page);
        params.setPage(cur);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .ticketGiveAwayRecordList(headerDataAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<OneWayShareInfo>> ticketGiveAwayByShare(String ticketNo) {
        OneTicketCodeParam params = new OneTicketCodeParam();
        params.setTicketNo(ticketNo);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .ticketGiveAwayByShare(headerDataAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<OneWayShareInfo>> ticketShare(String ticketNo) {
        OneTicketCodeParam params = new OneTicketCodeParam();
        params.setTicketNo(ticketNo);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .ticketShare(headerDataAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long amount, String tradingPassword, String payType, String rideTicketRequest, String cardNum, String senileCardInfo) {
        // The account payment carries the trading password and no channel id, while payOrderApply
        // carries a channel id and no password. Both set the amount, pay type, ride ticket
        // request, card number and senile card info in the same way.
        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(amount);
        req.setPayType(payType);
        req.setTradingPassword(tradingPassword);
        req.setRideTicketReq(rideTicketRequest);
        req.setCardNumber(cardNum);
        req.setSenileCardInfo(senileCardInfo);
        // The request is signed after all six fields are set, and it goes to AccountService, not
        // CustomBusService.
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).onlineAccountConsume(headerAndSign.getHeader(), req);
    }

    @Override
    public Observable<BaseJson<OrderApplyResp>> payOrderApply(long amount, int channelId, String payType, String rideTicketRequest, String cardNum, String senileCardInfo) {
        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(amount);
        // The int channel id is turned into its decimal text before it is stored; for example, 7
        // becomes "7".
        req.setChannerId(""+ channelId);
        req.setPayType(payType);
        req.setRideTicketReq(rideTicketRequest);
        req.setCardNumber(cardNum);
        req.setSenileCardInfo(senileCardInfo);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headerAndSign.getSign());
        // The request is signed with all six fields in place and sent to PayService.
        return mRepositoryManager.obtainRetrofitService(PayService.class).payOrderApply(headerAndSign.getHeader(), req);
    }
    @Override
    public void onDestroy() {
        // Clears the injected references; any request method called after this passes a null Gson
        // to SignHelper.
        this.mGson = null;
        this.mApplication = null;
    }
}
