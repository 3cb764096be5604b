/*
 * Drives the list of the user's saved bus lines and stations. initRecyclerView builds the adapter
 * and refresh helper. Its refresh and load-more listeners check the network and login first, then
 * ask the fragment for location permission. queryCollectionLine, called separately, gets one
 * location fix, sends latitude and longitude to the model, and turns the reply into one flat list
 * of a line header, line rows, a station header and station rows. Tapping a row opens the line or
 * station detail screen, chosen by the row's item type. Location subscriptions and services are
 * released in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.busquery;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.CommonConstants;
import com.tordevia.xiangyangtravel.app.exception.LocationThrowableException;
import com.tordevia.xiangyangtravel.app.utils.NetworkUtils;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CollectionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusLineDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.StationInfoDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.CollectionLineAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.busquery.CollectionLineMainFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Also acts as the list's item-click listener, which initRecyclerView registers through the
 * helper.
 */
public class CollectionLineMainPresenter extends BasePresenter<BusQueryContract.Model, BusQueryContract.CollectionLineMainView>
        implements BaseQuickAdapter.OnItemClickListener {
    /**
     * These four fields have no access modifier, so the injector in this package can assign them
     * after construction. They are null before that and again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application   mApplication;
    ImageLoader   mImageLoader;
    AppManager    mAppManager;
    /**
     * Disposables of the location subscriptions made by queryCollectionLine, one added per call
     * and disposed in onDestroy.
     */
    private List<Disposable> mLstDisposable = new ArrayList<>();
    private RecyclerViewHelper         mRecyclerViewHelper;
    private CollectionLineAdapter      mCollectionLineAdapter;
    /**
     * Obtained from AMapLocationService.getInstance() on the first query and reused by later ones.
     */
    private AMapLocationService        mAMapLocationService;

    public CollectionLineMainPresenter(BusQueryContract.Model model, BusQueryContract.CollectionLineMainView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the injected fields are cleared and both location
        // services destroyed. The null checks cover a presenter whose initRecyclerView or
        // queryCollectionLine was never called.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
        if (mCollectionLineAdapter != null){
            mCollectionLineAdapter.destroyAMapLocationService();
        }
        if (mAMapLocationService != null){
            mAMapLocationService.destroyLocation();
        }
        // Only subscriptions that are still active are disposed, so a location request still
        // pending at teardown is stopped.
        for(Disposable disposable: mLstDisposable){
            if(!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    /**
     * 初始话 SwipeRefreshLayout
     *
     * @param mSwipeRefreshLayout       下拉刷新布局
     * @param mRecyclerView             列表
     */
    public void initRecyclerView(final SwipeRefreshLayout mSwipeRefreshLayout, RecyclerView mRecyclerView) {
        // Each call replaces the adapter and the helper, and every later helper call in this class
        // uses whichever helper was built last.
        mCollectionLineAdapter = new CollectionLineAdapter();
        // The root view is cast here and in the listeners below. The view passed in must also be a
        // BaseFragment and, for the refresh paths, a CollectionLineMainFragment, or a ClassCastException is
        // thrown when it is used.
        mCollectionLineAdapter.setFragmentManager(((BaseFragment)mRootView).getFragmentManager());
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<>()
                .setRecyclerView(mRecyclerView)
                .setSwipeRefreshLayout(mSwipeRefreshLayout)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(((BaseFragment)mRootView).getContext()))
                .setAdapter(mCollectionLineAdapter)
                .setRequestRefreshListener(() -> {
                    //检测是否有网络
                    if(!NetworkUtils.isNetWorkAvailable(mApplication)){
                        // With no network the refresh ends in the helper's network-error state,
                        // and no location is requested.
                        mRecyclerViewHelper.onRefreshNetWorkError();
                        return;
                    }
                    //判断用户是否已经登录
                    if(!LoginJudjeUtils.isLogin(((BaseFragment)mRootView).getContext())){
                        // When the user is not logged in, the login screen is opened and the
                        // refresh is reported as done with a null list.
                        IntentUtils.go2LoginGuid();
                        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
                        return;
                    }

                    ((CollectionLineMainFragment)mRootView).getLocationPermission();
                })
                .setRequestLoadMoreListener(() -> {
                    //暂未实现分页处理
                    //判断当前的网络
                    if(!NetworkUtils.isNetWorkAvailable(mApplication)){
                        // Offline load-more differs from offline refresh: it shows a message and
                        // finishes with a null list instead of the network-error state.
                        mRootView.showMessage(mApplication.getString(R.string.please_check_network));
                        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
                        return;
                    }

                    // This is the same login gate as refresh. When both checks pass, load-more
                    // makes the same permission request with no page number.
                    if(!LoginJudjeUtils.isLogin(((BaseFragment)mRootView).getContext())){
                        IntentUtils.go2LoginGuid();
                        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
                        return;
                    }

                    //获取用户位置信息
                    ((CollectionLineMainFragment)mRootView).getLocationPermission();
                })
                .setOnItemClickListener(this)
                .build();
        // 初始化刷新
        mRecyclerViewHelper.refreshing();
    }

    /**
     * 重置CollectionLineAdapter
     */
    public void clearData(){
        // Clears by reporting a finished refresh with a null list, the same call every failure
        // path in this class uses.
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the flat list built in queryCollectionLine, headers included, and the
        // cast assumes every row is a CollectionCombinationBean.
        CollectionInfo.CollectionCombinationBean dataBean = (CollectionInfo.CollectionCombinationBean) adapter.getData().get(position);

        // 1：线路，2：站点
        if(dataBean.getItemType() == 1){
            String busLineName = dataBean.getLineName();
            Intent intent = new Intent(mApplication, BusLineDetailActivity.class);
            //进行跳转
            intent.putExtra("key_bus_line_name",busLineName);
            // The line detail screen receives the line name, both terminal stations and the line
            // number under these keys, and must read them back with the same strings.
            intent.putExtra("key_bus_line_start_station",dataBean.getStartStation());
            intent.putExtra("key_bus_line_end_station",dataBean.getLastStation());
            intent.putExtra("key_bus_line_no",dataBean.getLineNo());
            ActivityUtils.startActivity(intent);
        }else if(dataBean.getItemType() == 2){
            // The station detail screen needs only the station name.
            Intent intent = new Intent(((BaseFragment)mRootView).getContext(), StationInfoDetailActivity.class);
            intent.putExtra("key_bus_station_name",dataBean.getStationName());
            ActivityUtils.startActivity(intent);
        }else{
            // For any other type, nothing is opened; the type is only logged.
            Logger.d("====>>getItemType()-->item type is "+dataBean.getItemType());
        }
    }


    public void onRefreshNetWorkError(){
        // Lets the view put the list into the network-error state, the same call the refresh
        // listener makes when offline.
        mRecyclerViewHelper.onRefreshNetWorkError();
    }

    /**
     * 根据用户位置查询收藏的线路和站点
     */
    public void queryCollectionLine() {
        //获取用户位置信息
        Observable<LatLonPoint> observable = Observable.create(emitter -> {
            // This runs inside the create block, so it happens on subscribe. With no scheduler
            // applied, that is immediately, on the thread that calls queryCollectionLine.
            if (mAMapLocationService == null) {
                mAMapLocationService = AMapLocationService.getInstance();
            }

            // The listener bridges the callback-based location service into this observable,
            // turning a fix into one emission or a failure into an error.
            mAMapLocationService.setOnceLocationLatest(true).init(((BaseFragment)mRootView).getContext(), new AMapLocationService.AMapLocationUtilsListener() {
                @Override
                public void onLocationSuccess(double mLongitude, double mLatitude, String mAddress) {
                    if(emitter.isDisposed()){
                        emitter.onNext(new LatLonPoint(CommonConstants.LATITUDE, CommonConstants.LONGITUDE));
                    }else{
                        // LatLonPoint takes latitude first, while this callback gives longitude
                        // first, so the two arguments are passed in swapped order.
                        emitter.onNext(new LatLonPoint(mLatitude, mLongitude));
                    }
                    emitter.onComplete();
                }

                @Override
                public void onLocationError(String mLocationError) {
                    // A failed fix reaches the observer's onError below, which finishes the list
                    // with no data.
                    emitter.onError(new LocationThrowableException("定位出现错误"));
                    emitter.onComplete();
                }

                @Override
                public void onLocationChanged(AMapLocation mAMapLocation) {

                }
            }).startLocation();
        });

        // onComplete turns the refresh indicator off as soon as location finishes, independent of
        // the model request started in onNext.
        observable.subscribe(new Observer<LatLonPoint>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so that onDestroy can dispose a location request that is still pending.
                mLstDisposable.add(d);
            }

            @Override
            public void onNext(LatLonPoint latLonPoint) {
                if(latLonPoint != null){
                    Logger.d("====>>latitude:"+latLonPoint.getLatitude()+"-->longitude:"+latLonPoint.getLongitude());
                    // Coordinates go to the model as strings made by String.valueOf, latitude
                    // first; for example 32.0 becomes "32.0".
                    mModel.queryCollectionInfo(String.valueOf(latLonPoint.getLatitude()), String.valueOf(latLonPoint.getLongitude())).compose(RxUtils.
                            applySchedulersNoLoading(mRootView))
                            .subscribe(new ErrorHandleSubscriber<BaseJson<CollectionInfo>>(mErrorHandler){
                                @Override
                                public void onError(Throwable t) {
                                    super.onError(t);
                                    // After the error handler has reported the failure, the list
                                    // is finished with null.
                                    mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
                                }

                                @Override
                                public void onNext(BaseJson<CollectionInfo> baseJson) {
                                    // A reply that is not successful finishes the list with null,
                                    // the same as an error.
                                    if(baseJson.isSuccess()){
                                        CollectionInfo collectionInfo = baseJson.getData();
                                        List<CollectionInfo.CollectionCombinationBean> lstLineInfoEntity = collectionInfo.getLineList();
                                        List<CollectionInfo.CollectionCombinationBean> lstCommonly = collectionInfo.getStationList();
                                        List <CollectionInfo.CollectionCombinationBean> data = new ArrayList<>();

                                        // With 2 lines and 3 stations the list becomes line
                                        // header, L1, L2, station header, S1, S2, S3, seven rows
                                        // in all. A null or empty group adds neither its header
                                        // nor its rows, so with no stations the list is three
                                        // rows.
                                        if(lstLineInfoEntity != null && lstLineInfoEntity.size() > 0){
                                            CollectionInfo.CollectionCombinationBean header
                                                    = new CollectionInfo.CollectionCombinationBean(true, ((BaseFragment)mRootView).getContext().getResources().getString(R.string.bus_line));
                                            for(CollectionInfo.CollectionCombinationBean bean : lstLineInfoEntity){
                                                // The item types set here, 1 for lines and 2 for
                                                // stations, are what onItemClick branches on.
                                                bean.setItemType(1);
                                            }
                                            data.add(header);
                                            data.addAll(lstLineInfoEntity);
                                        }

                                        if(lstCommonly != null && lstCommonly.size() > 0){
                                            for(CollectionInfo.CollectionCombinationBean bean: lstCommonly){
                                                bean.setItemType(2);
                                            }

                                            CollectionInfo.CollectionCombinationBean header
                                                    = new CollectionInfo.CollectionCombinationBean(true, ((BaseFragment)mRootView).getContext().getResources().getString(R.string.bus_station));
                                            data.add(header);
                                            data.addAll(lstCommonly);
                                        }

                                        // If both groups are empty, this passes an empty list
                                        // rather than null.
                                        mRecyclerViewHelper.doRefreshedCanNotLoadMore(data);
                                    }else{
                                        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
                                    }
                                }
                            });
                }
            }

            @Override
            public void onError(Throwable e) {
                mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
            }

            @Override
            public void onComplete() {
                Logger.d("====>>定位完成<====");
                setRecyclerViewRefresh(false);
            }
        });
    }

    public void setRecyclerViewRefresh(boolean refresh){
        // Turns the swipe indicator on or off; queryCollectionLine calls it with false once
        // location completes.
        mRecyclerViewHelper.setRefresh(refresh);
    }

    public void setRefreshedCanNotLoadMore(){
        // The same null-list finish as clearData, exposed under a second name for the view.
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }
}
