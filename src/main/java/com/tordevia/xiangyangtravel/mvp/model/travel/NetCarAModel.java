/*
 * Builds and signs the requests for the net-car payment flow and sends them through Retrofit
 * services from the repository manager. The requests cover account balance, balance payment,
 * coupons, the net-car URL, the net-car token, payment-order creation, user info and
 * payment-result lookup. Most methods fill a params object and pass it with mGson to
 * SignHelper.getHeaderAndSign. They write the returned sign back into the params and call the
 * service with the returned header. getNetCarToken instead signs a plain map through
 * NetCarSignUtils and sends no header. mGson is set after construction and cleared in onDestroy,
 * so requests belong between those two points.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.app.utils.netcarsign.NetCarSignUtils;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponPayInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.NetCarUrlInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.NetCarToken;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.ResultNetCarEx;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UserInformationParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.coupon.CouponPayParams;
import com.tordevia.xiangyangtravel.mvp.contract.travel.NetCarAContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;
import com.tordevia.xiangyangtravel.mvp.model.service.PayService;
import com.tordevia.xiangyangtravel.mvp.model.service.QrcodeNetcarService;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class NetCarAModel extends BaseModel implements NetCarAContract.Model {
    /**
     * Serializer handed to SignHelper for every headered request. NetCarAModel_MembersInjector
     * assigns it after the constructor runs, so it stays null in a model from newNetCarAModel
     * until injectMembers is called.
     */
    Gson mGson;
    /**
     * Application assigned by injection alongside mGson and released in onDestroy.
     */
    Application mApplication;

    public NetCarAModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Drops the injected references after the base model's own teardown. A request method called
     * afterwards hands a null Gson to SignHelper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<OnlineAcountInfo>> getAccountBalance() {
        // 账户余额接口
        NoBodyParams noBodyParams = new NoBodyParams();
        // Header and sign come from one call on the parameterless request. The sign is stored in
        // the body before the service is called, so both travel together.
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, noBodyParams);
        noBodyParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .getAccountBalance(headerAndSign.getHeader(), noBodyParams);
    }

    /**
     * Pays from the account balance. The trading password fills the request where payOrderApply
     * puts a channel id, and orderNo is sent as the merchant id.
     */
    @Override
    public Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long amount, String tradingPassword, String orderNo, String saveOthersOrder, String couponToPayReq, String virtualOrderNo) {
        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(amount);// 支付金额
        req.setTradingPassword(tradingPassword);//支付密码
        req.setMerchantId(orderNo);//订单号
        req.setSaveOthersOrder(saveOthersOrder);
        req.setCouponToPayReq(couponToPayReq);
        // The sign is requested only after every field above is set. It is written back before the
        // call, so the request carries the sign from the same HeaderDataAndSign as its header.
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .onlineAccountConsume(headerAndSign.getHeader(), req);
    }

    /**
     * Asks UserService for the coupons that apply to a payment; it is signed like the other
     * headered requests.
     */
    @Override
    public Observable<BaseJson<CouponPayInfo>> getCoupons(int amount, long merchantId) {
        // 获取优惠券列表
        CouponPayParams param = new CouponPayParams();
        param.setOrderType(amount);
        param.setOrderAmount(merchantId);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCoupons(headerAndSign.getHeader(), param);
    }

    /**
     * Fetches the net-car URL through UserService with an otherwise empty signed body, built the
     * same way as in getAccountBalance.
     */
    @Override
    public Observable<BaseJson<NetCarUrlInfo>> getNetCardUrl() {
        NoBodyParams noBodyParams = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, noBodyParams);
        noBodyParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNetCarUrl(headerAndSign.getHeader(), noBodyParams);
    }

    /**
     * Uses a separate signing scheme. The sign travels as one more entry in the form map, no
     * header is built, and the response is a ResultNetCarEx rather than a BaseJson.
     */
    @Override
    public Observable<ResultNetCarEx<NetCarToken>> getNetCarToken(String type, String nttoken) {
        Map<String, String> map = new HashMap<>();
        // A fixed appid goes into every token request and is part of what netCarSign receives.
        map.put("appid", "YOUR_NETCAR_APP_ID");
        map.put("token", type);
        map.put("adcode", nttoken);
        // The sign is computed while the map holds only appid, token and adcode, and is put
        // afterwards, so it never covers itself. Putting it before this line would change what
        // netCarSign is given.
        String sign = NetCarSignUtils.netCarSign(map);
        map.put("sign", sign);
        return mRepositoryManager.obtainRetrofitService(QrcodeNetcarService.class)
                .getNetCarToken(map);
    }

    @Override
    public Observable<BaseJson<OrderApplyResp>> payOrderApply(long amount, int channerId, String orderNo, String saveOthersOrder, String couponToPayReq, String virtualOrderNo) {
        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(amount);// 支付金额
        // The channel id is sent as text; for example, 2 becomes "2".
        req.setChannerId(channerId + "");//支付方式
        req.setMerchantId(orderNo);//订单号
        req.setSaveOthersOrder(saveOthersOrder);
        req.setCouponToPayReq(couponToPayReq);//优惠券编号
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .payOrderApply(headerAndSign.getHeader(), req);
    }

    @Override
    public Observable<BaseJson<User>> getUserInfo(String userId) {
        UserInformationParams req = new UserInformationParams(userId);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUserInfo(headerAndSign.getHeader(), req);
    }

    /**
     * Asks PayService for a payment's outcome, keyed by orderNo as the order id, with the request
     * signed like the other PayService call.
     */
    @Override
    public Observable<BaseJson<QueryPayResultResp>> queryPayResult(String merchantCode, String qryDate, String orderNo) {
        QueryPayResultReq req = new QueryPayResultReq();
        req.setChannerId(merchantCode);
        req.setChannerNo(qryDate);
        req.setOrderId(orderNo);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .queryPayResult(headerAndSign.getHeader(), req);
    }


}
