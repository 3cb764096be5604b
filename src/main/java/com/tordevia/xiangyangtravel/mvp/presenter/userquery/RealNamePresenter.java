/*
 * Submits real-name verification through the Model and reports the result to the View. goRealName
 * sends the given params. On status 0 it treats the response data as the updated User, stores it
 * in UserCacheImpl with the injected Application, and then tells the View it succeeded. Any other
 * status, or a transport error, becomes goRealNameFail. The injected fields are set after
 * construction and cleared by onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.userquery;

import android.app.Application;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.RealNameContract;
import com.tordevia.xiangyangtravel.mvp.model.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.model.entity.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.ReakNameParams;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 描述：实名认证 的具体实现
 */
public class RealNamePresenter extends BasePresenter<RealNameContract.Model, RealNameContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public RealNamePresenter(RealNameContract.Model model, RealNameContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 功能描述:实名认证接口
     */
    public void goRealName(ReakNameParams params) {
        mModel.goRealName(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        // Transport failures give the View a fixed message instead of a server
                        // one, and the error is still passed on to the RxErrorHandler afterwards.
                        mRootView.goRealNameFail("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.getStatus() == 0) {
                            // The response type is raw, so the data is cast to User. The cache is
                            // saved before goRealNameSuccess, so the View finds the updated user
                            // if it looks it up there.
                            User user = (User) baseJson.getData();
                            UserCacheImpl.getInstance().saveUser(mApplication, user);
                            mRootView.goRealNameSuccess();
                        } else {
                            // A non-zero status passes the server's own message through to the
                            // View unchanged.
                            mRootView.goRealNameFail(baseJson.getMessage());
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
