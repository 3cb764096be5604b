/*
 * Drives the bus transfer search with the AMap SDK instead of a model: poiSearch looks up a
 * keyword as a start or end point, and searchRoute asks for bus routes between two chosen POIs.
 * Both first check the network through mApplication and report netWorkFail when offline, then
 * start an asynchronous SDK search whose listener answers the view later. isEnd travels with the
 * POI results so the view knows which end the list is for. Listeners drop replies once
 * mApplication or mRootView is null, since onDestroy clears mApplication before the SDK may
 * answer.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.busquery;

import android.app.Application;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.CommonConstants;
import com.tordevia.xiangyangtravel.app.utils.NetworkUtils;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.TurnByTurnContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 公交换乘：按关键字查起终点(高德 POI)，再按起终点查公交换乘方案(高德路径规划)
 */
public class TurnByTurnPresenter extends BasePresenter<TurnByTurnContract.Model, TurnByTurnContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Only the view is given; there is no model, and both searches call the SDK directly.
     */
    public TurnByTurnPresenter(TurnByTurnContract.View rootView) {
        super(rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * @param isEnd 查的是终点(true)还是起点(false)
     */
    public void poiSearch(String keyword, boolean isEnd) {
        // Needs mApplication, so this must not run before the factory has set it; when offline it
        // returns before any SDK object is built.
        if (!NetworkUtils.isNetWorkAvailable(mApplication)) {
            mRootView.netWorkFail();
            return;
        }
        // No category string is given; the city is CommonConstants.CURRENT_CITY, and
        // setCityLimit(true) keeps results inside it.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", CommonConstants.CURRENT_CITY);
        query.setCityLimit(true);
        PoiSearch poiSearch = new PoiSearch(mApplication, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // The reply comes later; after onDestroy has cleared mApplication the result is
                // ignored instead of reaching a closed screen.
                if (mRootView == null || mApplication == null) {
                    return;
                }
                // Success needs code 1000 and at least one POI; any other code, a null result or
                // an empty list becomes a message built from the string resource with the keyword
                // filled in.
                if (rCode == 1000 && result != null && result.getPois() != null && !result.getPois().isEmpty()) {
                    mRootView.poiSearchSuccess(result.getPois(), isEnd);
                } else {
                    mRootView.poiSearchFail(mApplication.getString(R.string.turn_by_turn_no_poi, keyword));
                }
            }

            // Single-item lookups are never started here, so this callback stays empty.
            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {
            }
        });
        // Returns at once; results arrive only through the listener above.
        poiSearch.searchPOIAsyn();
    }

    /**
     * start and end must be non-null, since their LatLonPoint is read when the query is built.
     */
    public void searchRoute(PoiItem start, PoiItem end) {
        if (!NetworkUtils.isNetWorkAvailable(mApplication)) {
            mRootView.netWorkFail();
            return;
        }
        RouteSearch routeSearch = new RouteSearch(mApplication);
        routeSearch.setRouteSearchListener((result, errorCode) -> {
            // Same guard as the POI listener: a reply after teardown is dropped.
            if (mRootView == null || mApplication == null) {
                return;
            }
            // Success needs code 1000 and a non-empty path list; anything else shows the fixed
            // no-route message.
            if (errorCode == 1000 && result != null && result.getPaths() != null && !result.getPaths().isEmpty()) {
                mRootView.searchRouteSuccess(result);
            } else {
                mRootView.searchRouteFail(mApplication.getString(R.string.turn_by_turn_no_route));
            }
        });
        // Bus route query from start to end, in BUS_DEFAULT mode, in the current city.
        routeSearch.calculateBusRouteAsyn(new RouteSearch.BusRouteQuery(
                new RouteSearch.FromAndTo(start.getLatLonPoint(), end.getLatLonPoint()),
                RouteSearch.BUS_DEFAULT, CommonConstants.CURRENT_CITY, 0));
    }
}
