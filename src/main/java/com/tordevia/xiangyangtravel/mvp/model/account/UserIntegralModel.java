/*
 * Wraps the integral goods, sign-in, account balance, payment and coupon HTTP endpoints as RxJava
 * Observables for UserIntegralContract.Model. Every request method follows the same path. It
 * builds a fresh request object, sets its business fields, and passes it with mGson to
 * SignHelper.getHeaderAndSign. It then copies the returned sign onto the object and calls the
 * matching Retrofit service from mRepositoryManager with the returned header and that object.
 * mGson is filled by UserIntegralModel_MembersInjector after construction and cleared in
 * onDestroy, so request methods belong between those two points.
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
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.PostTracesInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponPayInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralHomeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralNumberInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralProductInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralRuleInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralSignInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.OrderDetailInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductCategoryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductConfirmInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductDetailInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductIntegralInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductRedeemInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.BasePageParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.AdvertisementParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.QueryExpressParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.coupon.CouponPayParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.integral.IntegralQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.integral.IntegralRecordParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.integral.OrderConfirmParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.integral.ProductAddressParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.integral.ProductQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.integral.ProductRedeemParam;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;
import com.tordevia.xiangyangtravel.mvp.model.service.AdvertisementService;
import com.tordevia.xiangyangtravel.mvp.model.service.PayService;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

import java.util.List;

public class UserIntegralModel extends BaseModel implements UserIntegralContract.Model {

    /**
     * Handed to SignHelper by every request method. It is null before injection and after
     * onDestroy.
     */
    Gson mGson;

    /**
     * Filled by the members injector after construction and nulled in onDestroy.
     */
    Application mApplication;

    /**
     * Only the repository manager arrives through the constructor. Both fields above are still
     * unset when it returns.
     */
    public UserIntegralModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<AdvertisementInfo>>> getIntegralAdv() {
        AdvertisementParams advertisementParams = new AdvertisementParams();
        // Client type and banner type are fixed string codes. They are set before signing, so they
        // are part of the object given to the signer.
        advertisementParams.setClientType("1");
        advertisementParams.setBannerType("4");
        // getHeaderAndSign receives the object only after every business field is set. Only the
        // sign is assigned afterwards, taken from the same result whose header goes with the
        // request.
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, advertisementParams);
        advertisementParams.setSign(headerAndSign.getSign());
        // The Retrofit service is looked up through the repository manager on each call. The
        // header and the signed params object are passed as two separate arguments.
        return mRepositoryManager
                .obtainRetrofitService(AdvertisementService.class)
                .getAdvertisement(headerAndSign.getHeader(), advertisementParams);
    }

    @Override
    public Observable<BaseJson<OnlineAcountInfo>> getAccountBalance() {
        // NoBodyParams carries no business fields, so only the sign gets filled. The same empty
        // signed request is used by signInHome, signIn, signExChangeRule, getIntegral and
        // allGoodsSort.
        NoBodyParams noBodyParams = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, noBodyParams);
        noBodyParams.setSign(headerAndSign.getSign());
        // Balance comes from AccountService, not from UserService like most calls in this class.
        return mRepositoryManager
                .obtainRetrofitService(AccountService.class)
                .getAccountBalance(headerAndSign.getHeader(), noBodyParams);
    }

    @Override
    public Observable<BaseJson<IntegralHomeInfo>> signInHome() {
        NoBodyParams noBodyParams = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, noBodyParams);
        noBodyParams.setSign(headerAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .signInHome(headerAndSign.getHeader(), noBodyParams);
    }

    @Override
    public Observable<BaseJson<IntegralSignInfo>> signIn() {
        // A new params object is built on every call, so a sign from one request is never reused
        // for another.
        NoBodyParams noBodyParams = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, noBodyParams);
        noBodyParams.setSign(headerAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .signIn(headerAndSign.getHeader(), noBodyParams);
    }

    @Override
    public Observable<BaseJson<IntegralRuleInfo>> signExChangeRule() {
        NoBodyParams noBodyParams = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, noBodyParams);
        noBodyParams.setSign(headerAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .signExChangeRule(headerAndSign.getHeader(), noBodyParams);
    }

    @Override
    public Observable<BaseJson<NobodyInfo>> confirmReceipt(String goodsOrderId) {
        // goodsOrderId is copied without any check, so whatever the caller passes, including null,
        // is what the signer receives.
        OrderConfirmParam confirmParam = new OrderConfirmParam();
        confirmParam.setGoodsOrderId(goodsOrderId);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, confirmParam);
        confirmParam.setSign(headerAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .confirmReceipt(headerAndSign.getHeader(), confirmParam);
    }

    @Override
    public Observable<BaseJson<IntegralNumberInfo>> getIntegral() {
        NoBodyParams noBodyParams = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, noBodyParams);
        noBodyParams.setSign(headerAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getIntegral(headerAndSign.getHeader(), noBodyParams);
    }

    @Override
    public Observable<BaseJson<IntegralProductInfo>> goodsList(
            int goodsSortId, int page, int count) {
        // goodsSortId, page and count pass through unchanged. There is no range check here, so for
        // example page 0 or a negative count reaches the server as given.
        IntegralQueryParam integralQueryParam = new IntegralQueryParam();
        integralQueryParam.setGoodsSortId(goodsSortId);
        integralQueryParam.setPage(page);
        integralQueryParam.setCount(count);
        HeaderDataAndSign headerAndSign =
                SignHelper.getHeaderAndSign(mGson, integralQueryParam);
        integralQueryParam.setSign(headerAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .goodsList(headerAndSign.getHeader(), integralQueryParam);
    }

    @Override
    public Observable<BaseJson<List<ProductIntegralInfo>>> goodsRecommendList(int page, int count) {
        // BasePageParams holds only paging fields. myExchangeList builds the same shape for a
        // different UserService endpoint.
        BasePageParams basePageParams = new BasePageParams();
        basePageParams.setPage(page);
        basePageParams.setCount(count);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, basePageParams);
        basePageParams.setSign(headerAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .goodsRecommendList(headerAndSign.getHeader(), basePageParams);
    }

    @Override
    public Observable<BaseJson<IntegralNumberInfo>> integralRecordList(
            int type, int page, int count) {
        IntegralRecordParam integralRecordParam = new IntegralRecordParam();
        // The setter order has no effect on the result, because signing happens only after all
        // three values are in place.
        integralRecordParam.setType(type);
        integralRecordParam.setCount(count);
        integralRecordParam.setPage(page);
        HeaderDataAndSign headerAndSign =
                SignHelper.getHeaderAndSign(mGson, integralRecordParam);
        integralRecordParam.setSign(headerAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .integralRecordList(headerAndSign.getHeader(), integralRecordParam);
    }

    @Override
    public Observable<BaseJson<List<ProductCategoryInfo>>> allGoodsSort() {
        NoBodyParams noBodyParams = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, noBodyParams);
        noBodyParams.setSign(headerAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .allGoodsSort(headerAndSign.getHeader(), noBodyParams);
    }

    @Override
    public Observable<BaseJson<ProductConfirmInfo>> goodsExchange(
            String goodsId, int goodsNum) {
        // goodsNum is sent as given. A zero or negative quantity is not rejected here.
        ProductRedeemParam redeemParam = new ProductRedeemParam();
        redeemParam.setGoodsId(goodsId);
        redeemParam.setGoodsNum(goodsNum);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, redeemParam);
        redeemParam.setSign(headerAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .goodsExchange(headerAndSign.getHeader(), redeemParam);
    }

    @Override
    public Observable<BaseJson<List<ProductRedeemInfo>>> myExchangeList(int page, int count) {
        BasePageParams basePageParams = new BasePageParams();
        basePageParams.setPage(page);
        basePageParams.setCount(count);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, basePageParams);
        basePageParams.setSign(headerAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .myExchangeList(headerAndSign.getHeader(), basePageParams);
    }

    @Override
    public Observable<BaseJson<ProductDetailInfo>> goodsDetail(String goodsId) {
        // The product is identified by a String goodsId, while goodsList filters by an int sort
        // id.
        ProductQueryParam productQueryParam = new ProductQueryParam();
        productQueryParam.setGoodsId(goodsId);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, productQueryParam);
        productQueryParam.setSign(headerAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .goodsDetail(headerAndSign.getHeader(), productQueryParam);
    }

    @Override
    public Observable<BaseJson<OrderDetailInfo>> orderDetail(String goodsOrderId) {
        // Builds the same OrderConfirmParam shape as confirmReceipt, with only the endpoint
        // differing. A change to that class therefore affects both calls.
        OrderConfirmParam confirmParam = new OrderConfirmParam();
        confirmParam.setGoodsOrderId(goodsOrderId);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, confirmParam);
        confirmParam.setSign(headerAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .orderDetail(headerAndSign.getHeader(), confirmParam);
    }

    @Override
    public Observable<BaseJson<PostTracesInfo>> queryExpress(String expressChannelOrderId) {
        // The express channel order id is the only business field in this signed request.
        QueryExpressParam queryExpressParam = new QueryExpressParam();
        queryExpressParam.setExpressChannelOrderId(expressChannelOrderId);
        HeaderDataAndSign headerAndSign =
                SignHelper.getHeaderAndSign(mGson, queryExpressParam);
        queryExpressParam.setSign(headerAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .queryExpress(headerAndSign.getHeader(), queryExpressParam);
    }

    @Override
    public Observable<BaseJson<NobodyInfo>> receiptAddressCheck(
            String receiverId, String templateId) {
        // receiverId and templateId travel together in one signed request. Both are Strings copied
        // without checks.
        ProductAddressParam productAddressParam = new ProductAddressParam();
        productAddressParam.setReceiverId(receiverId);
        productAddressParam.setTemplateId(templateId);
        HeaderDataAndSign headerAndSign =
                SignHelper.getHeaderAndSign(mGson, productAddressParam);
        productAddressParam.setSign(headerAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .receiptAddressCheck(headerAndSign.getHeader(), productAddressParam);
    }

    @Override
    public Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(
            long amount,
            String payPwd,
            String payType,
            String tradeNo,
            String goodsOrderInfoReq,
            String reqType) {
        // amount is a long copied unchanged. payPwd is stored in the tradingPassword field, so it
        // is part of the object given to getHeaderAndSign and sent to AccountService.
        OrderApplyReq applyReq = new OrderApplyReq();
        applyReq.setAmount(amount);
        applyReq.setPayType(payType);
        applyReq.setTradingPassword(payPwd);
        applyReq.setTradeNo(tradeNo);
        applyReq.setGoodsOrderInfoReq(goodsOrderInfoReq);
        HeaderDataAndSign headerAndSign =
                SignHelper.getHeaderAndSign(mGson, applyReq);
        applyReq.setSign(headerAndSign.getSign());
        // Consumption is charged through AccountService, while payOrderApply goes through
        // PayService.
        return mRepositoryManager
                .obtainRetrofitService(AccountService.class)
                .onlineAccountConsume(headerAndSign.getHeader(), applyReq);
    }

    @Override
    public Observable<BaseJson<OrderApplyResp>> payOrderApply(
            long amount,
            int channelId,
            String payType,
            String tradeNo,
            String goodsOrderInfoReq,
            String reqType) {
        OrderApplyReq applyReq = new OrderApplyReq();
        applyReq.setAmount(amount);
        // channelId is turned into its decimal String by concatenation, so 12 becomes "12". Unlike
        // onlineAccountConsume, no trading password is set on this request.
        applyReq.setChannerId(channelId + "");
        applyReq.setPayType(payType);
        applyReq.setTradeNo(tradeNo);
        applyReq.setGoodsOrderInfoReq(goodsOrderInfoReq);
        HeaderDataAndSign headerAndSign =
                SignHelper.getHeaderAndSign(mGson, applyReq);
        applyReq.setSign(headerAndSign.getSign());
        // PayService handles both order application here and the later payment result query.
        return mRepositoryManager
                .obtainRetrofitService(PayService.class)
                .payOrderApply(headerAndSign.getHeader(), applyReq);
    }

    @Override
    public Observable<BaseJson<QueryPayResultResp>> queryPayResult(
            String channerId, String channerNo, String orderId) {
        // The request carries channel id, channel number and order id, all Strings copied as
        // given.
        QueryPayResultReq applyReq = new QueryPayResultReq();
        applyReq.setChannerId(channerId);
        applyReq.setChannerNo(channerNo);
        applyReq.setOrderId(orderId);
        HeaderDataAndSign headerAndSign =
                SignHelper.getHeaderAndSign(mGson, applyReq);
        applyReq.setSign(headerAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(PayService.class)
                .queryPayResult(headerAndSign.getHeader(), applyReq);
    }

    @Override
    public Observable<BaseJson<CouponPayInfo>> getCoupons(int orderType, long orderAmount) {
        // orderAmount is a long, the same type as amount in the two payment calls, and is sent
        // unchanged.
        CouponPayParams params = new CouponPayParams();
        params.setOrderType(orderType);
        params.setOrderAmount(orderAmount);
        HeaderDataAndSign headerAndSign =
                SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getCoupons(headerAndSign.getHeader(), params);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both injected fields are nulled. A request method called
        // afterwards would hand a null Gson to SignHelper.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
