/*
 * Loads data for the start screen through two independent requests. checkUpdate asks for
 * version-update information. getAdver asks for the advertisement list of a city. Both go through
 * the contract Model with RxUtils schedulers tied to the view. Each subscriber turns status 0 into
 * the view's success callback and any other status or thrown error into the matching fail
 * callback; thrown errors also go on to the injected RxErrorHandler.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.userquery;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.StartPageContract;
import com.tordevia.xiangyangtravel.mvp.model.entity.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class StartPagePresenter extends BasePresenter<StartPageContract.Model, StartPageContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    AppManager mAppManager;
    ImageLoader mImageLoader;

    public StartPagePresenter(StartPageContract.Model model, StartPageContract.View rootView) {
        super(model, rootView);
    }

    //app升级版本检测
    public void checkUpdate() {
        // The whole BaseJson is handed to checkUpdateSuccess, so the view reads the
        // VersionUpdateInfo from it; a nonzero status calls checkUpdateFail with no details.
        mModel.checkUpdate()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<VersionUpdateInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        mRootView.checkUpdateFail();
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson json) {
                        if (json.getStatus() == 0) {
                            mRootView.checkUpdateSuccess(json);
                        } else {
                            mRootView.checkUpdateFail();
                        }
                    }
                });
    }

    //获取轮播广告信息
    public void getAdver(String cityCode) {
        // A null or empty city code returns before any request, without calling either
        // advertisement callback.
        if (TextUtils.isEmpty(cityCode)) {
            return;
        }
        // The second argument is always the fixed string "1"; only the city code varies between
        // calls.
        mModel.getViewPagerAdvertisement(cityCode, "1")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<AdvertisementInfo>>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        mRootView.getAdvertisementFail();
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson json) {
                        List<AdvertisementInfo> advertisementInfoList = new ArrayList<>();
                        if (json.getStatus() == 0) {
                            // The subscriber's onNext takes a raw BaseJson, so getData must be
                            // cast to the advertisement list; a null data field reaches the view
                            // as null.
                            advertisementInfoList = (List<AdvertisementInfo>) json.getData();
                            mRootView.getAdvertisementSuccess(advertisementInfoList);
                        } else {
                            mRootView.getAdvertisementFail();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the injected fields after the BasePresenter's own onDestroy has run.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
