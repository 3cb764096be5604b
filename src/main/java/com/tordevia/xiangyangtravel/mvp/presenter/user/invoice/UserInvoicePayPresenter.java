/*
 * Drives the invoice payment view. It reads the wallet balance, issues an electronic invoice,
 * loads coupons, applies for a payment order, pays from the balance with a password, and queries
 * the payment result. Each method sends one model request through RxUtils.applySchedulers with the
 * view, then turns the reply into a view call: status 0 counts as success and any other status as
 * failure. Failures of payOrderApply, onlineAccountConsume and queryPayResult reach onFailure
 * tagged 2, 3 and 4, so the view can tell which step failed. The request methods read the injected
 * fields, so they rely on injection having happened and onDestroy not yet having run.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.invoice;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.constants.SPManager;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponPayInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceApplyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceRequestParam;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UserInvoicePayPresenter extends BasePresenter<InvoiceContract.Model, InvoiceContract.PagerInvoicePayView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public UserInvoicePayPresenter(InvoiceContract.Model model, InvoiceContract.PagerInvoicePayView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Calls super first and then clears the injected references. After this, mApplication is
        // null for any code that still reads it.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 钱包余额账户查询
     */
    public void getAccountBalance() {
        // On success, the balance is saved through SPManager with the application context before
        // the view is told. The stored value and the displayed value therefore match.
        mModel.getAccountBalance().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<OnlineAcountInfo> listBaseJson) {
                if (listBaseJson.getStatus() == 0) {
                    OnlineAcountInfo onlineAcountInfo = listBaseJson.getData();
                    //保存余额
                    SPManager.getInstance().saveAccountBalance(mApplication, onlineAcountInfo.getAcountBalance());
                    mRootView.getBalanceSuccess(onlineAcountInfo.getAcountBalance());
                } else {
                    mRootView.showMessage(listBaseJson.getMessage());
                }
            }

            // Logs the error and shows a fixed failure text, then calls super so the
            // RxErrorHandler still receives the error.
            @Override
            public void onError(Throwable t) {
                Log.d("返回错误信息", t.toString());
                mRootView.showMessage("请求失败");
                super.onError(t);
            }
        });
    }


    /**
     * 电子发票开具
     *
     * @param invoiceRequestParam
     */
    public void getApplyInfo(InvoiceRequestParam invoiceRequestParam) {
        mModel.applyInvoice(invoiceRequestParam).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<InvoiceApplyInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<InvoiceApplyInfo> listBaseJson) {
                // A null reply produces no view call at all.
                if (listBaseJson != null) {
                    if (listBaseJson.getStatus() == 0) {
                        mRootView.onInvoiceOpenView(listBaseJson.getData());
                    } else {
                        mRootView.showMessage(listBaseJson.getMessage());
                    }
                }
            }

            // No super call here, so this failure stays away from the RxErrorHandler; only the
            // fixed text is shown.
            @Override
            public void onError(Throwable t) {
                Log.d("返回错误信息", t.toString());
                mRootView.showMessage("查询失败");
            }
        });
    }


    /**
     * 优惠卷
     *
     * @param orderType
     * @param orderId
     */
    public void getCoupons(int orderType, long orderId) {
        mModel.getCoupons(orderType, orderId).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<CouponPayInfo>>(mErrorHandler) {
            // Both a non-zero status and a request error pass null to getCouponPaySuccess. The
            // view therefore gets null rather than a failure callback and must handle it.
            @Override
            public void onNext(BaseJson<CouponPayInfo> couponPayInfoBaseJson) {
                if (couponPayInfoBaseJson.getStatus() == 0) {
                    mRootView.getCouponPaySuccess(couponPayInfoBaseJson.getData());
                } else {
                    mRootView.getCouponPaySuccess(null);
                }

            }

            @Override
            public void onError(Throwable t) {
                mRootView.getCouponPaySuccess(null);
                super.onError(t);
            }
        });
    }

    /**
     * 订单申请
     */
    public void payOrderApply(long orderId, int orderType, String payType, String couponId) {
        // Has no onError override, so request errors go only to the RxErrorHandler. onFailure with
        // tag 2 fires only for a reply whose status is non-zero.
        mModel.payOrderApply(orderId, orderType, payType, couponId, null, null).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<OrderApplyResp>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<OrderApplyResp> orderApplyRespBaseJson) {
                if (orderApplyRespBaseJson.getStatus() == 0) {
                    mRootView.orderApplySuccess(orderApplyRespBaseJson.getData());
                } else {
                    mRootView.onFailure(2, orderApplyRespBaseJson.getMessage());
                }
            }
        });
    }

    /**
     * 余额支付
     *
     * @param orderId
     * @param paypass
     * @param couponId
     * @param actualPay
     */
    public void onlineAccountConsume(long orderId, String paypass, String couponId, String actualPay) {
        // Without a cached user there is no salt, so the method returns silently: no request is
        // sent and the view gets no callback.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (user != null) {
            // The password is joined directly to the user's salt before hashing. For example,
            // paypass "123456" with salt "ab" gives "123456ab", and its Md5Util digest is what the
            // model receives; the plain password is never passed to the model.
            String md5Pass = String.format("%s%s", paypass, user.getSalt());
            mModel.onlineAccountConsume(orderId, Md5Util.getMd5(md5Pass), couponId, actualPay, null, null).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<ResultConsumeInfo>>(mErrorHandler) {
                @Override
                public void onNext(BaseJson<ResultConsumeInfo> accountConsumeResuletBaseJson) {
                    if (accountConsumeResuletBaseJson.getStatus() == 0) {
                        mRootView.onlineAccountConsumeSuccess(accountConsumeResuletBaseJson.getData());
                    } else {
                        mRootView.onFailure(3, accountConsumeResuletBaseJson.getMessage());
                    }
                }

                // Reports the error to the view with tag 3 first, then passes it to the
                // RxErrorHandler through super. The view receives t.getMessage() as is, even when
                // it is null.
                @Override
                public void onError(Throwable t) {
                    mRootView.onFailure(3, t.getMessage());
                    super.onError(t);
                }
            });
        }
    }

    /**
     * 查询支付结果
     */
    public void queryPayResult(String orderId, String payType, String request) {
        mModel.queryPayResult(orderId, payType, request).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<QueryPayResultResp>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<QueryPayResultResp> queryPayResultRespBaseJson) {
                if (queryPayResultRespBaseJson.getStatus() == 0) {
                    mRootView.queryPayResultSuccess(queryPayResultRespBaseJson.getData());
                } else {
                    mRootView.onFailure(4, queryPayResultRespBaseJson.getMessage());
                }
            }

            // Same pattern as the balance payment, using tag 4: the view is notified first, then
            // the RxErrorHandler through super.
            @Override
            public void onError(Throwable t) {
                mRootView.onFailure(4, t.getMessage());
                super.onError(t);
            }
        });
    }
}
