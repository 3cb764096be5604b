/*
 * Drives the points-mall order confirmation screen. It reads the account balance, usable coupons
 * and points balance, redeems a product, checks a delivery address, and runs pay-by-account, order
 * submission and payment-result requests. Every call follows one pattern: the model's observable
 * goes through RxUtils.applySchedulers with the view, and an ErrorHandleSubscriber built from
 * mErrorHandler turns status 0 into a success callback and other statuses into a message or
 * onFailure. mErrorHandler and mApplication must be injected before use, and onDestroy clears
 * them.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.integral;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.constants.SPManager;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponPayInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralNumberInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductConfirmInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ConfirmOrderPresenter extends BasePresenter<UserIntegralContract.Model, UserIntegralContract.ConfirmOrderView> {

    /**
     * Injected after construction by the members injector in this package; null before that and
     * after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    /**
     * Used as the context for saving the balance and for reading the cached user, so it must be
     * injected before getAccountBalance or onlineAccountConsume runs.
     */
    Application mApplication;

    public ConfirmOrderPresenter(UserIntegralContract.Model model, UserIntegralContract.ConfirmOrderView rootView) {
        super(model, rootView);
    }

    /**
     * 获取账户余额
     */
    public void getAccountBalance(){
        // On status 0 the balance is saved through SPManager before getBalanceSuccess is called,
        // so the stored value is already updated when the view reacts.
        mModel.getAccountBalance().
            compose(RxUtils.<BaseJson<OnlineAcountInfo>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mErrorHandler) {
                @Override
                public void onError(Throwable t) {
                    Log.d("返回错误信息",t.toString());
                    mRootView.showMessage("请求失败");
                    // After showing the fixed text, the error is passed on to the base
                    // subscriber's own handling.
                    super.onError(t);
                }

                @Override
                public void onNext(BaseJson<OnlineAcountInfo> accountInfo) {
                    if (accountInfo.getStatus() == 0){
                        OnlineAcountInfo info = accountInfo.getData();
                        SPManager.getInstance().saveAccountBalance(mApplication,info.getAcountBalance());
                        mRootView.getBalanceSuccess(info.getAcountBalance());
                    } else {
                        // Any status other than 0 shows the server's message and leaves the stored
                        // balance unchanged.
                        mRootView.showMessage(accountInfo.getMessage());
                    }
                }
                });
    }

    /**
     * 查询可用优惠券列表
     * @param payType 在线支付方式
     * @param cardId 卡片编号
     */
    public void getCoupons(int payType,long cardId){
        // The view gets getCouponPaySuccess with the coupon data on status 0, and with null on any
        // other status or on error. The view must therefore handle null as having no coupon info.
        mModel.getCoupons(payType,cardId).compose(RxUtils.<BaseJson<CouponPayInfo>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CouponPayInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.getCouponPaySuccess(null);
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<CouponPayInfo> baseJson) {
                        if (baseJson.getStatus() == 0){
                            mRootView.getCouponPaySuccess(baseJson.getData());
                        } else {
                            mRootView.getCouponPaySuccess(null);
                        }
                    }
                });
    }
    /**
     * 账号积分查询
     */
    public void getIntegral(){
        // A null reply or null data is skipped with no callback. With status 0 and data present,
        // only the points balance from IntegralNumberInfo is passed to onGetIntegral.
        mModel.getIntegral().compose(RxUtils.<BaseJson<IntegralNumberInfo>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<IntegralNumberInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息",t.toString());
                        mRootView.showMessage("查询失败");
                    }
                    @Override
                    public void onNext(BaseJson<IntegralNumberInfo> result) {
                        if (result !=null){
                            if (result.getStatus() == 0){
                                IntegralNumberInfo integralNumberInfo = result.getData();
                                if (integralNumberInfo != null) {
                                    mRootView.onGetIntegral(integralNumberInfo.getIntegralBalance());
                                }
                            } else {
                                mRootView.showMessage(result.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 商品兑换
     * @param uuid 商品uuid
     * @param number 数量
     */
    public void goodsExchange(String uuid,int number){
        // Sends the product uuid and quantity to the model. Status 0 hands the ProductConfirmInfo
        // to onRedeemView; other statuses show the server's message.
        mModel.goodsExchange(uuid,number).compose(RxUtils.<BaseJson<ProductConfirmInfo>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ProductConfirmInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息",t.toString());
                        mRootView.showMessage("查询失败");
                    }
                    @Override
                    public void onNext(BaseJson<ProductConfirmInfo> result) {
                        if (result !=null){
                            if (result.getStatus() == 0){
                                mRootView.onRedeemView(result.getData());
                            } else {
                                mRootView.showMessage(result.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 收货地址查询
     * @param skuNo 商品条形码
     * @param provincialCode 省级行政区划代码
     */
    public void receiptAddressCheck(String skuNo,String provincialCode){
        // The success path gives the view no callback and does not use the reply's data; only a
        // non-zero status shows the server's message.
        mModel.receiptAddressCheck(skuNo,provincialCode).compose(RxUtils.<BaseJson<NobodyInfo>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NobodyInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息",t.toString());
                        mRootView.showMessage("查询失败");
                    }
                    @Override
                    public void onNext(BaseJson<NobodyInfo> baseJson0) {
                        if (baseJson0 !=null){
                            if (baseJson0.getStatus() != 0){
                                mRootView.showMessage(baseJson0.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 线上账号消费接口（通过密码）
     * @param cardId 账号编号
     * @param password 密码
     * @param deviceInfo 设备信息
     * @param currency_code 货币代码
     * @param shopNo 商家编号
     */
    public void onlineAccountConsume(long cardId, String password, String deviceInfo, String currency_code, String shopNo) {
        //获取用户的信息
        User user = UserCacheImpl.getInstance().getUser(mApplication);

        // Without a cached user no request is sent and the view receives no callback at all.
        if (user != null){
            // The password has the user's salt appended, and the result is hashed with Md5Util
            // before it reaches the model. The last model argument is passed as null.
            mModel.onlineAccountConsume(cardId, Md5Util.getMd5(password + user.getSalt()),deviceInfo,currency_code,shopNo,null)
                    .compose(RxUtils.<BaseJson<ResultConsumeInfo>>applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<ResultConsumeInfo>>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            // Network or parsing errors report the throwable's message through
                            // onFailure, then continue to the base error handling.
                            mRootView.onFailure(t.getMessage());
                            super.onError(t);
                        }

                        @Override
                        public void onNext(BaseJson<ResultConsumeInfo> resultConsumeInfoBaseJson) {
                            // Status 0 passes the ResultConsumeInfo to
                            // onlineAccountConsumeSuccess. Any other status goes to onFailure with
                            // the server's message, the same callback used for errors.
                            if (resultConsumeInfoBaseJson.getStatus() == 0){
                                mRootView.onlineAccountConsumeSuccess(resultConsumeInfoBaseJson.getData());
                            } else {
                                mRootView.onFailure(resultConsumeInfoBaseJson.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * 支付订单提交
     * @param cardId 卡片编号
     * @param tradeNumber 交易金额
     * @param payType 在线支付方式
     * @param orderTitle 订单标题
     * @param merNo 商家编号
     */
    public void payOrderApply(long cardId, int tradeNumber, String payType, String orderTitle, String merNo){
        // Only onNext is overridden, so errors are left to the base ErrorHandleSubscriber
        // handling. The trailing model argument is null.
        mModel.payOrderApply(cardId,tradeNumber,payType,orderTitle,merNo,null)
                .compose(RxUtils.<BaseJson<OrderApplyResp>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderApplyResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OrderApplyResp> orderApplyRespBaseJson) {
                        // Status 0 passes the OrderApplyResp to orderApplySuccess; other statuses
                        // go to onFailure with the server's message.
                        if (orderApplyRespBaseJson.getStatus() == 0){
                            mRootView.orderApplySuccess(orderApplyRespBaseJson.getData());
                        } else {
                            mRootView.onFailure(orderApplyRespBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询支付结果
     * @param cardNo 卡号
     * @param orderId 订单号
     * @param merNo 商家编号
     */
    public void queryPayResult(String cardNo,String orderId,String merNo){
        // Reply handling mirrors onlineAccountConsume: status 0 reaches queryPayResultSuccess,
        // while other statuses and errors reach onFailure.
        mModel.queryPayResult(cardNo,orderId,merNo).compose(RxUtils.<BaseJson<QueryPayResultResp>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryPayResultResp>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onFailure(t.getMessage());
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<QueryPayResultResp> queryPayResultRespBaseJson) {
                        if (queryPayResultRespBaseJson.getStatus() == 0){
                            mRootView.queryPayResultSuccess(queryPayResultRespBaseJson.getData());
                        } else {
                            mRootView.onFailure(queryPayResultRespBaseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four injected references are cleared, so no request
        // should be started after this point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
