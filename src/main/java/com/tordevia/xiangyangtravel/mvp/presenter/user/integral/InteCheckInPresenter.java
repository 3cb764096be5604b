/*
 * Drives the points check-in screen. Each public method starts one request on the
 * UserIntegralContract model, applies RxUtils.applySchedulers bound to the view and subscribes
 * with an ErrorHandleSubscriber built from the injected mErrorHandler. getIntegral fetches the
 * balance, signIn performs the check-in and signInHome loads the check-in home data, and each
 * passes its result to the matching view callback. A response counts as success only when its
 * status is 0; other statuses show the server message, and request errors show a fixed failure
 * text. The injected fields must be set before any request and are cleared by onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.integral;

import android.app.Application;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralHomeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralNumberInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralSignInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 描述：积分签到 presenter
 *
 */
public class InteCheckInPresenter
        extends BasePresenter<UserIntegralContract.Model, UserIntegralContract.InteCheckInView> {
    /**
     * Left package-private so the injector in this package can assign it after construction; it is
     * null until then and again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public InteCheckInPresenter(UserIntegralContract.Model model, UserIntegralContract.InteCheckInView rootView) {
        super(model, rootView);
    }

    /**获取积分详情**/
    public void getIntegral() {
        // Each call creates a new subscription; nothing here cancels an earlier request or blocks
        // a repeated call.
        mModel.getIntegral()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<IntegralNumberInfo>>(mErrorHandler) {

                    // Overridden without calling super, so a failure is logged under a fixed tag
                    // and the view gets a fixed failure text.
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<IntegralNumberInfo> value) {
                        // Status 0 is the only success case. A non-zero status such as 1 shows
                        // value.getMessage(), and a null value matches neither branch, so the view
                        // gets no callback at all.
                        if (value != null && value.getStatus() == 0) {
                            IntegralNumberInfo data = value.getData();
                            // Only this method checks the payload: with null data the balance
                            // callback is skipped silently.
                            if (data != null)
                                mRootView.onGetIntegral(data.getIntegralBalance());
                        } else if (value != null) {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    /**签到**/
    public void signIn() {
        mModel.signIn()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<IntegralSignInfo>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<IntegralSignInfo> value) {
                        if (value != null && value.getStatus() == 0) {
                            IntegralSignInfo data = value.getData();
                            // Unlike getIntegral, data is passed on without a null check, so the
                            // view must accept null.
                            mRootView.onSignInView(data);
                        } else if (value != null) {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }


    /**签到主页面**/
    public void signInHome() {
        mModel.signInHome()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<IntegralHomeInfo>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<IntegralHomeInfo> value) {
                        if (value != null && value.getStatus() == 0) {
                            IntegralHomeInfo data = value.getData();
                            // Same contract as signIn: the view receives the payload as it is,
                            // possibly null.
                            mRootView.onIntegralHomeView(data);
                        } else if (value != null) {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    /**
     * Runs the base cleanup first, then drops the four injected references; a request started
     * after this point would build its subscriber with a null error handler.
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
