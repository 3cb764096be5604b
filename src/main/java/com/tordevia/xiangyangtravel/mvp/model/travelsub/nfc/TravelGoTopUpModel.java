/*
 * Builds the signed network calls for topping up a tourism year card: card lookup, extension
 * check, ordering through a payment channel, paying from the online account, payment result query,
 * balance query and order validation. Every method follows the same order: fill or receive a
 * request object, pass it with the injected Gson to SignHelper, store the returned sign on the
 * request, then send the request with the returned header. The send goes through a Retrofit
 * service taken from the repository manager, one of RechargeService, PayService or AccountService.
 * The methods share no state beyond the injected fields, so the caller chains them in whatever
 * order the flow needs.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismExtensionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.QueryAbnormalOrderParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TourismYearCardQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc.TourismExtensionParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelGoTopUpContract;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;
import com.tordevia.xiangyangtravel.mvp.model.service.PayService;
import com.tordevia.xiangyangtravel.mvp.model.service.RechargeService;

import io.reactivex.Observable;

/**
 * 旅游年卡充值：卡片查询、延期检查、下单、账户消费、支付结果、余额与未完成订单
 */
public class TravelGoTopUpModel extends BaseModel implements TravelGoTopUpContract.Model {
    /**
     * Set by the members injector after construction, and every request method hands it to
     * SignHelper, so no method should be called on an instance that has not been injected yet.
     */
    Gson mGson;
    Application mApplication;

    public TravelGoTopUpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<TourismYearCardQueryInfo>> tourTicketQuery(TourismYearCardQueryParam param) {
        // The param goes to SignHelper exactly as the caller filled it, so its fields must be set
        // before this call; the header returned with the sign is what accompanies the request
        // below.
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .tourTicketQuery(headAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<TourismExtensionInfo>> checkExtension(TourismExtensionParam param) {
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .checkExtension(headAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<OrderApplyResp>> payOrderApply(long amount, int channelId, String payType, String saveOthersOrder, String cardNumber, String tradeNo) {
        // A fresh request object per call, so nothing from an earlier order carries over into this
        // one.
        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(amount);
        // The int channel id is sent as text, for example 3 becomes "3".
        req.setChannerId(channelId + "");
        req.setPayType(payType);
        req.setSaveOthersOrder(saveOthersOrder);
        req.setCardNumber(cardNumber);
        req.setTradeNo(tradeNo);
        // All six fields are already in place when the request is passed to SignHelper; a field
        // set after this line would not be part of the object that was signed.
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .payOrderApply(headAndSign.getHeader(), req);
    }

    @Override
    public Observable<BaseJson<OnlineAcountInfo>> getAccountBalance() {
        // The balance query carries no business fields, yet it still goes through the same
        // sign-and-header step as every other call.
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .getAccountBalance(headAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<QueryPayResultResp>> queryPayResult(String channelId, String channelNo, String orderId) {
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
    public Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long amount, String password, String payType, String saveOthersOrder, String cardNumber, String tradeNo) {
        // Uses the same request type as payOrderApply, but here the trading password is set and no
        // channel id is, and the call goes to AccountService instead of PayService.
        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(amount);
        req.setTradingPassword(password);
        req.setPayType(payType);
        req.setSaveOthersOrder(saveOthersOrder);
        req.setCardNumber(cardNumber);
        req.setTradeNo(tradeNo);
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .onlineAccountConsume(headAndSign.getHeader(), req);
    }

    @Override
    public Observable<BaseJson<QueryAbnormalOrderInfo>> orderValidate(QueryAbnormalOrderParam param) {
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .orderValidate(headAndSign.getHeader(), param);
    }
}
