/*
 * Drives the account top-up screen by turning view requests into model calls and model replies
 * into view callbacks. Each public method gets an observable from the model, composes it with
 * RxUtils.applySchedulers bound to the view, and subscribes an ErrorHandleSubscriber built on the
 * injected RxErrorHandler. A reply that passes the success check goes to a success callback on the
 * view. Any other reply hands its message to a failure callback, and thrown errors go to the error
 * handler. The four injected fields are set after construction and cleared in onDestroy, so
 * requests belong between those two points.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.account;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.MinConsumInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountRechargeActivityContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AccountRechargeActivityPresenter extends BasePresenter<AccountRechargeActivityContract.Model, AccountRechargeActivityContract.View> {
    /**
     * Set by the members injector after the constructor returns, so it is still null inside the
     * constructor; every subscriber below is built from it.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;

    public AccountRechargeActivityPresenter(AccountRechargeActivityContract.Model model, AccountRechargeActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * description 获取最低消费
     */
    public void getMinConsum() {
        // Success here is decided by isSuccess() rather than by status 0 as in the other requests,
        // and thrown errors go straight to the error handler because no onError override is added.
        mModel.getMinConsum().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<MinConsumInfo>>(mErrorHandler) {

            @Override
            public void onNext(BaseJson<MinConsumInfo> baseJson) {
                if (baseJson.isSuccess()) {
                    MinConsumInfo info = baseJson.getData();
                    // getData is read without a null check, so a successful reply must carry a
                    // MinConsumInfo.
                    mRootView.getMinConsum(info.getLeastAmount());
                } else {
                    mRootView.onFailure(baseJson.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on the four injected fields read null, so no request should be started after
        // onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * description 申请订单
     */
    public void orderApply(long amount, int payType) {
        // The amount and pay type reach the model unchanged. Status 0 passes the order data to
        // orderApplySuccess, and any other status passes the server message to orderApplyFail.
        mModel.orderApply(amount, payType).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<OrderApplyResp>>(mErrorHandler) {

            @Override
            public void onError(Throwable t) {
                // The log comes first, so the throwable is recorded before super.onError hands it
                // to the shared error handler.
                Log.d("返回错误信息", t.toString());
                super.onError(t);
            }

            @Override
            public void onNext(BaseJson<OrderApplyResp> jsonBean) {
                if (jsonBean.getStatus() == 0) {
                    mRootView.orderApplySuccess(jsonBean.getData());
                } else {
                    mRootView.orderApplyFail(jsonBean.getMessage());
                }
            }
        });

    }

    /**
     * description 校验充值是否符合条件
     */
    public void payAmountValidate(long amount) {
        // This reply carries no typed data, so only its status decides the outcome. 0 calls
        // payAmountValidateSuccess with no arguments, and anything else sends the message to
        // onFailure.
        mModel.payAmountValidate(amount).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

            @Override
            public void onError(Throwable t) {
                Log.d("返回错误信息", t.toString());
                super.onError(t);
            }

            @Override
            public void onNext(BaseJson jsonBean) {
                if (jsonBean.getStatus() == 0) {
                    mRootView.payAmountValidateSuccess();
                } else {
                    mRootView.onFailure(jsonBean.getMessage());
                }
            }
        });

    }

    /**
     * description 查询充值结果
     */
    public void queryPayResult(String ordNo, String channel, String thdOrdTm) {
        // The three strings go to the model unchanged. Status 0 hands the result to
        // queryPayResultSuccess, while a non-zero status reports its message through
        // orderApplyFail, the same failure callback that orderApply uses.
        mModel.queryPayResult(ordNo, channel, thdOrdTm).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<QueryPayResultResp>>(mErrorHandler) {

            @Override
            public void onError(Throwable t) {
                Log.d("返回错误信息", t.toString());
                super.onError(t);
            }

            @Override
            public void onNext(BaseJson<QueryPayResultResp> jsonBean) {
                if (jsonBean.getStatus() == 0) {
                    mRootView.queryPayResultSuccess(jsonBean.getData());
                } else {
                    mRootView.orderApplyFail(jsonBean.getMessage());
                }
            }
        });

    }
}
