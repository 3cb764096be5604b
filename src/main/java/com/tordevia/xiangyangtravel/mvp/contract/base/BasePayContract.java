package com.tordevia.xiangyangtravel.mvp.contract.base;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponPayInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

/**
 * 支付的基础接口
 * 包括：1 账户余额查询，2 系统优惠券查询，3 触发支付请求，4 普通支付结果查询
 *
 */

public interface BasePayContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示加载
    // 复写IView
    interface View extends IView {
        //获取电子钱包余额成功
        default void getBalanceSuccess(int balance) {
        }
        //获取优惠券抵扣信息接口
        default void getCouponPaySuccess(CouponPayInfo result) {
        }
        //申请订单信息
        default void orderApplySuccess(OrderApplyResp result) {
        }
        //账户消费
        default void onlineAccountConsumeSuccess(ResultConsumeInfo result) {
        }
        //查询支付结果
        default void queryPayResultSuccess(QueryPayResultResp result) {
        }
        //实现此接口的页面都应该实现此出错处理
        default void onFailure(String msg) {

        }
    }

    //如果不需要和Model交互,就无需定义
    // 复写IModel
    interface Model extends IModel {
        //查询电子钱包账户余额
        Observable<BaseJson<OnlineAcountInfo>> getAccountBalance();
        //查询用户可以使用的优惠券信息
        Observable<BaseJson<CouponPayInfo>> getCoupons(int payType, long orderId);
        //支付请求
        Observable<BaseJson<OrderApplyResp>> payOrderApply(long orderId, int couponPayAmount, String couponId, String userAccountPayAmount, String outTradeNo, String orderDesc);
        //支付结果查询
        Observable<BaseJson<QueryPayResultResp>> queryPayResult(String orderNo, String orderDesc, String currencyType);
        //账户消费
        Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long orderFee, String userName, String sign, String payMethods, String orderTitle, String orderNo);
    }
}
