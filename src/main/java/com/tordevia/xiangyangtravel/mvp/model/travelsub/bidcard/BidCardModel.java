/*
 * Supplies the card application and payment requests behind CardBidContract.Model, each returned
 * as an Observable from a Retrofit service obtained from the repository manager. Every method
 * fills a parameter object, asks SignHelper for a header and signature computed with mGson, writes
 * the signature back into the parameter, and passes header and parameter to the endpoint. The
 * calls are spread over PayService, AccountService, RechargeService and UserService. mGson must be
 * injected before any call, and onDestroy clears it after the base-class cleanup.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.bidcard;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.BidAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.PostAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.PostTracesInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidCardInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidGradeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidRecordInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidRegionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidSchoolInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidUserInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.IndexParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard.BidCardParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard.BidRecordParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard.BidSchoolParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard.BidUserInfoParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.PostAddressParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.QueryExpressParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;
import com.tordevia.xiangyangtravel.mvp.model.base.BasePayModel;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;
import com.tordevia.xiangyangtravel.mvp.model.service.PayService;
import com.tordevia.xiangyangtravel.mvp.model.service.RechargeService;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

import java.util.List;

public class BidCardModel extends BasePayModel implements CardBidContract.Model {

    /**
     * These are this class's own fields, and they are what its methods read. The factory and
     * injector set them through BidCardModel_MembersInjector after the
     * BasePayModel_MembersInjector setters run, so they are filled even if the superclass has
     * fields with the same names, which Java would keep separate.
     */
    Gson mGson;
    Application mApplication;

    public BidCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Asks PayService to open a payment order. Every request field, including cardNumber and
     * tradeNo, is set before getHeaderAndSign receives the request.
     */
    @Override
    public Observable<BaseJson<OrderApplyResp>> payOrderApply(long amount, int channelId, String payType, String saveOthersOrder, String cardNumber, String tradeNo) {

        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(amount);
        // String concatenation converts the int channel id, so 12 is sent as "12".
        req.setChannerId(channelId + "");
        req.setPayType(payType);
        req.setSaveOthersOrder(saveOthersOrder);
        req.setCardNumber(cardNumber);
        req.setTradeNo(tradeNo);
        // Signing comes after every setter, so the header and sign are computed from the finished
        // request.
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .payOrderApply(headAndSign.getHeader(), req);
    }

    /**
     * Pays from the online account through AccountService. It reuses OrderApplyReq with a trading
     * password and sets no channel id, so that field keeps whatever default OrderApplyReq gives
     * it.
     */
    @Override
    public Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long amount, String password, String payType, String saveOthersOrder, String cardNumber, String tradeNo) {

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

    /**
     * The caller's BidCardParam is signed in place, which overwrites any sign it already held.
     */
    @Override
    public Observable<BaseJson<BidCardInfo>> applyInfoSubmit(BidCardParam param) {
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .applyInfoSubmit(headAndSign.getHeader(), param);
    }

    /**
     * Fetches the stored application for one order; applyStepIndex goes into the field named
     * applyStepIndexReq.
     */
    @Override
    public Observable<BaseJson<BidUserInfo>> getApplyInfo(String applyOrderId, int applyStepIndex) {
        BidUserInfoParam param = new BidUserInfoParam();
        param.setApplyOrderId(applyOrderId);
        param.setApplyStepIndexReq(applyStepIndex);
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .getApplyInfo(headAndSign.getHeader(), param);
    }


    /**
     * The address lookup goes to UserService, while the grade, school, region and record queries
     * go to RechargeService. The index is sent unchanged inside an IndexParam.
     */
    @Override
    public Observable<BaseJson<BidAddressInfo>> getReceiverCityAreaInfo(int index) {
        IndexParam indexParam = new IndexParam();
        indexParam.setIndex(index);
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, indexParam);
        indexParam.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReceiverCityAreaInfo(headAndSign.getHeader(), indexParam);
    }

    /**
     * Uses the same IndexParam shape as the address lookup but sends it to RechargeService's grade
     * endpoint.
     */
    @Override
    public Observable<BaseJson<BidGradeInfo>> getGradeInfo(int index) {
        IndexParam param = new IndexParam();
        param.setIndex(index);
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .getGradeInfo(headAndSign.getHeader(), param);
    }

    /**
     * regionId and search are set as given, so null values pass into the request unchecked.
     */
    @Override
    public Observable<BaseJson<BidSchoolInfo>> getSchoolInfo(String regionId, String search) {
        BidSchoolParam param = new BidSchoolParam();
        param.setRegionId(regionId);
        param.setSearch(search);
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .getSchoolInfo(headAndSign.getHeader(), param);
    }

    /**
     * Takes no inputs: the NoBodyParams exists only to carry the sign, and the result is a list of
     * regions.
     */
    @Override
    public Observable<BaseJson<List<BidRegionInfo>>> getRegionInfo() {
        NoBodyParams param = new NoBodyParams();
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .getRegionInfo(headAndSign.getHeader(), param);
    }

    /**
     * operateType is forwarded as an int together with applyOrderId, and this code does not
     * interpret its value.
     */
    @Override
    public Observable<BaseJson<BidRecordInfo>> applyRecordingList(int operateType, String applyOrderId) {
        BidRecordParam param = new BidRecordParam();
        param.setOperateType(operateType);
        param.setApplyOrderId(applyOrderId);
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .applyRecordingList(headAndSign.getHeader(), param);
    }

    /**
     * Reuses BidUserInfoParam with only applyOrderId set, which leaves its step index at its
     * default, and the response data is a plain string.
     */
    @Override
    public Observable<BaseJson<String>> renewUpdate(String applyOrderId) {
        BidUserInfoParam param = new BidUserInfoParam();
        param.setApplyOrderId(applyOrderId);
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .renewUpdate(headAndSign.getHeader(), param);
    }

    /**
     * Uses the same request shape as renewUpdate, but the response has the raw BaseJson type, so
     * no typed data is read from it.
     */
    @Override
    public Observable<BaseJson> applyRefund(String applyOrderId) {
        BidUserInfoParam param = new BidUserInfoParam();
        param.setApplyOrderId(applyOrderId);
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .applyRefund(headAndSign.getHeader(), param);
    }

    /**
     * Signs the caller's PostAddressParam in place and sends it to UserService.
     */
    @Override
    public Observable<BaseJson<PostAddressInfo>> receiverInfo(PostAddressParam param) {
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .receiverInfo(headAndSign.getHeader(), param);
    }

    /**
     * Queries delivery traces for one express order id through UserService.
     */
    @Override
    public Observable<BaseJson<PostTracesInfo>> queryExpress(String expressChannelOrderId) {
        QueryExpressParam param = new QueryExpressParam();
        param.setExpressChannelOrderId(expressChannelOrderId);
        HeaderDataAndSign headAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .queryExpress(headAndSign.getHeader(), param);
    }

    /**
     * super.onDestroy() runs first, so the base-class cleanup happens before this class drops its
     * own references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
