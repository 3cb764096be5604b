/*
 * Runs AMap bus-line and bus-station searches through one lazily created shared instance. Chained
 * setters store keyword, search type, city code, paging and listeners; busLineSearch or
 * busStationSearch then builds a query from those fields, keeps it as the current query and starts
 * an asynchronous search with this object as listener. The callbacks drop or downgrade results for
 * older queries, store the result and report data, no data or an error code, then completion.
 * Settings and listeners persist across searches until changed.
 */
package com.tordevia.xiangyangtravel.mvp.model.service.am.impl;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.busline.BusStationQuery;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.app.constants.CommonConstants;
import com.tordevia.xiangyangtravel.mvp.model.service.am.AMBusService;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 封装高德地图公交模块
 */
public class AMBusServiceImpl implements BusLineSearch.OnBusLineSearchListener, BusStationSearch.OnBusStationSearchListener, AMBusService {
    /**
     * These values match the typeCode the callbacks pass to onNoData and onSearchError: 1 for line
     * searches, 2 for station searches.
     */
    public static final int SEARCH_TYPE_BUS_LINE = 1;
    public static final int SEARCH_TYPE_BUS_STATION = 2;


    /*==================属性=======================*/
    //设置搜索关键字
    private String mKeyWord;
    //设置要搜索的公交类型
    private BusLineQuery.SearchType mBusLineSearchType;
    //设置搜索的范围，必传
    private String mCityCode = CommonConstants.CURRENT_CITY;//默认当前地区
    //设置分页参数
    private int mPageSize = 10;
    /**
     * Paging starts at size 10, page 0, and is applied only to line queries, not to station
     * queries.
     */
    private int mPageNumber = 0;
    //公共线路搜索管
    private BusLineQuery mBusLineQuery;
    //公共站点搜索管
    private BusStationQuery mBusStationQuery;
    //公共线路搜索结果
    private BusLineResult mBusLineResult;
    //公共站点搜索结果
    private BusStationResult mBusStationResult;
    //公共线路搜索结果回调
    private AMBusLineServiceResultListener mAmBusLineServiceResultListener;
    //公共站点搜索结果的回调
    private AMBusStationServiceResultListener mAmBusStationServiceResultListener;

    /*==============单例=================*/
    private AMBusServiceImpl() {
    }

    //静态内部类实现单例
    public static AMBusServiceImpl getInstance() {
        // The holder class is initialized on first access, so the instance is created lazily and
        // only once, even when the first calls are concurrent.
        return AMBusLineServiceImplHolder.INSTANCE;
    }

    private static class AMBusLineServiceImplHolder {
        private static final AMBusServiceImpl INSTANCE = new AMBusServiceImpl();
    }

    /**
     * SEARCH_TYPE_BUS_LINE=1:抽象公共搜索
     */
    public void busLineSearch(Context context) {
        // Builds the query only from the shared fields, so values left from an earlier search are
        // reused unless reset. The new query replaces mBusLineQuery, so an older line result whose
        // query is not equal to it fails the check in onBusLineSearched and is reported as
        // onNoData(1).
        showParams();
        //搜索公交或者相关条件的公交时方式这样使用
        mBusLineQuery = new BusLineQuery(mKeyWord, mBusLineSearchType, mCityCode);
        mBusLineQuery.setPageSize(mPageSize);//分页信息
        mBusLineQuery.setPageNumber(mPageNumber);
        BusLineSearch busLineSearch = new BusLineSearch(context, mBusLineQuery);
        // The SDK answers through onBusLineSearched, which throws unless a line listener has been
        // set.
        busLineSearch.setOnBusLineSearchListener(this);
        //使用异步搜索公交
        busLineSearch.searchBusLineAsyn();
    }

    /**
     * SEARCH_TYPE_BUS_STATION=2:搜索所要类型的公交站点
     */
    public void busStationSearch(Context context) {
        showParams();
        // Replacing mBusStationQuery makes an older pending station result, unless its query is
        // equal, fail the check in onBusStationSearched and be dropped.
        mBusStationQuery = new BusStationQuery(mKeyWord, mCityCode);
        BusStationSearch busStationSearch = new BusStationSearch(context, mBusStationQuery);
        busStationSearch.setOnBusStationSearchListener(this);
        busStationSearch.setQuery(mBusStationQuery);
        //根据情况使用异步还是同步
        busStationSearch.searchBusStationAsyn();
    }

    private void showParams() {
        Logger.d("====>>mKeyWord:" + mKeyWord
                + "-->mCityCode:" + mCityCode
                + "-->mPageSize:" + mPageSize
                + "-->mPageNumber:" + mPageNumber + "-->");
    }

    //---------------------------------------------------------------

    /**
     * 获取公交搜索请求类
     */
    public BusLineQuery getBusLineQuery() {
        // Null until the first busLineSearch; afterwards the most recently built line query.
        return mBusLineQuery;
    }

    /**
     * 获取公交站点的搜索
     */
    public BusStationQuery getBusStationQuery() {
        return mBusStationQuery;
    }

    /**
     * 公交搜索的返回结果
     */
    public BusLineResult getBusLineResult() {
        // Updated only when a matching line-name result has at least one line; no-data and error
        // responses leave the previous result in place.
        return mBusLineResult;
    }

    /**
     * 获取公交站点搜索的结果
     */
    public BusStationResult getBusStationResult() {
        // Updated for every station response not dropped as stale, including error and empty ones,
        // so it may be null.
        return mBusStationResult;
    }

    //---------------------------------------------------------------

    /**
     * 设置接收公交线路查询的结果
     */
    @Override
    public void onBusLineSearched(BusLineResult busLineResult, int rCode) {
        // With no listener registered, this callback throws NullPointerException.
        if (mAmBusLineServiceResultListener != null) {
            // Only rCode 1000 counts as success; other codes go to onSearchError(1, rCode), then
            // onComplete.
            if (rCode == 1000) {
                if (busLineResult != null//查询结果不为空
                        && busLineResult.getQuery() != null//搜索的类型参数不为空
                        && busLineResult.getQuery().equals(mBusLineQuery)) {//与当前的查询一致
                    // Any category other than BY_LINE_NAME is reported through onNoData(1) and
                    // onComplete, then returns here.
                    if (busLineResult.getQuery().getCategory() != BusLineQuery.SearchType.BY_LINE_NAME) {//只处理按线路名称的搜索
                        mAmBusLineServiceResultListener.onNoData(1);
                        mAmBusLineServiceResultListener.onComplete();
                        return;
                    }
                    // Data needs at least one page and a non-empty line list; for example
                    // pageCount 2 with an empty list goes to onNoData(1).
                    if (busLineResult.getPageCount() > 0
                            && busLineResult.getBusLines() != null
                            && busLineResult.getBusLines().size() > 0) {
                        // Stored before the listener runs, so getBusLineResult already returns it
                        // there.
                        mBusLineResult = busLineResult;
                        List<BusLineItem> busLineItems = busLineResult.getBusLines();//取得搜索到的公交车结果
                        if (busLineItems == null) {
                            return;
                        }
                        mAmBusLineServiceResultListener.onBusLineSearched(busLineItems);
                    } else {
                        //没有获取到数据-1公交线路
                        mAmBusLineServiceResultListener.onNoData(1);
                    }
                } else {
                    //没有获取到数据-1公交线路
                    mAmBusLineServiceResultListener.onNoData(1);
                }
            } else {
                //有错误-1公交线路-错误代码
                mAmBusLineServiceResultListener.onSearchError(1, rCode);
            }
        } else {
            throw new NullPointerException("amBusServiceResultListener is null");
        }

        // Runs after results, no data or an error; the early category return above calls it itself.
        mAmBusLineServiceResultListener.onComplete();
    }

    @Override
    public void onBusStationSearched(BusStationResult busStationResult, int rCode) {

        if (mAmBusStationServiceResultListener != null) {
            // A result whose query differs from the latest mBusStationQuery returns with no
            // listener call, not even onComplete; a null result or one without a query passes on.
            if (busStationResult != null && busStationResult.getQuery() != null
                    && !busStationResult.getQuery().equals(mBusStationQuery)) {//与当前的查询不一致
                return;
            }
            // Stored before rCode is checked, so an error response replaces the previous result
            // too.
            mBusStationResult = busStationResult;
            if (rCode == 1000) {
                // A result for an earlier query has already been dropped above, so only the
                // latest search is delivered.
                if (busStationResult != null//判断查询结果是否为空
                        && busStationResult.getPageCount() > 0//判断次页码是否大于零
                        && busStationResult.getBusStations() != null//判断是否有公交车站返回
                        && busStationResult.getBusStations().size() > 0//判断返回的公交车站是否大于零
                        ) {
                    ArrayList<BusStationItem> res = (ArrayList<BusStationItem>) busStationResult.getBusStations();//获取返回的公交车站
                    mAmBusStationServiceResultListener.onBusStationSearched(res);
                } else {
                    //没有获取到数据-2公交站点
                    mAmBusStationServiceResultListener.onNoData(2);
                }
            } else {
                //有错误-2公交站点-错误代码
                mAmBusStationServiceResultListener.onSearchError(2, rCode);
            }
        } else {
            throw new NullPointerException("amBusServiceResultListener is null");
        }

        // Reached after data, no data or an error, but not after the stale-result return.
        mAmBusStationServiceResultListener.onComplete();
    }

    //======================链式编程设置参数================================

    public AMBusServiceImpl setCityCode(String cityCode) {
        // Null or empty input restores CommonConstants.CURRENT_CITY; for example setCityCode("")
        // stores that default rather than an empty string.
        if (TextUtils.isEmpty(cityCode)) {
            mCityCode = CommonConstants.CURRENT_CITY;//默认当前地区
            return this;
        }

        mCityCode = cityCode;
        return this;
    }

    public AMBusServiceImpl setKeyWord(String keyword) {
        mKeyWord = keyword;
        return this;
    }

    public AMBusServiceImpl setBusLineSearchType(BusLineQuery.SearchType busLineSearchType) {
        mBusLineSearchType = busLineSearchType;
        return this;
    }

    public AMBusServiceImpl setPageNumber(int pageNumber) {
        // Page number and size are not range-checked and stay set for every later line query until
        // changed.
        mPageNumber = pageNumber;
        return this;
    }

    public AMBusServiceImpl setPageSize(int pageSize) {
        mPageSize = pageSize;
        return this;
    }

    public AMBusServiceImpl setAMBusLineServiceResultListener(AMBusLineServiceResultListener amBusLineServiceResultListener) {
        // One listener slot on the shared instance: setting it replaces whichever listener was
        // there before.
        mAmBusLineServiceResultListener = amBusLineServiceResultListener;
        return this;
    }

    public AMBusServiceImpl setAMBusStationServiceResultListener(AMBusStationServiceResultListener amBusStationServiceResultListener) {
        mAmBusStationServiceResultListener = amBusStationServiceResultListener;
        return this;
    }



    /*================内部搜索的回调接口=================*/
    public interface AMBusLineServiceResultListener {
        void onBusLineSearched(List<BusLineItem> result);

        void onNoData(int typeCode);

        void onSearchError(int typeCode, int rCode);

        /**
         * Called once after each handled line response; does nothing unless overridden.
         */
        default void onComplete() {
        }

    }

    /**
     * 搜索相关公交的回调
     */
    public interface AMBusStationServiceResultListener {
        void onBusStationSearched(List<BusStationItem> result);

        /**
         * Called after each station response not dropped as stale.
         */
        default void onComplete() {
        }

        void onNoData(int typeCode);

        void onSearchError(int typeCode, int rCode);
    }
}
