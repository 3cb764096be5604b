/*
 * Drives the online car-hailing screen and its payment steps. Each public method asks the model
 * for a server call, runs it through the RxUtils scheduler transformer bound to the view, and
 * turns the reply into view callbacks. The cached user from UserCacheImpl gates several calls and
 * supplies the token, phone and salt they send. Failures reach the view through onFailure with an
 * int that marks which step failed, while super.onError passes the throwable on to the shared
 * RxErrorHandler. The dependency fields are set after construction by the injector and cleared in
 * onDestroy, so requests belong between those points.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.constants.SPManager;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponPayInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.NetCarUrlInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.NetCarToken;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.ResultNetCarEx;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.travel.NetCarAContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class NetCarAPresenter extends BasePresenter<NetCarAContract.Model, NetCarAContract.View> {
    /**
     * Package-private so the injector in this package can assign them; all four are null until
     * injection.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public NetCarAPresenter(NetCarAContract.Model model, NetCarAContract.View rootView) {
        super(model, rootView);
    }

    /**
     * On status 0 the balance is written to SPManager before the view is told, so anything reading
     * the stored value after getBalanceSuccess sees the new figure. A nonzero status shows the
     * server's message instead.
     */
    public void getAccountBalance() {
        mModel.getAccountBalance().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<OnlineAcountInfo> baseResp) {
                        if (baseResp.getStatus() == 0) {
                            OnlineAcountInfo result=baseResp.getData();
                            SPManager.getInstance().saveAccountBalance(mApplication,result.getAcountBalance());
                            mRootView.getBalanceSuccess(result.getAcountBalance());
                        } else {
                            mRootView.showMessage(baseResp.getMessage());
                        }
                    }

                    // Logs the throwable, shows a fixed failure text, then lets the error handler
                    // process it.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("返回错误信息", e.toString());
                        mRootView.showMessage("请求失败");
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取网约车跳转链接
     */
    public void getNetCarUrl() {
        // With no cached user the request is skipped without any view callback or login redirect.
        if (UserCacheImpl.getInstance().getUser(mApplication) == null) {
            return;
        }
        mModel.getNetCardUrl().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NetCarUrlInfo>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<NetCarUrlInfo> baseResp) {
                        if (baseResp.getStatus() == 0) {
                            mRootView.getNetCardUrlSuccess(baseResp.getData());
                        } else if (baseResp.getStatus() == 1100010 || baseResp.getStatus() == 1100014) {
                            IntentUtils.tokenInvalid(mApplication,baseResp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("返回错误信息", e.toString());
                        super.onError(e);
                    }
                });

    }

    /***
     * 网约车获取token
     */

    public void getNetCarToken(String lugId) {
        // Unlike getNetCarUrl, a missing user sends the app to the login guide before returning.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (user == null) {
            IntentUtils.go2LoginGuid();
            return;
        }
        mModel.getNetCarToken(user.getToken(), lugId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultNetCarEx<NetCarToken>>(mErrorHandler) {

                    // The error handler runs first, then the view gets failure code 1, the same
                    // code used for a status "2" reply.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onFailure(1,e.getMessage());
                    }

                    @Override
                    public void onNext(ResultNetCarEx<NetCarToken> resultJsonNetCar) {
                        NetCarToken resultJson = resultJsonNetCar.getData();
                        // The status is a string matched by switch: "0" delivers the token, "1"
                        // reports an invalid token and "2" a parameter check failure. Any other
                        // value, such as " 0" with a space, falls to the empty default and the
                        // view hears nothing.
                        switch (resultJson.getStatus()) {
                            case "0":
                                mRootView.getNetCardToken(resultJson);
                                break;
                            case "1":
                                mRootView.onTokenInvalid();
                                break;
                            case "2":
                                mRootView.onFailure(1,"参数校验失败");
                                break;
                            default:

                        }
                    }
                });
    }

    public void getUserInfo() {
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (user == null) {
            IntentUtils.go2LoginGuid();
            return;
        }
        mModel.getUserInfo(user.getPhone())
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {

                    // On success the fresh user replaces the cached one before the event is
                    // posted, so a subscriber to the "net_car_tokenisnull" tag that reads the
                    // cache gets the new data. The event body is an empty string; only the tag
                    // distinguishes it. A failed reply is only logged.
                    @Override
                    public void onNext(BaseJson<User> baseResp) {
                        if (baseResp.isSuccess()) {
                            User userInfo = baseResp.getData();
                            UserCacheImpl.getInstance().saveUser(mApplication, userInfo);
                            EventBus.getDefault().post("", "net_car_tokenisnull");
                        } else {
                            Logger.d("====>>getUserInfo()-->>获取用户信息失败");
                        }
                    }
                });
    }

    /**
     * Failure code 2 marks the payment-order step, and the last model argument is passed as null
     * here. Only status replies reach onFailure; a transport error goes to the error handler
     * alone.
     */
    public void payOrderApply(long orderNo, int payType, String machineNum, String tradeType, String payProductCode) {
        mModel.payOrderApply(orderNo, payType, machineNum, tradeType, payProductCode, null)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderApplyResp>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<OrderApplyResp> qrJsonResult) {
                        if (qrJsonResult.getStatus() == 0) {
                            mRootView.orderApplySuccess(qrJsonResult.getData());
                        } else {
                            mRootView.onFailure(2, qrJsonResult.getMessage());
                        }
                    }
                });
    }

    /**
     * Code 4 is sent both for a nonzero status and for a thrown error; in the error case it is
     * sent before the error handler runs.
     */
    public void queryPayResult(String initTransPayNo, String initTransDate, String initTransOrderNum) {
        mModel.queryPayResult(initTransPayNo, initTransDate, initTransOrderNum)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryPayResultResp>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<QueryPayResultResp> qrJsonResult) {
                        if (qrJsonResult.getStatus() == 0) {
                            mRootView.queryPayResultSuccess(qrJsonResult.getData());
                        } else {
                            mRootView.onFailure(4, qrJsonResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onFailure(4, e.getMessage());
                        super.onError(e);
                    }
                });
    }

    /**
     * The password is not sent as typed: it is joined with the cached user's salt and hashed with
     * MD5, so payPwd "123456" and salt "ab" send the digest of "123456ab". Without a cached user
     * the call returns with no callback. Failures use code 3.
     */
    public void onlineAccountConsume(long orderNum, String payPwd, String transNum, String payChannelCode, String classFiredTrans) {
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (user == null) {
            return;
        }
        mModel.onlineAccountConsume(orderNum, Md5Util.getMd5(payPwd + user.getSalt()), transNum, payChannelCode, classFiredTrans, null)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ResultConsumeInfo>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<ResultConsumeInfo> baseResp) {
                        if (baseResp.getStatus() == 0) {
                            mRootView.onlineAccountConsumeSuccess(baseResp.getData());
                        } else {
                            mRootView.onFailure(3, baseResp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onFailure(3, e.getMessage());
                        super.onError(e);
                    }
                });
    }

    /**
     * Every outcome ends in one getCouponPaySuccess call: the coupon data on status 0, and null on
     * a nonzero status or an error. The view must therefore read null as no coupon data rather
     * than wait for a separate failure callback.
     */
    public void getCoupons(int orderAmt, long feeTypeSeq) {
        mModel.getCoupons(orderAmt, feeTypeSeq).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CouponPayInfo>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<CouponPayInfo> qrJsonResult) {
                        if (qrJsonResult.getStatus() == 0) {
                            mRootView.getCouponPaySuccess(qrJsonResult.getData());
                        } else {
                            mRootView.getCouponPaySuccess(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.getCouponPaySuccess(null);
                        super.onError(e);
                    }
                });
    }


    /**
     * Clears the injected references after the base teardown; from here on all four fields are
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
