/*
 * Drives the repair home screen by loading three lists from the model: service types from
 * typeIcon, banner items from banner, and the list from nets. Each request runs through
 * RxUtils.applySchedulersNoLoading with the view. On a response with status 0 the data goes to the
 * matching view callback; on any other status the server message is shown instead. Transport
 * failures are first handled by the shared RxErrorHandler and then shown as a message. The four
 * fields are set after construction by the members injector and cleared in onDestroy, so injection
 * must happen before any request method is called.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.repair;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairBannerInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairNetInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairTypeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RepairServiceContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RepairHomePresenter extends BasePresenter<RepairServiceContract.Model, RepairServiceContract.View> {

    /**
     * The fields are package-private so the injector class in this package can assign them
     * directly after the constructor has run.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public RepairHomePresenter(RepairServiceContract.Model model, RepairServiceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The parent teardown runs first. Nulling the fields afterwards drops this presenter's
        // references to the application-wide handler, manager, loader and context.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches the service types. Like the other two requests here, it uses the NoLoading scheduler
     * variant, unlike most of the calls in RepairRecordsPresenter.
     */
    public void repairTypes() {
        mModel.typeIcon()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<RepairTypeInfo>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the RxErrorHandler process the failure first. The
                        // view then also gets the throwable's message, which Java allows to be
                        // null.
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<List<RepairTypeInfo>> repairTypes) {
                        // Only status 0 counts as success. With status 1, for example, getData is
                        // never read and the view shows getMessage instead. On success the list is
                        // handed on without a null or empty check.
                        if (repairTypes.getStatus() == 0) {
                            mRootView.getTypeSuccess(repairTypes.getData());
                        } else {
                            mRootView.showMessage(repairTypes.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches banner entries. It follows the same status-0 rule and error path as repairTypes,
     * ending in getBannerSuccess.
     */
    public void repairBanner() {
        mModel.banner()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<RepairBannerInfo>>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<List<RepairBannerInfo>> repairBanners) {
                        if (repairBanners.getStatus() == 0) {
                            mRootView.getBannerSuccess(repairBanners.getData());
                        } else {
                            mRootView.showMessage(repairBanners.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the nets list with the same success and failure handling, ending in getNetsSuccess.
     */
    public void repairNet() {
        mModel.nets()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<RepairNetInfo>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<List<RepairNetInfo>> repairNets) {
                        if (repairNets.getStatus() == 0) {
                            mRootView.getNetsSuccess(repairNets.getData());
                        } else {
                            mRootView.showMessage(repairNets.getMessage());
                        }
                    }
                });
    }

}
