/*
 * Loads the list of network-point types and a paged list of points near a given position,
 * reporting each to the view. allThePointTypes runs without a loading indicator. allThePoints
 * packs its arguments into a NetworkPointParam and uses the loading variant of the schedulers.
 * Both treat status 0 as success, but they differ in how they handle missing data and failures.
 * The four injected fields are released in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.point.NetworkPointInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.point.PointTypeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.point.NetworkPointParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.NetworkPointContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 网点查询：网点类型和按位置、类型分页的网点列表。
 */
public class NetworkPointPresenter extends BasePresenter<NetworkPointContract.Model, NetworkPointContract.View> {
    /**
     * These four fields are package-private so NetworkPointPresenter_MembersInjector can set them
     * after construction.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public NetworkPointPresenter(NetworkPointContract.Model model, NetworkPointContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取全部网点类型
     */
    public void allThePointTypes() {
        mModel.allThePointTypes()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<PointTypeInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<PointTypeInfo>> baseJson) {
                        // Status 0 alone is not enough here: the type list must also be non-null
                        // before it reaches the view.
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            mRootView.onPointTypeSuccess(baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取网点信息，page 为 1 时替换列表
     */
    public void allThePoints(String latitude, String longitude, int pointType, int page, int count) {
        // Latitude and longitude travel as strings and are not parsed or range-checked here. Page
        // and count are copied without checks.
        NetworkPointParam param = new NetworkPointParam();
        param.setNowLatitude(latitude);
        param.setNowLongitude(longitude);
        param.setPointbusinessType(pointType);
        param.setPage(page);
        param.setCount(count);
        mModel.allThePoints(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<NetworkPointInfo>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // After the error handler has run, the view is switched to its empty
                        // state.
                        super.onError(t);
                        mRootView.onRecyclerEmptyView();
                    }

                    @Override
                    public void onNext(BaseJson<List<NetworkPointInfo>> baseJson) {
                        // Only status 0 is checked here, so a null data body is passed to
                        // onPointSuccess as is. The requested page is passed along with it.
                        if (baseJson.getStatus() == 0) {
                            mRootView.onPointSuccess(baseJson.getData(), page);
                        } else {
                            // A non-zero status goes to onPointFailure rather than showMessage,
                            // unlike allThePointTypes.
                            mRootView.onPointFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the four references are released. A call after
        // this would give a null handler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
