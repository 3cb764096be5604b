/*
 * Fetches the integral rule information through a single model call and sends it to the view. On
 * status 0 the IntegralRuleInfo goes to onGetRuleView; any other status shows the server message.
 * The injected fields are assigned after construction and cleared in onDestroy, so
 * signExChangeRule is meant to be called between those two points.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.integral;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralRuleInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InteSignRulePresenter extends BasePresenter<UserIntegralContract.Model, UserIntegralContract.InteRuleView>{

    /**
     * Package access lets InteSignRulePresenter_MembersInjector assign this field. It is passed to
     * the subscriber created in signExChangeRule.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public InteSignRulePresenter(UserIntegralContract.Model model, UserIntegralContract.InteRuleView rootView) {
        super(model, rootView);
    }

    public void signExChangeRule(){
        mModel.signExChangeRule()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<IntegralRuleInfo>>(mErrorHandler) {
                    // Rxjava 中断
                    @Override
                    public void onError(Throwable e) {
                        // Handled here without super.onError, so the error is only logged and the
                        // view gets a fixed failure message.
                        Log.d("返回错误信息",e.toString());
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<IntegralRuleInfo> value) {
                        // A null envelope produces no view call at all.
                        if (value != null){
                            if (value.getStatus() == 0){
                                // The data is forwarded unchecked, so a successful response
                                // without data hands null to the view.
                                mRootView.onGetRuleView(value.getData());
                            }else {
                                mRootView.showMessage(value.getMessage());
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
