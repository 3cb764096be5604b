/*
 * Backs the online account screen with three separate requests: the wallet balance, the refund
 * configuration and the refund confirmation. Each request goes from the model through an RxUtils
 * scheduler transformer into an ErrorHandleSubscriber. Only status 0 reaches the view's data
 * callback. For any other status the balance and confirmation requests show the server's message,
 * while the refund configuration request calls nothing on the view. None of the three overrides
 * onError.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.account;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.refund.UserRefundInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.OnlineAccountContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 在线账户: 余额查询、退款配置和退款确权
 */
public class OnlineAccountPresenter extends BasePresenter<OnlineAccountContract.Model, OnlineAccountContract.View> {
    /**
     * Shared by all three subscribers, so it must be injected before any request starts.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public OnlineAccountPresenter(OnlineAccountContract.Model model, OnlineAccountContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 钱包余额账户查询
     */
    public void getAccountBalance() {
        // On success only the balance value is read out of the returned account info and passed
        // on, not the whole object.
        mModel.getAccountBalance().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<OnlineAcountInfo> baseJson) {
                if (baseJson.getStatus() == 0) {
                    mRootView.getAccountBalanceSuccess(baseJson.getData().getAcountBalance());
                } else {
                    mRootView.showMessage(baseJson.getMessage());
                }
            }
        });
    }

    /**
     * 退款配置
     */
    public void getRefundConfig() {
        // This request alone uses applySchedulersNoLoading; the balance and confirmation requests
        // use applySchedulers.
        mModel.getRefundConfig().compose(RxUtils.applySchedulersNoLoading(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<UserRefundInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<UserRefundInfo> baseJson) {
                // There is no else branch, so a non-zero status gives neither a callback nor a
                // message for this request.
                if (baseJson.getStatus() == 0) {
                    mRootView.getRefundConfig(baseJson.getData());
                }
            }
        });
    }

    /**
     * 账户退款确权
     */
    public void onRefundInfoConfirm() {
        // The result has the same UserRefundInfo type as the configuration request but goes to the
        // separate onAccountRefund callback.
        mModel.accountBalanceRefundConfirmInfo().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<UserRefundInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<UserRefundInfo> baseJson) {
                if (baseJson.getStatus() == 0) {
                    // The data is forwarded whole, unlike the balance request, which extracts a
                    // single field.
                    mRootView.onAccountRefund(baseJson.getData());
                } else {
                    mRootView.showMessage(baseJson.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown; all three request methods read the error handler, so none
        // of them should be called after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
