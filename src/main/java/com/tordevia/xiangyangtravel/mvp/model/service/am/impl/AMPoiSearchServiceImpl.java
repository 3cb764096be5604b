/*
 * Runs AMap POI keyword searches, optionally limited to a circle around a point and paged.
 * getInstance returns a new object each time, so settings and callback belong to that one object.
 * Chained setters store them; one of three search methods builds a query, keeps it in mQuery and
 * starts an asynchronous search. onPoiSearched checks the response against mQuery before reporting
 * items, no data or an error, then onComplete.
 */
package com.tordevia.xiangyangtravel.mvp.model.service.am.impl;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.app.constants.CommonConstants;
import com.tordevia.xiangyangtravel.mvp.model.service.am.AMPoiSearchService;

import java.util.List;

/**
 * Description: 高德地图的poi模块封装，使用POI搜索公交
 */
public class AMPoiSearchServiceImpl implements PoiSearch.OnPoiSearchListener, AMPoiSearchService {
    public static final String KEY_WORD_BUS_STATION = "公交站点";
    public static final String SEARCH_TYPE_DEFAULT = "公交站点";
    public static final String CITY_CODE_DEFAULT = "0710";
    /**
     * Radius for the nearby and paged searches, which sort by distance; poiSearch sets no bound.
     */
    private static final int DISTANCE = 3000;

    /**
     * Compared by queryEquals in onPoiSearched, so only the response to the latest search on this
     * instance is reported.
     */
    private PoiSearch.Query mQuery;
    //搜索结果回调
    private AMPoiSearchLCallback mSearchResultCallback;


    //设置搜索关键字
    private String mKeyWord;
    //设置搜索任务的节点信息(类型)
    private String mSearchType;
    //设置搜索的范围，必传
    private String mCityCode;
    //设置是否限制在当前城市
    private boolean mIsCityLimit;
    //设置搜索点
    private LatLonPoint mLatLonPoint;

    /**
     * Fields start at Java defaults, so mCityCode is null and mIsCityLimit false until their
     * setters run.
     */
    private AMPoiSearchServiceImpl() {
    }

    //每次返回新的实例
    public static final AMPoiSearchServiceImpl getInstance() {
        // Unlike the bus wrapper, instances here share no mutable state, so separate searches
        // cannot overwrite each other's query or callback.
        return new AMPoiSearchServiceImpl();
    }


    /**
     * 使用高德Poi的基本搜索，无经纬要求
     */
    public void poiSearch(Context context) {
        // No bound or paging is set, so only keyword, type, city and city limit shape the query.
        showParams();
        mQuery = new PoiSearch.Query(mKeyWord, mSearchType, mCityCode);
        mQuery.setCityLimit(mIsCityLimit);
        PoiSearch poiSearch = new PoiSearch(context, mQuery);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * 使用高德Poi的周边搜索
     */
    public void poiSearchNearBy(Context context, double lat, double lng) {
        showParams();
        Logger.d("====>>经纬度:-->latitude:" + lat + "-->longitude:" + lng);
        mQuery = new PoiSearch.Query(mKeyWord, mSearchType, mCityCode);
        mQuery.setCityLimit(mIsCityLimit);
        mLatLonPoint = new LatLonPoint(lat, lng);

        PoiSearch poiSearch = new PoiSearch(context, mQuery);
        poiSearch.setOnPoiSearchListener(this);

        // Results must lie within radius DISTANCE (3000) of (lat, lng); the true flag asks for
        // distance sorting.
        poiSearch.setBound(new PoiSearch.SearchBound(mLatLonPoint, DISTANCE, true));
        poiSearch.searchPOIAsyn();
    }

    /**
     * 使用高德Poi的分页搜索，限定在经纬度周边范围
     */
    public void poiSearchWithPage(Context context, double lat, double lng, int pageNum, int pageSize) {
        // Same bound as poiSearchNearBy, plus the caller's page number and size, passed through
        // unchecked.
        showParams();
        //搜索的是商圈，公交站点，公交线路
        mQuery = new PoiSearch.Query(mKeyWord, mSearchType, mCityCode);
        //设置分页数据
        mQuery.setPageNum(pageNum);
        mQuery.setPageSize(pageSize);

        mQuery.setCityLimit(mIsCityLimit);

        mLatLonPoint = new LatLonPoint(lat, lng);

        PoiSearch poiSearch = new PoiSearch(context, mQuery);
        poiSearch.setOnPoiSearchListener(this);

        poiSearch.setBound(new PoiSearch.SearchBound(mLatLonPoint, DISTANCE, true));
        poiSearch.searchPOIAsyn();
    }

    private void showParams() {
        Logger.d("====>>poiSearch()-->keyword:" + mKeyWord
                + "-->searchType:" + mSearchType
                + "-->cityCode:" + mCityCode
                + "-->isCityLimit:" + mIsCityLimit + "-->");
    }

    /**
     * No single-item lookup is started here, so this stays empty.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
        //不使用
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Without a callback this throws NullPointerException.
        if (mSearchResultCallback != null) {
            // Only rCode 1000 counts as success; other codes go to searchError, then onComplete.
            if (rCode == 1000) {
                // For example, a null poiResult on success is reported as searchNoData, then
                // onComplete.
                if (poiResult != null && poiResult.getQuery() != null) {
                    // A result for a different query is logged and dropped without any callbacks.
                    if (poiResult.getQuery().queryEquals(mQuery)) {
                        List<PoiItem> poiItems = poiResult.getPois();
                        // A null or empty item list becomes searchNoData, not an empty result.
                        if (poiItems != null && poiItems.size() > 0) {
                            mSearchResultCallback.searchResult(poiItems);
                        } else {
                            mSearchResultCallback.searchNoData();
                        }
                    } else {
                        Logger.e("====>>不是同一条搜索");
                        return;
                    }
                } else {
                    mSearchResultCallback.searchNoData();
                }
            } else {
                mSearchResultCallback.searchError(rCode);
            }
        } else {
            throw new NullPointerException(" searchResultCallback is null");
        }

        // Reached after a result, no data or an error, so onComplete fires once per current
        // response that has a callback.
        mSearchResultCallback.onComplete();
    }

    /**
     * 链式编程传入的参数
     */
    public AMPoiSearchServiceImpl setKeyWord(String keyWord) {
        // Stored as given; every later search on this instance reuses it until changed.
        mKeyWord = keyWord;
        return this;
    }

    /**
     * 设置搜索的类型
     */
    public AMPoiSearchServiceImpl setSearchType(String searchType) {
        mSearchType = searchType;
        return this;
    }

    /**
     * 设置搜索的地区必传
     */
    public AMPoiSearchServiceImpl setCityCode(String cityCode) {
        // Null or empty input stores CommonConstants.CURRENT_CITY instead, for example
        // setCityCode("").
        if (TextUtils.isEmpty(cityCode)) {//搜索地区为空的时候
            mCityCode = CommonConstants.CURRENT_CITY;//默认搜索当前城市
            return this;
        }
        mCityCode = cityCode;
        return this;
    }

    /**
     * 设置搜索当前城市
     */
    public AMPoiSearchServiceImpl isCityLimit(boolean isCityLimit) {
        // Applied to each new query; off by default.
        mIsCityLimit = isCityLimit;
        return this;
    }

    public AMPoiSearchServiceImpl setSearchCallback(AMPoiSearchLCallback searchResultCallback) {
        // One callback per instance; it must be set before the response arrives.
        mSearchResultCallback = searchResultCallback;
        return this;
    }

    /**
     * 搜索结果的回调接口
     */
    public interface AMPoiSearchLCallback {
        //搜索结果回调
        void searchResult(List<PoiItem> poiItems);

        //无搜索结果
        void searchNoData();

        //获取搜索结果异常
        void searchError(int errorCode);

        //完成了相关搜索
        void onComplete();
    }
}
