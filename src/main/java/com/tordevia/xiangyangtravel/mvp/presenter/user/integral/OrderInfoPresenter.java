/*
 * Runs three independent requests for the integral order detail screen: load an order's details by
 * id, look up its delivery traces by order number, and confirm receipt by id. Each call sends the
 * model's BaseJson stream through RxUtils.applySchedulers bound to the view. On status 0 the
 * result goes to a dedicated view callback; any other status shows the server message. The calls
 * share only the injected fields, which are set after construction and cleared in onDestroy.
 * queryExpress differs from the other two: its error path calls super.onError first, so
 * mErrorHandler's handling applies before the fixed failure message.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.integral;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.PostTracesInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.OrderDetailInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OrderInfoPresenter extends BasePresenter<UserIntegralContract.Model, UserIntegralContract.OrderInfoView>{

    /**
     * Handed to each of the three subscribers. Package access lets the injector set it.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public OrderInfoPresenter(UserIntegralContract.Model model, UserIntegralContract.OrderInfoView rootView) {
        super(model, rootView);
    }

    // 订单详情查询
    public void orderDetail(String orderId){
        // The order id is passed to the model unchanged.
        mModel.orderDetail(orderId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderDetailInfo>>(mErrorHandler) {
                    // Rxjava 中断
                    @Override
                    public void onError(Throwable e) {
                        // Logged and shown locally. Without super.onError, the base subscriber's
                        // handling through mErrorHandler is bypassed.
                        Log.d("返回错误信息",e.toString());
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<OrderDetailInfo> value) {
                        if (value != null){
                            // On status 0 the OrderDetailInfo goes to onOrderInfo as received, so
                            // it may be null. Any other status shows the server message.
                            if (value.getStatus() == 0){
                                mRootView.onOrderInfo(value.getData());
                            }else {
                                mRootView.showMessage(value.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Takes an order number rather than the order id used by orderDetail and confirmReceipt. The
     * resulting PostTracesInfo goes to onMailOrder.
     */
    public void queryExpress(String order_no){
        mModel.queryExpress(order_no)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PostTracesInfo>>(mErrorHandler) {
                    // Rxjava 中断
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so mErrorHandler handles the error, and the
                        // view then still shows the fixed failure message.
                        super.onError(e);
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<PostTracesInfo> value) {
                        if (value.getStatus() == 0){
                            mRootView.onMailOrder(value.getData());
                        }else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    /**
     * The NobodyInfo payload is never read. Success only triggers onConfirmReceipt, which takes no
     * arguments.
     */
    public void confirmReceipt(String orderId){
        mModel.confirmReceipt(orderId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NobodyInfo>>(mErrorHandler) {
                    // Rxjava 中断
                    @Override
                    public void onError(Throwable e) {
                        Log.d("返回错误信息",e.toString());
                        // Logged and shown as the same fixed failure message used by the other
                        // requests in this class.
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<NobodyInfo> value) {
                        if (value != null){
                            if (value.getStatus() == 0){
                                mRootView.onConfirmReceipt();
                            }else {
                                mRootView.showMessage(value.getMessage());
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the four injected references are cleared. No request
        // should be started after this, because its subscriber would receive a null mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
