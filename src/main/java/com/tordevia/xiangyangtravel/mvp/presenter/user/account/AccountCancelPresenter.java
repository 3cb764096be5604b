/*
 * Drives the account-cancellation screen through three separate server calls: a status query, a
 * request for an SMS code, and a cancellation application that carries that code. Each call takes
 * an Observable from the model, composes it with RxUtils.applySchedulers for the view, and
 * subscribes with an ErrorHandleSubscriber bound to the injected RxErrorHandler. A response status
 * of 0 triggers the matching success callback on the view, and any other status shows the server's
 * message. Nothing here enforces an order among the three calls.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.account;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserCancelInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.setting.AccountCancelContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * Description:账户注销  P层
 * ================================================
 */
public class AccountCancelPresenter extends BasePresenter<AccountCancelContract.Model, AccountCancelContract.View> {
    /**
     * Package-private so the members injector in the same package can assign it after
     * construction; every request method builds its subscriber with this handler, so it must be
     * set before any of them runs.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public AccountCancelPresenter(AccountCancelContract.Model model, AccountCancelContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only the status-0 branch passes the UserCancelInfo payload on; transport or parsing errors
     * go only to the error handler, because onError is not overridden here.
     */
    public void query() {
        mModel.accountLogoutQuery()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserCancelInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UserCancelInfo> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.onCancelSuccess(baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    public void getCode() {
        mModel.accountLogoutSms()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NobodyInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<NobodyInfo> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.onCancelCodeSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * The code is forwarded to the model unchanged; nothing here checks that getCode ran first or
     * that the code is non-empty.
     */
    public void apply(String code) {
        mModel.accountLogoutApply(code)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NobodyInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<NobodyInfo> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.onCancelApplySuccess();

                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base teardown, so the presenter no longer holds
        // application-scoped objects once its view is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
