/*
 * Runs account migration requests for the view: moving the balance, moving by phone number and
 * moving the user account. Each method sends the caller's AccountShiftParam to the model and
 * composes the call with RxUtils.applySchedulers on the view. It then subscribes an
 * ErrorHandleSubscriber with the same three outcomes. Thrown errors show a fixed message, a
 * non-zero status shows the server message, and status 0 fires a method-specific success callback.
 * The presenter keeps no request state of its own, and its injected fields are cleared in
 * onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.account;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.AccountShiftParam;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountShiftContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AccountShiftPresenter extends BasePresenter<AccountShiftContract.Model, AccountShiftContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;

    public AccountShiftPresenter(AccountShiftContract.Model model, AccountShiftContract.View rootView) {
        super(model, rootView);
    }

    /**
     * description 账户余额转移
     */
    public void onAccountShift(AccountShiftParam param) {
        // The param goes to the model unchanged, so the caller must fill it first. Status 0 is
        // reported through onShiftRequest.
        this.mModel.accountBalaceMove(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NobodyInfo>>(mErrorHandler) {


                    @Override
                    public void onError(Throwable t) {
                        // The fixed text is shown before super.onError passes the throwable to the
                        // shared handler.
                        mRootView.showMessage("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<NobodyInfo> jsonBean) {
                        // Only status 0 counts as success; every other status puts the server's
                        // message on screen.
                        if (jsonBean.getStatus() == 0) {
                            mRootView.onShiftRequest();
                        } else {
                            mRootView.showMessage(jsonBean.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the injected fields are null, so the three request methods should not be
        // called once the presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * description 手机号迁移
     */
    public void onPhoneShift(AccountShiftParam param) {
        // This uses the model's accountBalaceMoveQuery call, not accountBalaceMove as in
        // onAccountShift. Status 0 fires onPhoneTaskSuccess.
        this.mModel.accountBalaceMoveQuery(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NobodyInfo>>(mErrorHandler) {


                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<NobodyInfo> jsonBean) {
                        if (jsonBean.getStatus() == 0) {
                            mRootView.onPhoneTaskSuccess();
                        } else {
                            mRootView.showMessage(jsonBean.getMessage());
                        }
                    }
                });
    }

    /**
     * description 账户迁移
     */
    public void onUserShift(AccountShiftParam param) {
        // This sends the param to the same model call as onPhoneShift. Only the success callback,
        // onUserTaskSuccess, differs, so what the request does depends entirely on how the caller
        // fills the param.
        this.mModel.accountBalaceMoveQuery(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NobodyInfo>>(mErrorHandler) {


                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<NobodyInfo> jsonBean) {
                        // As in the other two methods, a non-zero status shows the server message
                        // and fires no task callback.
                        if (jsonBean.getStatus() == 0) {
                            mRootView.onUserTaskSuccess();
                        } else {
                            mRootView.showMessage(jsonBean.getMessage());
                        }
                    }
                });
    }
}
