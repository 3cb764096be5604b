/*
 * Sends a balance-refund request for the signed-in user and reports the outcome to the view.
 * onRefundApply reads the cached user and builds a RefundApplyParams with the order ids, the
 * amount and a salted, hashed trading password. It then subscribes to the model's refund call
 * through the scheduler and error-handler chain. Injected fields are set after construction and
 * cleared in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.account;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.RefundApplyParams;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountRefundContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AccountRefundPresenter extends BasePresenter<AccountRefundContract.Model, AccountRefundContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;

    public AccountRefundPresenter(AccountRefundContract.Model model, AccountRefundContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * description 申请退款
     */
    public void onRefundApply(String orderIds, int refundAmount, String password) {
        // mApplication must already be injected here. With no cached user there is no salt, so the
        // method returns without a request and without telling the view.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (user == null) return;
        RefundApplyParams params = new RefundApplyParams();
        params.setOrderIdList(orderIds);
        params.setRefundAmount(refundAmount);
        // The raw password is never put into the params. It is joined with the user's salt first,
        // so password "abc" and salt "xy" pass "abcxy" to Md5Util.getMd5.
        params.setTradingPassword(Md5Util.getMd5(password + user.getSalt()));
        this.mModel.accountBalanceRefundApply(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NobodyInfo>>(mErrorHandler) {


                    @Override
                    public void onError(Throwable t) {
                        // A fixed message is shown before the error handler runs, so the view
                        // reports thrown errors as well.
                        mRootView.showMessage("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<NobodyInfo> jsonBean) {
                        // Only status 0 counts as success. The view then gets a fixed success text
                        // instead of the server message.
                        if (jsonBean.getStatus() == 0) {
                            mRootView.onRefundApplySuccess("退款申请成功");
                        } else {
                            mRootView.showMessage(jsonBean.getMessage());
                        }
                    }
                });
    }
}
