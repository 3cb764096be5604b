/*
 * Loads one page of the points record list for the record view. integralRecordList passes page,
 * pageSize and type unchanged to the model, applies RxUtils.applySchedulers for the view and hands
 * a status-0 response's data to onRecordView. Other statuses show the server message, and request
 * errors are logged and shown as a fixed failure text. onDestroy releases the injected references.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.integral;

import android.app.Application;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralNumberInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 描述：积分记录 List presenter
 *
 */
public class InteRecordListPresenter
        extends BasePresenter<UserIntegralContract.Model, UserIntegralContract.InteRecordView> {
    /**
     * Set by InteRecordListPresenter_MembersInjector after construction; the subscriber in
     * integralRecordList is built from it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public InteRecordListPresenter(UserIntegralContract.Model model, UserIntegralContract.InteRecordView rootView) {
        super(model, rootView);
    }

    /**获取积分记录 List**/
    public void integralRecordList(int page, int pageSize, int type) {
        // No range checks on the paging values; whatever the caller passes, for example page 1
        // with pageSize 10, reaches the model as given.
        mModel.integralRecordList(page,pageSize, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<IntegralNumberInfo>>(mErrorHandler) {

                    // Overridden without calling super, so a failure only logs and shows the fixed
                    // text.
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<IntegralNumberInfo> value) {
                        // A null value matches neither branch, and on success data goes to the
                        // view without a null check.
                        if (value != null && value.getStatus() == 0) {
                            mRootView.onRecordView(value.getData());
                        } else if (value != null) {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    /**
     * Base cleanup runs before the four fields are cleared, leaving the presenter unusable for
     * further requests.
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
