/*
 * Sends NFC card requests: student, bus-card and tourism-card lookups, APDU file updates, rich
 * text by card type, extension checks, unfinished-order checks, and payments. Every method signs
 * its request with the inherited mGson through SignHelper, copies the sign into the request, then
 * calls RechargeService, AccountService or PayService with the returned header. The ordering rule
 * is the same throughout: sign first, set the sign, then send. Some methods take a prepared
 * request object from the caller, and others build one from plain arguments. The first kind writes
 * the new sign into the caller's object. NFCModel declares no fields of its own and relies on
 * NetCarAModel's mGson being injected.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.ApduBean;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.NFCStudentInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.RichTxtInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismExtensionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.NFCQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.QueryAbnormalOrderParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TourismYearCardQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc.CardQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc.CardTypeParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc.TourismExtensionParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.NFCConstract;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;
import com.tordevia.xiangyangtravel.mvp.model.service.PayService;
import com.tordevia.xiangyangtravel.mvp.model.service.RechargeService;

import io.reactivex.Observable;

/**
 * Uses mGson and mRepositoryManager from its superclasses. The factory only has to fill
 * NetCarAModel's fields for these methods to work.
 */
public class NFCModel extends NetCarAModel implements NFCConstract.Model {

    public NFCModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The caller builds the query, and this method adds only the sign. The caller's object is
     * changed in place.
     */
    @Override
    public Observable<BaseJson<NFCStudentInfo>> studentCardSelect(NFCQueryParam queryParams) {
        HeaderDataAndSign result = SignHelper.getHeaderAndSign(mGson, queryParams);
        queryParams.setSign(result.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .studentCardSelect(result.getHeader(),queryParams);
    }

    /**
     * The arguments are mapped onto differently named fields: cardNumber becomes cardNum and
     * channelId becomes payType. For example, a call with ("123", "2") sends cardNum "123" and
     * payType "2" to AccountService.orderValidate.
     */
    @Override
    public Observable<BaseJson<QueryAbnormalOrderInfo>> queryUnCompleteOrder(String cardNumber, String channelId) {
        QueryAbnormalOrderParam params = new QueryAbnormalOrderParam();
        params.setCardNum(cardNumber);
        params.setPayType(channelId);
        HeaderDataAndSign header = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(header.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .orderValidate(header.getHeader(), params);
    }

    /**
     * Builds the same CardQueryParam body as busCardSelectNotNfc. The two differ only in the
     * RechargeService endpoint they call.
     */
    @Override
    public Observable<BaseJson<NFCStudentInfo>> studentCardSelectNotNfc(String cardNo) {
        CardQueryParam params = new CardQueryParam();
        params.setCardNo(cardNo);
        HeaderDataAndSign header = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(header.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .studentCardSelectNotNfc(header.getHeader(), params);
    }

    /**
     * Same body as the student lookup above, with cardNo as its only field, but sent to the
     * bus-card endpoint.
     */
    @Override
    public Observable<BaseJson<NFCStudentInfo>> busCardSelectNotNfc(String cardNo) {
        CardQueryParam params = new CardQueryParam();
        params.setCardNo(cardNo);
        HeaderDataAndSign header = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(header.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .busCardSelectNotNfc(header.getHeader(), params);
    }

    /**
     * Like studentCardSelect, this signs the caller's query object and writes the sign back into
     * it before sending.
     */
    @Override
    public Observable<BaseJson<TourismYearCardQueryInfo>> tourTicketQuery(TourismYearCardQueryParam queryParams) {
        HeaderDataAndSign result = SignHelper.getHeaderAndSign(mGson, queryParams);
        queryParams.setSign(result.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .tourTicketQuery(result.getHeader(),queryParams);
    }

    /**
     * Fields are not set by matching names: studentNo goes into studentCardSelectReq and orderId
     * into cardNumber. Consume requests built here carry tradingPassword but no channel id. They
     * go to the same AccountService endpoint as accountConsumeForBusCardRecharge.
     */
    @Override
    public Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long amount,
                                                                        String tradingPassword,
                                                                        String payType,
                                                                        String studentNo,
                                                                        String orderId,
                                                                        String studentCardParamsStr) {
        OrderApplyReq params = new OrderApplyReq();
        params.setAmount(amount);
        params.setPayType(payType);
        params.setTradingPassword(tradingPassword);
        params.setStudentCardSelectReq(studentNo);
        params.setCardNumber(orderId);
        HeaderDataAndSign result = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(result.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .onlineAccountConsume(result.getHeader(),params);
    }

    /**
     * This variant goes to PayService and sets a channel id instead of a trading password. The int
     * channelId becomes a string by concatenation, so 3 is sent as "3" and -1 as "-1".
     */
    @Override
    public Observable<BaseJson<OrderApplyResp>> payOrderApply(long amount,
                                                              int channelId,
                                                              String payType,
                                                              String studentNo,
                                                              String orderId,
                                                              String studentCardParamsStr) {
        OrderApplyReq params = new OrderApplyReq();
        params.setAmount(amount);
        // Set before signing, so the string form of the channel id is what SignHelper covers.
        params.setChannerId(channelId + "");
        params.setPayType(payType);
        params.setStudentCardSelectReq(studentNo);
        params.setCardNumber(orderId);
        HeaderDataAndSign result = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(result.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .payOrderApply(result.getHeader(),params);
    }

    /**
     * The parameter named cardNo is stored in payType, and cardNumber in cardNumber. For example,
     * ("100", pwd, "A1") with amount 500 sends payType "100", cardNumber "A1" and amount 500.
     */
    @Override
    public Observable<BaseJson<ResultConsumeInfo>> accountConsumeForBusCardRecharge(
            int amount, String cardNo,String tradingPassword, String cardNumber) {
        OrderApplyReq params = new OrderApplyReq();
        params.setAmount(amount);
        params.setPayType(cardNo);
        params.setTradingPassword(tradingPassword);
        params.setCardNumber(cardNumber);
        HeaderDataAndSign result = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(result.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .onlineAccountConsume(result.getHeader(),params);
    }

    /**
     * Only cardType is set. The server uses it to choose which rich text to return.
     */
    @Override
    public Observable<BaseJson<RichTxtInfo>> getRichText(int cardType) {
        CardTypeParam params = new CardTypeParam();
        params.setCardType(cardType);
        HeaderDataAndSign result = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(result.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .getRichText(result.getHeader(),params);
    }

    /**
     * Returns an APDU response for file 16. Apart from the endpoint, this method is the same as
     * updateFile17, and both sign the caller's query in place.
     */
    @Override
    public Observable<BaseJson<ApduBean>> updateFile16(NFCQueryParam queryParams) {
        HeaderDataAndSign result = SignHelper.getHeaderAndSign(mGson, queryParams);
        queryParams.setSign(result.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .updateFile16(result.getHeader(),queryParams);
    }

    /**
     * Same as updateFile16 except for the endpoint, which targets file 17.
     */
    @Override
    public Observable<BaseJson<ApduBean>> updateFile17(NFCQueryParam queryParams) {
        HeaderDataAndSign result = SignHelper.getHeaderAndSign(mGson, queryParams);
        queryParams.setSign(result.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .updateFile17(result.getHeader(),queryParams);
    }

    /**
     * Signs the caller's TourismExtensionParam in place, then asks RechargeService whether the
     * extension applies.
     */
    @Override
    public Observable<BaseJson<TourismExtensionInfo>> checkExtension(TourismExtensionParam queryParams) {
        HeaderDataAndSign result = SignHelper.getHeaderAndSign(mGson, queryParams);
        queryParams.setSign(result.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .checkExtension(result.getHeader(),queryParams);
    }

}
