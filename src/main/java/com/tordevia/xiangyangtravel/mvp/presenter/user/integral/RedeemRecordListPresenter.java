/*
 * Loads one page of the user's points redemption records and passes it to the view. myExchangeList
 * asks the model for the page, runs the stream through RxUtils.applySchedulers bound to the view,
 * and branches on the response status: 0 sends the record list to onGetRedeemListView, and any
 * other status shows the server's message. The four helper fields are set from outside after
 * construction and cleared in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.integral;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductRedeemInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 积分兑换记录
 */
public class RedeemRecordListPresenter extends BasePresenter<UserIntegralContract.Model, UserIntegralContract.RedeemRecordView> {
    /**
     * Package-private so the factory in this package can assign them after the constructor runs;
     * they are null until then and again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public RedeemRecordListPresenter(UserIntegralContract.Model model, UserIntegralContract.RedeemRecordView rootView) {
        super(model, rootView);
    }

    /**
     * page and pageSize go to the model unchanged, with no range check here.
     */
    public void myExchangeList(int page, int pageSize) {
        mModel.myExchangeList(page, pageSize).compose(RxUtils.<BaseJson<List<ProductRedeemInfo>>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ProductRedeemInfo>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<List<ProductRedeemInfo>> result) {
                        if (result.getStatus() == 0) {
                            mRootView.onGetRedeemListView(result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
