/*
 * Runs keyword POI searches through the AMap search SDK and keeps a local history of chosen POIs.
 * keywordSearch starts a new query at page 0, and LoadMore asks for the next page of that query.
 * onPoiSearched hands each page to the view and ignores results for any query but the latest. The
 * history is held in poiItems newest first and stored in preferences oldest first.
 * getSearchHistory loads it, saveSearchHistory and deleteHistory change it and write it back, and
 * saveSettingAddress stores an address under a caller-given key in a second preferences file.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.busquery;

import android.app.Application;
import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.app.utils.app.PreferencesManager;
import com.tordevia.xiangyangtravel.mvp.bean.entity.AddressBaseInfo;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.KeywordSearchContract;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class KeywordSearchPresenter extends BasePresenter<KeywordSearchContract.Model, KeywordSearchContract.View>
        implements PoiSearch.OnPoiSearchListener {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    //Poi查询条件类
    private PoiSearch.Query query;
    //POI搜索
    private PoiSearch poiSearch;
    //poi返回的结果
    private PoiResult poiResult;
    private int currentPage = 0;// 当前页面，从0开始计数
    /**
     * In-memory history, newest first. Search results never go into it; only getSearchHistory,
     * saveSearchHistory and deleteHistory change it.
     */
    private List<PoiItem> poiItems = new ArrayList<>();//poi数据

    //搜索历史记录SharedPreferences工具类实体
    private PreferencesManager searchHistoryPreferences = new PreferencesManager(PreferencesManager.SPName.SearchHistory);
    //保存设置的地址
    private PreferencesManager addressPreferences = new PreferencesManager(PreferencesManager.SPName.AddressPreferences);

    public KeywordSearchPresenter(KeywordSearchContract.View rootView) {
        super(rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }


    /**
     * 关键字查询
     *
     * @param query 查询query，非空
     */
    public void keywordSearch(String query) {
        // An empty or null keyword is ignored, and the previous search state is kept.
        if (!TextUtils.isEmpty(query)) {
            this.currentPage = 0;
            // A new Query object is made for each keyword, and onPoiSearched compares results
            // against it. The second argument, the POI category, is left empty.
            this.query = new PoiSearch.Query(query, "", "襄阳");
            // 仅在指定城市内搜索
            this.query.setCityLimit(true);
            //设置每页最多返回多少条poiItem
            this.query.setPageSize(15);
            // Set the page number to search. To get the first page of data, the argument value should be 0.
            this.query.setPageNum(currentPage);

            // The search runs asynchronously and reports back through onPoiSearched on this
            // presenter.
            poiSearch = new PoiSearch(mApplication, this.query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
    }

    public void LoadMore () {
        if (query != null && poiSearch != null && poiResult != null) {
            // Pages are counted from 0, so with a page count of 3 the pages run 0 to 2. Page 1 is
            // loaded when currentPage is 0, but at currentPage 2 the test 2 > 2 fails and the
            // message is shown instead.
            if (poiResult.getPageCount() - 1 > currentPage) {
                currentPage++;
                query.setPageNum(currentPage);
                poiSearch.searchPOIAsyn();
            } else
                mRootView.showMessage("对不起，没有搜索到相关数据！");
        }
    }

    /**
     * 获取搜索历史
     */
    public void getSearchHistory() {
        // Clearing first makes repeated calls replace the in-memory history rather than append to
        // it.
        poiItems.clear();

        final Type type = new TypeToken<List<PoiItem>>() {
        }.getType();
        List<PoiItem> items = (List<PoiItem>) searchHistoryPreferences.getObject("SearchHistoryKey", type);
        if (items != null) {
            // The history is stored oldest first and reversed here so the newest is at index 0;
            // for example, stored A, B, C becomes C, B, A.
            Collections.reverse(items);
            poiItems.addAll(items);
        }

        // An empty history sends nothing to the view. The flag passed is true here and false for
        // search results in onPoiSearched.
        if (poiItems != null && poiItems.size() > 0)
            mRootView.poiSearchSuccess(poiItems, true);
    }

    /**
     * 保存搜索历史记录
     *
     * @param poiItem 历史信息实体
     */
    public void saveSearchHistory(PoiItem poiItem) {
        // A POI already present, by equals, is left in place rather than moved to the front.
        // getSearchHistory should run first, because the write below replaces the stored list with
        // the in-memory one.
        if (poiItems != null) {
            if (poiItems.size() > 0 && poiItems.contains(poiItem))
                return;
        } else
            poiItems = new ArrayList<>();

        // The list in memory is newest first, so the new item goes to the front.
        poiItems.add(0, poiItem);
        storeSearchHistory();
    }

    /**
     * Stores the history oldest first, the order that getSearchHistory reverses on load.
     */
    private void storeSearchHistory() {
        // The copy keeps poiItems newest first while the stored list is reversed.
        List<PoiItem> stored = new ArrayList<>(poiItems);
        Collections.reverse(stored);
        searchHistoryPreferences.put("SearchHistoryKey", stored);
    }

    /**
     * 删除历史记录
     *
     * @param poiItem 记录实体
     * @return Boolean
     */
    public boolean deleteHistory(PoiItem poiItem) {
        // Returns false without writing for a null item, an empty history or an item not in it.
        // remove drops only the first equal entry.
        if (poiItems != null && poiItems.size() > 0 && poiItem != null && poiItems.contains(poiItem)) {
            poiItems.remove(poiItem);
            storeSearchHistory();

            return true;
        }

        return false;
    }

    /**
     * POI信息查询回调方法
     *
     * @param poiResult POiResult
     * @param rCode     int
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        if (mRootView != null) {
            // 1000 表示查询成功
            if (rCode == 1000) {
                if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                    // A result whose query does not equal the current one is dropped, so a slower
                    // reply to an earlier keyword cannot overwrite newer results.
                    if (!poiResult.getQuery().equals(query)) {// 是否是同一条
                        return;
                    }
                    this.poiResult = poiResult;
                    // This local list shadows the history field. It holds only the current page's
                    // POIs and is not added to the history.
                    List<PoiItem> poiItems = this.poiResult.getPois();// 取得当前页的poiitem数据
                    if (poiItems != null && poiItems.size() > 0) {
                        mRootView.poiSearchSuccess(poiItems,false);
                        return;
                    }
                }
                // Reached both for a null result or query and for a page with no POIs.
                mRootView.showMessage("对不起，没有搜索到相关数据！");
            } else {
                mRootView.showMessage("对不起，搜索失败，请重新搜索！");
                Logger.e("地图POI失败：" + rCode);
            }
        }
    }

    /**
     * POI信息查询回调方法  未使用此功能
     *
     * @param poiItem POiItem
     * @param rCode   int
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    /**
     * 保存设置的地址
     *
     * @param spKey    保存的key
     * @param poiItem  保存的实体
     */
    public void saveSettingAddress(String spKey, AddressBaseInfo poiItem) {
        // An empty key or a null address is only logged, and preferences are left unchanged.
        if (!TextUtils.isEmpty(spKey)) {
            if (poiItem != null)
                addressPreferences.put(spKey, poiItem);
            else
                Logger.e("PoiItem is null");
        } else
            Logger.e("spkey is null");
    }
}
