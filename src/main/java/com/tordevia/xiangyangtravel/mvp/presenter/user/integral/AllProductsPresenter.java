/*
 * Loads the points-mall product categories and product lists for a view. Each query takes the
 * model's observable, passes it through RxUtils.applySchedulers with the view, and subscribes with
 * an ErrorHandleSubscriber built from mErrorHandler. That subscriber sends successful data to the
 * view or shows a message. The four fields are filled in after construction, so mErrorHandler must
 * be set before either query runs, and onDestroy clears them again.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.integral;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralProductInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductCategoryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AllProductsPresenter extends BasePresenter<UserIntegralContract.Model, UserIntegralContract.AllProductsView> {

    /**
     * Package-private so the injector in this package can assign it after construction; it is null
     * before that and again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public AllProductsPresenter(UserIntegralContract.Model model, UserIntegralContract.AllProductsView rootView) {
        super(model, rootView);
    }

    /**
     * 查询积分商城商品分类
     */
    public void allGoodsSort(){
        // A null reply is ignored. Status 0 sends the category list to onProductCategoryView, and
        // any other status shows the server's message through showMessage.
        mModel.allGoodsSort().compose(RxUtils.<BaseJson<List<ProductCategoryInfo>>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ProductCategoryInfo>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Transport or parsing failures log the throwable and show a fixed failure
                        // text; this override does not call super.onError.
                        Log.d("返回错误信息",t.toString());
                        mRootView.showMessage("查询失败");
                    }
                    @Override
                    public void onNext(BaseJson<List<ProductCategoryInfo>> result) {
                        if (result !=null){
                            if (result.getStatus() == 0){
                                mRootView.onProductCategoryView(result.getData());
                            } else {
                                mRootView.showMessage(result.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 查询积分商城商品列表
     * @param status 商品出售状态
     * @param sortId 商品分类编号
     * @param integralNumber 积分数量
     */
    public void goodsList(int status,int sortId,int integralNumber){
        // The three arguments go to the model unchanged. The reply is handled like the category
        // query, with status 0 passing the IntegralProductInfo to onProductListView.
        mModel.goodsList(status,sortId,integralNumber).compose(RxUtils.<BaseJson<IntegralProductInfo>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<IntegralProductInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息",t.toString());
                        mRootView.showMessage("查询失败");
                    }
                    @Override
                    public void onNext(BaseJson<IntegralProductInfo> result) {
                        if (result !=null){
                            if (result.getStatus() == 0){
                                mRootView.onProductListView(result.getData());
                            } else {
                                mRootView.showMessage(result.getMessage());
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped, so the presenter
        // should not start new queries after this point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
