/*
 * Backs the points-product detail screen. goodsDetail loads one product, getIntegral fetches the
 * account's points balance, and goodsExchange redeems a quantity of a product. On status 0 the
 * results go to onProductInfoView, onGetIntegral and onRedeemView respectively. goodsDetail and
 * goodsExchange log transport errors and show a fixed failure text, and they show the server
 * message for any non-zero status. getIntegral shows nothing for a non-zero status.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.integral;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralNumberInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductConfirmInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductDetailInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 积分商品详情: 商品详情、账号积分和商品兑换
 */
public class ProductInfoPresenter extends BasePresenter<UserIntegralContract.Model, UserIntegralContract.ProductInfoView> {
    /**
     * Every subscriber here is built with it, so it must be injected before any of the three
     * calls.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public ProductInfoPresenter(UserIntegralContract.Model model, UserIntegralContract.ProductInfoView rootView) {
        super(model, rootView);
    }

    /**
     * 积分商品详情
     */
    public void goodsDetail(String goodsId) {
        // The explicit type argument on applySchedulers fixes the transformer's element type to
        // the model's BaseJson<ProductDetailInfo> so the subscriber type matches.
        mModel.goodsDetail(goodsId).compose(RxUtils.<BaseJson<ProductDetailInfo>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ProductDetailInfo>>(mErrorHandler) {
                    // This override replaces the subscriber's default error handling; the error is
                    // logged under a fixed tag and the view shows a fixed message.
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<ProductDetailInfo> result) {
                        // Status 0 passes the product data unchanged; any other status shows the
                        // server's message.
                        if (result.getStatus() == 0) {
                            mRootView.onProductInfoView(result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 账号积分查询
     */
    public void getIntegral() {
        // Uses the NoLoading transformer variant, unlike the detail and exchange requests.
        mModel.getIntegral().compose(RxUtils.<BaseJson<IntegralNumberInfo>>applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<IntegralNumberInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<IntegralNumberInfo> result) {
                        // Both conditions must hold: status 0 with null data produces no callback,
                        // and so does any non-zero status, so the view keeps its previous balance.
                        if (result.getStatus() == 0 && result.getData() != null) {
                            mRootView.onGetIntegral(result.getData().getIntegralBalance());
                        }
                    }
                });
    }

    /**
     * 商品兑换
     */
    public void goodsExchange(String goodsId, int number) {
        // goodsId and number are forwarded unchanged; for example, a request for 3 units sends 3
        // to the model.
        mModel.goodsExchange(goodsId, number).compose(RxUtils.<BaseJson<ProductConfirmInfo>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ProductConfirmInfo>>(mErrorHandler) {
                    // Same error handling as goodsDetail: the error is logged and the identical
                    // fixed text is shown.
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<ProductConfirmInfo> result) {
                        // On status 0 the confirmation data goes to onRedeemView; otherwise the
                        // server message is shown and onRedeemView is not called.
                        if (result.getStatus() == 0) {
                            mRootView.onRedeemView(result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
