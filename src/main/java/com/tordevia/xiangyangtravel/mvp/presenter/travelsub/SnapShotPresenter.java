/*
 * Runs the three requests of the safety snapshot page: the snapshot categories, the user's real
 * name for the form, and the final submission. Each method takes an observable from the model,
 * composes it with an RxUtils transformer bound to the view, and subscribes with an
 * ErrorHandleSubscriber. That subscriber sends stream errors to mErrorHandler, while onNext
 * inspects the BaseJson status. The two lookups use applySchedulersNoLoading and the submission
 * uses applySchedulers. The calls are independent of each other, and each answer reaches the view
 * through its own callback.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.PhotoTypeListEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairRecordInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.PhotoUploadParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.SnapShotContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 安全随手拍上传：随手拍类型、实名信息和提交。
 */
public class SnapShotPresenter extends BasePresenter<SnapShotContract.Model, SnapShotContract.View> {
    /**
     * Package-private so SnapShotPresenter_MembersInjector can assign it after construction.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public SnapShotPresenter(SnapShotContract.Model model, SnapShotContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 随手拍类型
     */
    public void getShotType() {
        mModel.getShotType()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PhotoTypeListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PhotoTypeListEntity> baseJson) {
                        // Example: a reply with status 0 but null data shows the message rather
                        // than calling onPhotoType.
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            mRootView.onPhotoType(baseJson.getData().getShotTypeList());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 实名信息，用于填写姓名
     */
    public void realName() {
        mModel.realName()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RepairRecordInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<RepairRecordInfo> baseJson) {
                        // Unlike getShotType, a status-0 reply with null data does nothing at all;
                        // neither a name nor a message reaches the view.
                        if (baseJson.getStatus() == 0) {
                            if (baseJson.getData() != null) {
                                mRootView.getRealName(baseJson.getData().getRealName());
                            }
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 提交随手拍
     */
    public void safePhoto(PhotoUploadParam param) {
        mModel.safePhoto(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NobodyInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<NobodyInfo> baseJson) {
                        // Only the status is checked; the NobodyInfo body is never read, so a
                        // status-0 reply counts as success even when data is null.
                        if (baseJson.getStatus() == 0) {
                            mRootView.onSubmitSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown; a request started later would hand its subscriber a null
        // handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
