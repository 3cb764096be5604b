/*
 * Serves two search screens that share one SearchAllAdapter. The bus search screen uses
 * initSearchRecyclerView, getSearchHistoryData and busLineSearch. The custom-bus address picker
 * uses initRecyclerView, getHistoryData, poiSearchLocation and searchRouteOrSite. A bus search
 * first shows line and station results, then appends matching vehicles from a second request. The
 * mSearch token makes both replies of an older search drop out once a newer search starts. Clicks
 * either post a history keyword on the event bus, open a detail activity, or return the chosen
 * address to the calling activity.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.busquery;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.amap.api.services.core.PoiItem;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.CommonConstants;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.BusNumberInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.ComBinationBusInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CombinationBusLineStationAddress;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.AdShowEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.PoiItemSerializable;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.SitesListInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.SitesRouteNoInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.RouteSearchParam;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusLineDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.StationInfoDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.toolsbox.BusNumberMapActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.SearchAllAdapter;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 搜索：线路、站点、车辆的查询结果与搜索历史
 */
public class SearchAllPresenter extends BasePresenter<BusQueryContract.Model, BusQueryContract.SearchAllView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Replaced by whichever init method runs; every list method writes into it, so one init method
     * must run first.
     */
    private SearchAllAdapter mAdapter;
    /**
     * Set only by initSearchRecyclerView; getSearchHistoryData and busLineSearch use it, so they
     * require that init method and not initRecyclerView.
     */
    private LinearLayout mLlEmpty;
    /**
     * Compared by identity only: each busLineSearch stores a new Object, and a reply whose
     * captured token differs is ignored. For example, typing "1" and then "12" makes the replies
     * for "1" return without changes, even if they arrive last.
     */
    private Object mSearch; //当前的查询：较早查询的回答不再显示

    public SearchAllPresenter(BusQueryContract.Model model, BusQueryContract.SearchAllView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Drops the injected references; mSearch, mAdapter and mLlEmpty are left as they are.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The empty layout is stored for the history and search methods; clicks are looked up by
     * position in the adapter's current data and sent to onItemClick.
     */
    public void initSearchRecyclerView(RecyclerView recyclerView, LinearLayout llEmpty) {
        mLlEmpty = llEmpty;
        mAdapter = new SearchAllAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(mAdapter.getData().get(position)));
    }

    /**
     * 展示搜索历史，没有历史时显示空页面
     */
    public void getSearchHistoryData(List<String> historyList) {
        // A null or empty history shows the empty layout and clears the list by passing null to
        // setNewData.
        if (historyList == null || historyList.isEmpty()) {
            mLlEmpty.setVisibility(View.VISIBLE);
            mAdapter.setNewData(null);
            return;
        }
        mLlEmpty.setVisibility(View.GONE);
        List<CombinationBusLineStationAddress> data = new ArrayList<>();
        // One history title row always comes before the entries; for history ["a","b"] the list
        // becomes title, a, b.
        data.add(new CombinationBusLineStationAddress(SearchAllAdapter.ITEM_TYPE_HISTORY_TITLE));
        for (String history : historyList) {
            CombinationBusLineStationAddress item = new CombinationBusLineStationAddress(SearchAllAdapter.ITEM_TYPE_HISTORY);
            item.setHistory(history);
            data.add(item);
        }
        mAdapter.setNewData(data);
    }

    /**
     * 按线路名或站点名查询，同时按车牌查询车辆
     */
    public void busLineSearch(String keyword) {
        // A new token is created before the request and captured, so this search's replies can
        // tell if a newer search has started.
        Object search = mSearch = new Object();
        // Neither subscriber overrides onError, so a failed line and station search goes only to
        // mErrorHandler; the vehicle search is then never started and the list keeps its previous
        // content.
        mModel.searchBus(keyword)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ComBinationBusInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ComBinationBusInfo> baseJson) {
                        // Stops both the list update and the chained vehicle search once a newer
                        // keyword has replaced this one.
                        if (search != mSearch) {
                            return;
                        }
                        List<CombinationBusLineStationAddress> data = new ArrayList<>();
                        // A failed or empty reply still replaces the list with an empty one, so
                        // earlier results or history do not stay on screen.
                        if (baseJson.isSuccess() && baseJson.getData() != null) {
                            // Lines are added before stations, and each group gets its own header
                            // only when it has entries.
                            addLines(data, baseJson.getData().getLinesList());
                            addStations(data, baseJson.getData().getStationsList());
                        }
                        // The empty layout is hidden even when no rows were found.
                        mLlEmpty.setVisibility(View.GONE);
                        mAdapter.setNewData(data);
                        // The vehicle search runs only after the line and station list is set, and
                        // it passes along the same token so its rows are appended to this search's
                        // result and not to a newer one.
                        busNumberSearch(keyword, search);
                    }
                });
    }

    /**
     * Shares the token with the busLineSearch call that started it; its results are appended, so
     * they always come after lines and stations.
     */
    private void busNumberSearch(String keyword, Object search) {
        mModel.searchBusNumber(keyword)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<BusNumberInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<BusNumberInfo>> baseJson) {
                        List<BusNumberInfo> buses = baseJson.getData();
                        // A stale token, a failed response code, a null list or an empty list all
                        // leave the current rows alone, so no vehicle header is added without
                        // vehicles.
                        if (search != mSearch || !baseJson.isSuccess() || buses == null || buses.isEmpty()) {
                            return;
                        }
                        List<CombinationBusLineStationAddress> data = new ArrayList<>();
                        // Header rows are built with the two-argument constructor (true, label);
                        // item rows use the item-type constructor.
                        data.add(new CombinationBusLineStationAddress(true, mApplication.getString(R.string.bus_number)));
                        for (BusNumberInfo bus : buses) {
                            CombinationBusLineStationAddress item = new CombinationBusLineStationAddress(SearchAllAdapter.ITEM_TYPE_BUS_NUMBER);
                            item.setInfo(bus);
                            data.add(item);
                        }
                        // addData appends to the rows set by busLineSearch, unlike setNewData,
                        // which replaces them.
                        mAdapter.addData(data);
                    }
                });
    }

    /**
     * Appends one header and then one row per line; a null or empty list adds nothing, not even
     * the header.
     */
    private void addLines(List<CombinationBusLineStationAddress> data, List<ComBinationBusInfo.LinesListBean> lines) {
        if (lines == null || lines.isEmpty()) {
            return;
        }
        data.add(new CombinationBusLineStationAddress(true, mApplication.getString(R.string.bus_line)));
        for (ComBinationBusInfo.LinesListBean line : lines) {
            CombinationBusLineStationAddress item = new CombinationBusLineStationAddress(SearchAllAdapter.ITEM_TYPE_BUS_LINE);
            // Copies the fields that onItemClick later puts into the line detail intent: number,
            // name, end stations, direction and query sign.
            item.setLineNo(line.getLineNo());
            item.setLineName(line.getLineName());
            item.setFirstStation(line.getFirstStation());
            item.setLastStation(line.getLastStation());
            item.setUpdown(line.getUpdown());
            item.setQuerySign(line.getQuerySign());
            data.add(item);
        }
    }

    /**
     * Same pattern as addLines, with a station header; each station row carries only its name and
     * query sign.
     */
    private void addStations(List<CombinationBusLineStationAddress> data, List<ComBinationBusInfo.StationsListBean> stations) {
        if (stations == null || stations.isEmpty()) {
            return;
        }
        data.add(new CombinationBusLineStationAddress(true, mApplication.getString(R.string.bus_station)));
        for (ComBinationBusInfo.StationsListBean station : stations) {
            CombinationBusLineStationAddress item = new CombinationBusLineStationAddress(SearchAllAdapter.ITEM_TYPE_BUS_STATION);
            item.setStationName(station.getStationName());
            item.setQuerySign(station.getQuerySign());
            data.add(item);
        }
    }

    /**
     * 搜索页广告
     */
    public void AdShowSearch() {
        // Only a successful reply reaches the view, and its data may be null; a failed code is
        // silently dropped.
        mModel.search()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<AdShowEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<AdShowEntity>> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.getAdShowSuccess(baseJson.getData());
                        }
                    }
                });
    }

    /**
     * Titles, headers and custom-bus item types reach the default branch and do nothing.
     */
    private void onItemClick(CombinationBusLineStationAddress item) {
        Intent intent;
        switch (item.getItemType()) {
            case SearchAllAdapter.ITEM_TYPE_HISTORY:
                //点击历史记录，作为关键字重新搜索
                Message message = new Message();
                // The event is sent with what set to this value and the tag event_tag_search_all;
                // a subscriber must match both to rerun the search with the history keyword.
                message.what = 270001;
                message.obj = item.getHistory();
                EventBus.getDefault().post(message, "event_tag_search_all");
                // Returns without saving history or starting an activity, because a history
                // keyword is already in the history.
                return;
            case SearchAllAdapter.ITEM_TYPE_BUS_LINE:
                // Before navigating, each result type saves a different key to history: the line
                // name here, the station name and the vehicle's busid below.
                mRootView.onSaveHistory(item.getLineName());
                intent = new Intent(mApplication, BusLineDetailActivity.class);
                intent.putExtra("key_bus_line_no", item.getLineNo());
                intent.putExtra("key_bus_line_name", item.getLineName());
                intent.putExtra("key_bus_line_direction", item.getUpdown());
                // The line's first station is sent both as the current station and as the start
                // station, so the detail page opens at the start of the line.
                intent.putExtra("key_bus_line_now_station", item.getFirstStation());
                intent.putExtra("key_bus_line_start_station", item.getFirstStation());
                intent.putExtra("key_bus_line_end_station", item.getLastStation());
                break;
            case SearchAllAdapter.ITEM_TYPE_BUS_STATION:
                mRootView.onSaveHistory(item.getStationName());
                intent = new Intent(mApplication, StationInfoDetailActivity.class);
                intent.putExtra("key_bus_station_name", item.getStationName());
                break;
            case SearchAllAdapter.ITEM_TYPE_BUS_NUMBER:
                mRootView.onSaveHistory(item.getInfo().getBusid());
                intent = new Intent(mApplication, BusNumberMapActivity.class);
                // The whole BusNumberInfo goes in as the INTENT_SERIALIZABLE_ONE extra, so it must
                // be serializable for putExtra to accept it.
                intent.putExtra("INTENT_SERIALIZABLE_ONE", item.getInfo());
                break;
            default:
                return;
        }
        // Started through ActivityUtils with an application-context intent, so no activity
        // reference is needed here.
        ActivityUtils.startActivity(intent);
    }

    /**
     * 定制公交地址搜索（SearchPoiActivity）：点中的地址或站点以 INTENT_SERIALIZABLE_ONE 带回上一页
     */
    public void initRecyclerView(RecyclerView recyclerView) {
        // Replaces any adapter set by initSearchRecyclerView and does not set mLlEmpty, so this
        // screen must use getHistoryData instead of getSearchHistoryData.
        mAdapter = new SearchAllAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CombinationBusLineStationAddress item = mAdapter.getData().get(position);
            // A history click goes through onItemClick and is posted on the same
            // event_tag_search_all tag as on the bus search screen.
            if (item.getItemType() == SearchAllAdapter.ITEM_TYPE_HISTORY) {
                onItemClick(item);
            } else if (item.getItemType() == SearchAllAdapter.ITEM_TYPE_CUSTOM_ADDRESS
                    || item.getItemType() == SearchAllAdapter.ITEM_TYPE_CUSTOM_SITE_SEARCH) {
                mRootView.onSaveHistory(item.getStationName());
                // mRootView must be an Activity on this screen; the chosen row travels back as the
                // INTENT_SERIALIZABLE_ONE result extra, and only address rows from
                // poiSearchLocation carry a PoiItemSerializable with coordinates.
                Activity activity = (Activity) mRootView;
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("INTENT_SERIALIZABLE_ONE", item));
                activity.finish();
            }
        });
    }

    /**
     * 展示搜索历史
     */
    public void getHistoryData(List<String> historyList) {
        // Unlike getSearchHistoryData, an empty or null history sets an empty list, not null, and
        // the empty layout is never touched.
        List<CombinationBusLineStationAddress> data = new ArrayList<>();
        if (historyList != null && !historyList.isEmpty()) {
            data.add(new CombinationBusLineStationAddress(SearchAllAdapter.ITEM_TYPE_HISTORY_TITLE));
            for (String history : historyList) {
                CombinationBusLineStationAddress item = new CombinationBusLineStationAddress(SearchAllAdapter.ITEM_TYPE_HISTORY);
                item.setHistory(history);
                data.add(item);
            }
        }
        mAdapter.setNewData(data);
    }

    /**
     * 按关键字查询城市内的地点
     */
    public void poiSearchLocation(String keyword) {
        // The search is limited to CommonConstants.CURRENT_CITY; the reply has no mSearch token
        // check, so a slower earlier reply can overwrite a newer one.
        mModel.poiSearch(mApplication, keyword, CommonConstants.CURRENT_CITY)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<PoiItem>>(mErrorHandler) {
                    @Override
                    public void onNext(List<PoiItem> pois) {
                        List<CombinationBusLineStationAddress> data = new ArrayList<>();
                        // Each place keeps its title as the display name and is copied into a
                        // PoiItemSerializable holding title, latitude and longitude, so it can be
                        // put into the result intent.
                        for (PoiItem poi : pois) {
                            CombinationBusLineStationAddress item = new CombinationBusLineStationAddress(SearchAllAdapter.ITEM_TYPE_CUSTOM_ADDRESS);
                            item.setStationName(poi.getTitle());
                            item.setPoiItem(new PoiItemSerializable(poi.getTitle(), poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude()));
                            data.add(item);
                        }
                        mAdapter.setNewData(data);
                    }
                });
    }

    /**
     * 按关键字查询定制公交线路和站点
     */
    public void searchRouteOrSite(String keyword) {
        RouteSearchParam param = new RouteSearchParam();
        param.setSearch(keyword);
        mModel.searchRouteOrSite(param)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SitesRouteNoInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SitesRouteNoInfo> baseJson) {
                        // Routes come before sites, and both use the same item type, so on click
                        // the caller cannot tell them apart; a failed reply shows an empty list.
                        List<CombinationBusLineStationAddress> data = new ArrayList<>();
                        if (baseJson.isSuccess() && baseJson.getData() != null) {
                            if (baseJson.getData().getRouteNoList() != null) {
                                for (CustomRouteInfo.RouteDetailInfo route : baseJson.getData().getRouteNoList()) {
                                    CombinationBusLineStationAddress item = new CombinationBusLineStationAddress(SearchAllAdapter.ITEM_TYPE_CUSTOM_SITE_SEARCH);
                                    // Route rows hold the route's line name in the stationName
                                    // field, because the click handler returns stationName for
                                    // history.
                                    item.setStationName(route.getLinenoName());
                                    data.add(item);
                                }
                            }
                            if (baseJson.getData().getSiteList() != null) {
                                for (SitesListInfo.SiteInfo site : baseJson.getData().getSiteList()) {
                                    CombinationBusLineStationAddress item = new CombinationBusLineStationAddress(SearchAllAdapter.ITEM_TYPE_CUSTOM_SITE_SEARCH);
                                    item.setStationName(site.getSiteName());
                                    data.add(item);
                                }
                            }
                        }
                        mAdapter.setNewData(data);
                    }
                });
    }
}
