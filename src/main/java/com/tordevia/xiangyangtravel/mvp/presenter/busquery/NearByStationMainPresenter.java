/*
 * Runs the nearby-stations list. initRecyclerView builds a swipe-refresh list, and its refresh
 * action asks the hosting fragment for location permission instead of querying at once.
 * queryNearByStations takes a latitude and longitude. It fills the list through
 * mRecyclerViewHelper and also passes the same stations to the view through sendPoiItems.
 * initRecyclerView must run before the other public methods, because each of them dereferences
 * mRecyclerViewHelper.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.busquery;

import android.app.Application;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.MainNearByStationAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.busquery.NearByStationMainFragment;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 附近站点：下拉刷新时重新定位，再按定位结果查询附近站点
 */
public class NearByStationMainPresenter extends BasePresenter<BusQueryContract.Model, BusQueryContract.NearByStationMainView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Created in initRecyclerView and null until then. It owns the list and refresh state for
     * every later call.
     */
    private RecyclerViewHelper mRecyclerViewHelper;
    /**
     * Kept so that onDestroy can stop the adapter's location service.
     */
    private MainNearByStationAdapter mAdapter;

    public NearByStationMainPresenter(BusQueryContract.Model model, BusQueryContract.NearByStationMainView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the injected references so the presenter holds
        // none after destruction.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
        // The adapter exists only if initRecyclerView ran, so a presenter destroyed before that
        // skips the location-service shutdown.
        if (mAdapter != null) {
            mAdapter.destroyLocationService();
        }
    }

    public void initRecyclerView(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        mAdapter = new MainNearByStationAdapter();
        // The view must be a BaseFragment, and a NearByStationMainFragment for the refresh
        // listener below; any other view type throws ClassCastException here or on the first
        // pull-to-refresh.
        mAdapter.setFragmentManager(((BaseFragment) mRootView).getFragmentManager());
        // A pull-to-refresh only triggers the fragment's location-permission request; the station
        // query happens later, in queryNearByStations. The spinner colour is given as RGB 47, 233,
        // 189.
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<>()
                .setRecyclerView(recyclerView)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(recyclerView.getContext()))
                .setAdapter(mAdapter)
                .setRequestRefreshListener(() -> ((NearByStationMainFragment) mRootView).requestLocationPermission())
                .build();
        // Put into the refreshing state as soon as the helper is built, so the screen starts out
        // refreshing without a user gesture.
        mRecyclerViewHelper.refreshing();
    }

    /**
     * 按定位的纬度、经度查询附近站点
     */
    public void queryNearByStations(String latitude, String longitude) {
        // Coordinates are passed latitude first, then longitude, with null as the fourth argument.
        // The NoLoading scheduler variant is used because the swipe spinner already shows
        // progress.
        mModel.getSearchBusStationNearBy(mApplication, latitude, longitude, null)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<NearSiteInfo>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to mErrorHandler; the list is then
                        // switched to its server-error state so the spinner does not stay active.
                        super.onError(t);
                        mRecyclerViewHelper.onRefreshServerError();
                    }

                    @Override
                    public void onNext(BaseJson<List<NearSiteInfo>> baseJson) {
                        // On a failed response code the list is refreshed with null and
                        // sendPoiItems is not called, so the view keeps whatever stations it had
                        // before.
                        if (baseJson.isSuccess()) {
                            // Nearby results come as one page, so the refresh also turns off
                            // load-more.
                            mRecyclerViewHelper.doRefreshedCanNotLoadMore(baseJson.getData());
                            mRootView.sendPoiItems(baseJson.getData());
                        } else {
                            mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
                        }
                    }
                });
    }

    public void onRefreshNetWorkError() {
        // Lets the view report a network failure that happens before any query, for example when
        // location cannot be obtained, by sending it to the list's network-error state.
        mRecyclerViewHelper.onRefreshNetWorkError();
    }

    public void setRecyclerViewRefresh(boolean refresh) {
        // true or false is passed straight to the helper, so the view can start or stop the
        // spinner itself.
        mRecyclerViewHelper.setRefresh(refresh);
    }
}
