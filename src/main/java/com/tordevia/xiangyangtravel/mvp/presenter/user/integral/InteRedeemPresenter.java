/*
 * Loads the data for the integral redeem screen through three separate model calls: the user's
 * integral balance, a list of advertisement entries and a paged list of recommended products. Each
 * request follows the same path. The model returns a BaseJson stream, RxUtils.applySchedulers
 * binds it to the root view, and an ErrorHandleSubscriber sends the data to a view callback when
 * the status is 0, or shows the server message for any other status. The three loaders share no
 * state and can be called in any order. Each one passes mErrorHandler to its subscriber, and that
 * field is set by field injection after construction and cleared in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.integral;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralNumberInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductIntegralInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InteRedeemPresenter extends BasePresenter<UserIntegralContract.Model, UserIntegralContract.InteRedeemView>{

    /**
     * Package access lets InteRedeemPresenter_MembersInjector, in the same package, assign this
     * field directly. Each of the three subscribers created below receives it.
     */
    RxErrorHandler mErrorHandler;
    /**
     * Set by field injection along with the other three fields, and reset to null in onDestroy.
     */
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public InteRedeemPresenter(UserIntegralContract.Model model, UserIntegralContract.InteRedeemView rootView) {
        super(model, rootView);
    }

    /**
     * On success only the integral balance from the returned info reaches the view, not the whole
     * object.
     */
    public void getIntegral(){
        mModel.getIntegral()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<IntegralNumberInfo>>(mErrorHandler) {
                    // Rxjava 中断
                    @Override
                    public void onError(Throwable e) {
                        // Because this override does not call super.onError, the base subscriber's
                        // handling through mErrorHandler is skipped. The error is only logged and
                        // the view shows a fixed failure message.
                        Log.d("返回错误信息",e.toString());
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<IntegralNumberInfo> value) {
                        // A null envelope is dropped silently, so the view gets neither a callback
                        // nor a message.
                        if (value != null){
                            // Only status 0 counts as success. Any other status, for example 1,
                            // shows the server's message instead of data.
                            if (value.getStatus() == 0){
                                IntegralNumberInfo info = value.getData();
                                // A success that carries no data triggers no callback, so the view
                                // keeps whatever balance it already shows.
                                if (info != null){
                                    mRootView.onGetIntegral(info.getIntegralBalance());
                                }
                            }else {
                                mRootView.showMessage(value.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * The advertisement list is passed to the view as received, so on success it may be null or
     * empty.
     */
    public void getIntegralAdv(){
        mModel.getIntegralAdv()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<AdvertisementInfo>>>(mErrorHandler) {
                    // Rxjava 中断
                    @Override
                    public void onError(Throwable e) {
                        Log.d("返回错误信息",e.toString());
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<List<AdvertisementInfo>> value) {
                        if (value != null){
                            if (value.getStatus() == 0){
                                mRootView.onGetIntegralAdv(value.getData());
                            }else {
                                mRootView.showMessage(value.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * page and size go to the model unchecked, so working out which page to request next is left
     * to the caller. The list returned for that page goes to onGetRecommendView.
     */
    public void goodsRecommendList(int page,int size){
        mModel.goodsRecommendList(page,size)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ProductIntegralInfo>>>(mErrorHandler) {
                    // Rxjava 中断
                    @Override
                    public void onError(Throwable e) {
                        Log.d("返回错误信息",e.toString());
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<List<ProductIntegralInfo>> value) {
                        if (value != null){
                            if (value.getStatus() == 0){
                                mRootView.onGetRecommendView(value.getData());
                            }else {
                                mRootView.showMessage(value.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Runs the base cleanup first, then drops the four injected references. No loader should be
     * called after this, because new subscribers would receive a null mErrorHandler.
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
