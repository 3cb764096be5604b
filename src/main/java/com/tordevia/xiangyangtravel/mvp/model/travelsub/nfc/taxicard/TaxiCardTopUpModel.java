/*
 * Builds the signed network calls for topping up a taxi settlement card: lookup by phone or by NFC
 * data, ordering through a payment channel, paying from the online account, payment result query
 * and balance query. Each method fills or receives a request object and signs it with SignHelper
 * using the injected Gson. It then stores the sign on the object and sends it with the returned
 * header to RechargeService, PayService or AccountService. The class keeps no state of its own
 * between calls, so the caller decides their order.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.taxicard;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TaxiCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TaxiCardNFCQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TaxiCardQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardTopUpContract;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;
import com.tordevia.xiangyangtravel.mvp.model.service.PayService;
import com.tordevia.xiangyangtravel.mvp.model.service.RechargeService;

import io.reactivex.Observable;

/**
 * 出租车结算卡充值：查档、下单、账户消费、支付结果与余额
 */
public class TaxiCardTopUpModel extends BaseModel implements TaxiCardTopUpContract.Model {
    /**
     * Set by TaxiCardTopUpModel_MembersInjector after construction; every request method passes it
     * to SignHelper.
     */
    Gson mGson;
    Application mApplication;

    public TaxiCardTopUpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<TaxiCardQueryInfo>> taxiSearchByPhoneQuery(TaxiCardQueryParam param) {
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .taxiSearchByPhoneQuery(headAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<TaxiCardQueryInfo>> taxiSearchByNfc(TaxiCardNFCQueryParam param) {
        // Same sign-then-send steps as the phone lookup, but with an NFC query param; both lookups
        // return TaxiCardQueryInfo.
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .taxiSearchByNfc(headAndSign.getHeader(), param);
    }

    /**
     * 第三方支付下单，卡片信息 JSON 随订单发送
     */
    @Override
    public Observable<BaseJson<OrderApplyResp>> payOrderApply(long amount, int channelId, String payType, String cardInfo, String cardNumber) {
        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(amount);
        // The int channel id is sent as text, for example 12 becomes "12".
        req.setChannerId(channelId + "");
        req.setPayType(payType);
        // The card info goes into the saveOthersOrder field, and no trade number is set, unlike
        // the year card top-up.
        req.setSaveOthersOrder(cardInfo);
        req.setCardNumber(cardNumber);
        // All five fields are in place when the request is passed to SignHelper; a field set after
        // this line would not be part of the object that was signed.
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .payOrderApply(headAndSign.getHeader(), req);
    }

    /**
     * 账户余额支付
     */
    @Override
    public Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long amount, String password, String payType, String cardInfo, String cardNumber) {
        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(amount);
        // The trading password takes the place of the channel id used in payOrderApply, and the
        // request goes to AccountService rather than PayService.
        req.setTradingPassword(password);
        req.setPayType(payType);
        req.setSaveOthersOrder(cardInfo);
        req.setCardNumber(cardNumber);
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .onlineAccountConsume(headAndSign.getHeader(), req);
    }

    @Override
    public Observable<BaseJson<QueryPayResultResp>> queryPayResult(String channelId, String channelNo, String orderId) {
        // Channel id, channel number and order id are copied unchanged into the request before it
        // is signed.
        QueryPayResultReq req = new QueryPayResultReq();
        req.setChannerId(channelId);
        req.setChannerNo(channelNo);
        req.setOrderId(orderId);
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .queryPayResult(headAndSign.getHeader(), req);
    }

    @Override
    public Observable<BaseJson<OnlineAcountInfo>> getAccountBalance() {
        // The balance request carries no business fields, but it is signed like every other call.
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .getAccountBalance(headAndSign.getHeader(), params);
    }
}
