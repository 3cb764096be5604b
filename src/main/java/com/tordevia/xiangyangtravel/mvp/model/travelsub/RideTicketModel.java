/*
 * Model for ride tickets. It covers the saleRideTicketList, myRideTicketList and
 * failRideTicketList lists, plus the QR code, detail, activation and trip records of one ticket.
 * It also polls QR consumption status and starts payment either from the online account or through
 * a pay channel. Every method builds a request object, signs it with SignHelper using this class's
 * mGson, and writes the signature back. It then returns the matching Retrofit call from
 * CustomBusService, AccountService or PayService. The class extends BasePayModel, but the methods
 * here read only the mGson declared in this class, which must be injected before any call.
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
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.ExpiredTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.MyRideTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.RideTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.RideTicketUseList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.TicketCodeEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.TicketDetailEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.BasePageParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.oneway.OneWayPosParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.ride.TicketNoParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RideTicketContract;
import com.tordevia.xiangyangtravel.mvp.model.base.BasePayModel;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;
import com.tordevia.xiangyangtravel.mvp.model.service.CustomBusService;
import com.tordevia.xiangyangtravel.mvp.model.service.PayService;

import io.reactivex.Observable;

/**
 * description 乘车码相关model实现
 */

public class RideTicketModel extends BasePayModel implements RideTicketContract.Model {

    /**
     * Declared on this class and read by every request method; it is set after construction and
     * cleared by onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public RideTicketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Only these two fields are cleared; a request made after this passes a null Gson to
     * SignHelper.
     */
    @Override
    public void onDestroy() {
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseJson<ExpiredTicketList>> failRideTicketList(int page, int count) {
        // The three ticket lists share BasePageParams with page and count, unlike the repair
        // records list, which sets rows. failRideTicketList(2, 10) sends page 2 and count 10.
        BasePageParams basePageParams = new BasePageParams();
        basePageParams.setPage(page);
        basePageParams.setCount(count);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, basePageParams);
        basePageParams.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).failRideTicketList(headerDataAndSign.getHeader(), basePageParams);

    }

    @Override
    public Observable<BaseJson<MyRideTicketList>> myRideTicketList(int page, int count) {
        BasePageParams basePageParams = new BasePageParams();
        basePageParams.setPage(page);
        basePageParams.setCount(count);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, basePageParams);
        basePageParams.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).myRideTicketList(headerDataAndSign.getHeader(), basePageParams);
    }

    @Override
    public Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long amount, String tradingPassword, String payType, String rideTicketReq, String cardNumber, String senieCardInfo) {
        // The trading password goes into the request body with the amount and ticket data, and the
        // whole object is signed. No channel id is set here, unlike payOrderApply.
        OrderApplyReq orderApplyReq = new OrderApplyReq();
        // amount is copied as given; neither payment method checks its range or sign.
        orderApplyReq.setAmount(amount);
        orderApplyReq.setPayType(payType);
        orderApplyReq.setTradingPassword(tradingPassword);
        orderApplyReq.setRideTicketReq(rideTicketReq);
        orderApplyReq.setCardNumber(cardNumber);
        orderApplyReq.setSenileCardInfo(senieCardInfo);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, orderApplyReq);
        orderApplyReq.setSign(headerDataAndSign.getSign());
        // Account payment goes to AccountService, while channel payment in payOrderApply goes to
        // PayService.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).onlineAccountConsume(headerDataAndSign.getHeader(), orderApplyReq);
    }

    @Override
    public Observable<BaseJson<OrderApplyResp>> payOrderApply(long amount, int channelId, String payType, String rideTicketReq, String cardNumber,String senieCardInfo) {
        OrderApplyReq orderApplyReq = new OrderApplyReq();
        orderApplyReq.setAmount(amount);
        // The int channel id becomes a string by concatenation: channelId 3 gives "3", and -1
        // gives "-1".
        orderApplyReq.setChannerId("" + channelId);
        orderApplyReq.setPayType(payType);
        orderApplyReq.setRideTicketReq(rideTicketReq);
        orderApplyReq.setCardNumber(cardNumber);
        orderApplyReq.setSenileCardInfo(senieCardInfo);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, orderApplyReq);
        orderApplyReq.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class).payOrderApply(headerDataAndSign.getHeader(), orderApplyReq);
    }

    @Override
    public Observable<BaseJson<TicketConsumInfo>> qrConsumStatus(String orderNo) {
        OneWayPosParam oneWayPosParam = new OneWayPosParam();
        // The order number is stored in the tripNo field of OneWayPosParam, so the server receives
        // it under that name.
        oneWayPosParam.setTripNo(orderNo);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, oneWayPosParam);
        oneWayPosParam.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).qrConsumStatus(headerDataAndSign.getHeader(), oneWayPosParam);
    }

    @Override
    public Observable<BaseJson<NobodyInfo>> rideTicketActivation(String ticketNo) {
        // rideTicketActivation, rideTicketQrCode and rideTicketRecordDetail send the same
        // TicketNoParam holding only the ticket number; only the CustomBusService endpoint
        // differs.
        TicketNoParam ticketNoParam = new TicketNoParam();
        ticketNoParam.setTicketNo(ticketNo);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, ticketNoParam);
        ticketNoParam.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).rideTicketActivation(headerDataAndSign.getHeader(), ticketNoParam);
    }

    @Override
    public Observable<BaseJson<TicketCodeEntity>> rideTicketQrCode(String ticketNo) {
        TicketNoParam ticketNoParam = new TicketNoParam();
        ticketNoParam.setTicketNo(ticketNo);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, ticketNoParam);
        ticketNoParam.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).rideTicketQrCode(headerDataAndSign.getHeader(), ticketNoParam);
    }

    @Override
    public Observable<BaseJson<TicketDetailEntity>> rideTicketRecordDetail(String ticketNo) {
        TicketNoParam ticketNoParam = new TicketNoParam();
        ticketNoParam.setTicketNo(ticketNo);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, ticketNoParam);
        ticketNoParam.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).rideTicketRecordDetail(headerDataAndSign.getHeader(), ticketNoParam);
    }

    @Override
    public Observable<BaseJson<RideTicketList>> saleRideTicketList(int page, int count) {
        BasePageParams basePageParams = new BasePageParams();
        basePageParams.setPage(page);
        basePageParams.setCount(count);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, basePageParams);
        // Same page-and-count request as the other two lists; only the endpoint differs.
        basePageParams.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).saleRideTicketList(headerDataAndSign.getHeader(), basePageParams);
    }

    @Override
    public Observable<BaseJson<RideTicketUseList>> strokeRecordList(int page, int count,String ticketNo) {
        // TicketNoParam here also carries page and count, so trip records are paged per ticket.
        // strokeRecordList(1, 20, ticketNo) sends page 1, count 20 and that ticket number.
        TicketNoParam ticketNoParam = new TicketNoParam();
        ticketNoParam.setPage(page);
        ticketNoParam.setCount(count);
        ticketNoParam.setTicketNo(ticketNo);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, ticketNoParam);
        ticketNoParam.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).strokeRecordList(headerDataAndSign.getHeader(), ticketNoParam);
    }
}
