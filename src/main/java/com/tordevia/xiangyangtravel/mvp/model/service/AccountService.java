package com.tordevia.xiangyangtravel.mvp.model.service;

import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.AccountOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.RealNameInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserCancelInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.refund.UserRefundInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.QueryAbnormalOrderParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.AccountCancelParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.AccountShiftParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.CheckPayPwdParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.PayAmountValidateParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.ReakNameParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.RefundApplyParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UpdatePwdParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UserOrderParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 功能描述： 账户相关
 * 特别说明： 无
 */
public interface AccountService {

    /**
     * 获取用户所有订单
     *
     * @return
     */
    @POST("account/accountBusiness/accountDetailed")
    Observable<BaseJson<List<UserOrderInfo>>> getAccountDetailed(@Header("header") String sign, @Body UserOrderParams body);

    /**
     * 获取用户所有订单
     *
     * @return
     */
    @POST("account/accountBusiness/accountDetailedNew")
    Observable<BaseJson<AccountOrderInfo>> getAccountDetailedNew(@Header("header") String sign, @Body UserOrderParams body);


    /**
     * 查询正在交易订单
     *
     * @return
     */
    @POST("account/accountBusiness/myDealing")
    Observable<BaseJson<List<UserOrderInfo>>> getMyDealing(@Header("header") String sign, @Body UserOrderParams body);

    /**
     * 获取我的、充值账户余额
     *
     * @return
     */
    @POST("account/accountBusiness/acountBalance")
    Observable<BaseJson<OnlineAcountInfo>> getAccountBalance(@Header("header") String sign, @Body NoBodyParams body);


    /**
     * 账户余额转移申请
     *
     * @param body
     * @return
     */
    @POST("account/accountBusiness/accountBalaceMove")
    Observable<BaseJson<NobodyInfo>> accountBalaceMove(@Header("header") String sign, @Body AccountShiftParam body);

    /**
     * 账户余额转移查询
     *
     * @param body
     * @return
     */
    @POST("account/accountBusiness/accountBalaceMoveQuery")
    Observable<BaseJson<NobodyInfo>> accountBalaceMoveQuery(@Header("header") String sign, @Body AccountShiftParam body);

    /**
     * 获取注销账户信息
     *
     * @param noBodyParams
     * @return
     */
    @POST("account/accountBusiness/accountLogoutQuery")
    Observable<BaseJson<UserCancelInfo>> accountLogoutQuery(@Header("header") String sign, @Body NoBodyParams noBodyParams);

    /**
     * 发起账户注销申请
     *
     * @return
     */
    @POST("account/accountBusiness/accountLogoutApply")
    Observable<BaseJson<NobodyInfo>> accountLogoutApply(@Header("header") String sign, @Body AccountCancelParam accountCancelParam);

    /**
     * 实名认证
     *
     * @return
     */
    @POST("account/accountBusiness/realAuth")
    Observable<BaseJson<RealNameInfo>> goRealName(@Header("header") String sign, @Body ReakNameParams body);


    /**
     * 获取账户注销验证码
     *
     * @return
     */
    @POST("account/accountBusiness/accountLogoutSms")
    Observable<BaseJson<NobodyInfo>> accountLogoutSms(@Header("header") String sign, @Body NoBodyParams noBodyParams);


    /**
     * 退款申请
     *
     * @return
     */
    @POST("account/accountRefund/accountBalanceRefundApply")
    Observable<BaseJson<NobodyInfo>> accountBalanceRefundApply(@Header("header") String sign, @Body RefundApplyParams refundApplyParams);


    /**
     * 获取退款信息
     *
     * @return
     */
    @POST("account/accountRefund/accountBalanceRefundConfirmInfo")
    Observable<BaseJson<UserRefundInfo>> accountBalanceRefundConfirmInfo(@Header("header") String sign, @Body NoBodyParams body);


    /**
     * 退款信息配置
     *
     * @return
     */
    @POST("account/accountRefund/getRefundConfig")
    Observable<BaseJson<UserRefundInfo>> getRefundConfig(@Header("header") String sign, @Body NoBodyParams body);

    /**
     * 获取充值订单号
     *
     * @return
     */
    @POST("account/accountBusiness/acountReharge")
    Observable<BaseJson<OrderApplyResp>> orderApply(@Header("header") String sign, @Body OrderApplyReq body);

    /**
     * 修改交易密码
     */
    @POST("account/accountBusiness/updatePassword")
    Observable<BaseJson> updatePayPwd(@Header("header") String sign, @Body UpdatePwdParams body);

    /**
     * 异常订单信息查询
     *
     * @return
     */
    @POST("account/accountBusiness/orderValidate")
    Observable<BaseJson<QueryAbnormalOrderInfo>> orderValidate(@Header("header") String sign, @Body QueryAbnormalOrderParam body);


    /**
     * 线上账户抵扣
     *
     * @return
     */
    @POST("account/accountBusiness/onlineAccountConsume")
    Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(@Header("header") String sign, @Body OrderApplyReq body);

    /**
     * 校验交易密码
     */
    @POST("account/accountBusiness/checkOldTradePassword")
    Observable<BaseJson> checkPaypwd(@Header("header") String sign, @Body CheckPayPwdParams body);

    /**
     * 支付金额验证
     */
    @POST("account/accountBusiness/payAmountValidate")
    Observable<BaseJson> payAmountValidate(@Header("header") String sign, @Body PayAmountValidateParams body);
}
