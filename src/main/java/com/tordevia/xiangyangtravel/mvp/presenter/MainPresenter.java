/*
 * Serves the main screen with three independent requests: update check, customer service hotline
 * list and disabled functions. Each one goes through the model with the no-loading scheduler
 * transform and reaches the view only when the response status is 0. Any other status is dropped
 * without a message, and request errors go to mErrorHandler. The injected fields are set after
 * construction and cleared in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CustomSerHotLineInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.MainContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * MainPresenter_MembersInjector's setters write these fields after construction, which is why
     * they are package-private; they are null inside the constructor.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * describe 主页检查更新
     */
    public void checkUpdate() {
        // Unlike the other two methods, this one passes the whole BaseJson to the view instead of
        // only its data, so the view also gets the status and message.
        mModel.checkUpdate()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<VersionUpdateInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<VersionUpdateInfo> baseJson) {
                        if (baseJson.getStatus()==0) {
                            mRootView.checkUpdateSuccess(baseJson);
                        }
                    }
                });
    }

    /**
     *  @describe 获取客服热线
     */
    public void getCSHList() {
        mModel.getCSHList()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<CustomSerHotLineInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<CustomSerHotLineInfo>> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.onCSHListSuccess(baseJson.getData());
                        }
                    }
                });
    }

    /**
     * 查询关闭的功能列表
     */
    public void getDisableFunctions() {
        // The list of function names goes to the view as returned, with no filtering or null
        // check.
        mModel.getDisableFunctions()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<String>> baseJson) {
                        if(baseJson.getStatus() == 0) {
                            mRootView.onDisableFunctions(baseJson.getData());
                        }
                    }
                });
    }

    /**
     * Clears the injected references after super.onDestroy. Do not start requests after this
     * point, because each one passes mErrorHandler to its subscriber.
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
