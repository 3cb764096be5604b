/*
 * Fetches the upload notice text for the safety snapshot page and passes it to the protocol view,
 * or shows the server message on a failed reply. It uses the same SnapShotContract.Model as
 * SnapShotPresenter but talks to a ProtocolView. The four package-level fields are filled by its
 * own injector and cleared in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.PhotoProtocolEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.SnapShotContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 安全随手拍上传须知。
 */
public class SnapShotProPresenter extends BasePresenter<SnapShotContract.Model, SnapShotContract.ProtocolView> {
    /**
     * Package-private so SnapShotProPresenter_MembersInjector can write it; null before injection
     * and after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public SnapShotProPresenter(SnapShotContract.Model model, SnapShotContract.ProtocolView rootView) {
        super(model, rootView);
    }

    /**
     * 获取上传须知
     */
    public void getUpRemark() {
        mModel.getUpRemark()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PhotoProtocolEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PhotoProtocolEntity> baseJson) {
                        // Needs status 0 and a non-null body. Example: status 0 with null data
                        // ends in showMessage. Stream errors skip onNext and go to mErrorHandler.
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            mRootView.onGetProtocol(baseJson.getData().getRemark());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; calling getUpRemark after this would subscribe with a
        // null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
