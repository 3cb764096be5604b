/*
 * Data layer for the bus-query screens. It wraps an AMap keyword place search in an RxJava
 * Observable and turns bus, station, collection, reminder, advertisement and route queries into
 * signed Retrofit calls. Every network method follows one sequence: fill a request object, pass it
 * with mGson to SignHelper.getHeaderAndSign, store the returned sign on the object, and call a
 * service from mRepositoryManager with the returned header. Depending on the method, the service
 * is BusQueryService, AdvertisementService or CustomBusService. Dagger creates the model through
 * the @Inject constructor and then sets mGson, which every network method reads.
 */
package com.tordevia.xiangyangtravel.mvp.model.busquery;

import android.app.Application;
import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.app.exception.PoiSearchThrowableException;
import com.tordevia.xiangyangtravel.mvp.model.service.am.impl.AMPoiSearchServiceImpl;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.CollectionId;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.BusLineInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.BusNumberInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CollectionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.ComBinationBusInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.StationDetailInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.AdShowEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.SitesRouteNoInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.BusLineRemindParams;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.CancelCollectionParams;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.CollectStationParams;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.GetBusLineInfoByIdParams;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.GetBusLineInfoByNameParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.busquery.LatLonInfoParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.busquery.NearSiteParams;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.QueryStationDetailParams;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.RefreshBusLineInfoParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.busquery.SearchBusNumberParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.busquery.SearchBusParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.RouteSearchParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.AdvertisementParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.model.service.AdvertisementService;
import com.tordevia.xiangyangtravel.mvp.model.service.BusQueryService;
import com.tordevia.xiangyangtravel.mvp.model.service.CustomBusService;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class BusQueryModel extends BaseModel implements BusQueryContract.Model {

    @Inject
    public BusQueryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Releases the injected references after BaseModel's teardown. Every network method reads
     * mGson, so calling one afterwards hands SignHelper a null Gson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns a cold Observable: no search runs until someone subscribes, and each subscription
     * starts its own search on the shared AMPoiSearchServiceImpl instance. The shared instance's
     * callbacks are bridged into this subscriber's emitter.
     */
    @Override
    public Observable<List<PoiItem>> poiSearch(Context mContext, String keyword, String cityCode) {
        return Observable.create(new ObservableOnSubscribe<List<PoiItem>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<PoiItem>> e) throws Exception {
                // The callback is set before poiSearch starts the search, so the results can reach
                // this emitter. Because getInstance returns one shared object, concurrent
                // subscriptions all register their callbacks on the same instance.
                AMPoiSearchServiceImpl.getInstance().setSearchCallback(new AMPoiSearchServiceImpl.AMPoiSearchLCallback() {
                    @Override
                    public void searchResult(List<PoiItem> poiItems) {
                        e.onNext(poiItems);
                    }

                    @Override
                    public void searchNoData() {
                        // When there is no data, the emitter gets an empty list rather than an
                        // error, so subscribers receive a normal value and can show a no-results
                        // state.
                        e.onNext(new ArrayList<>());
                    }

                    @Override
                    public void searchError(int errorCode) {
                        // Every error code becomes the same PoiSearchThrowableException, and the
                        // numeric code is not carried into the exception.
                        e.onError(new PoiSearchThrowableException("搜索出现错误"));
                    }

                    @Override
                    public void onComplete() {
                        // Completion is forwarded separately from results, so the stream ends only
                        // when the search service reports completion. Until then, further result
                        // or empty-list emissions are still possible.
                        e.onComplete();
                    }
                }).setKeyWord(keyword).setCityCode(cityCode).isCityLimit(true).poiSearch(mContext);
            }
        });
    }

    /**
     * The stationName argument is stored in the request's busid field before signing, and the
     * service replies with a list of BusNumberInfo.
     */
    @Override
    public Observable<BaseJson<List<BusNumberInfo>>> searchBusNumber(String stationName) {
        SearchBusNumberParams p = new SearchBusNumberParams();
        p.setBusid(stationName);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, p);
        p.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .busSearch(headerDataAndSign.getHeader(), p);
    }

    /**
     * Sends the line number, the current station name, the direction and the caller's coordinates
     * together in one signed request.
     */
    @Override
    public Observable<BaseJson<BusLineInfo>> getBusLineInfoById(String busLineId, String stationName, String serialId, String longitude, String latitude) {
        GetBusLineInfoByIdParams param = new GetBusLineInfoByIdParams();
        param.setLineNo(busLineId);
        param.setNowStationName(stationName);
        param.setBusDirection(serialId);
        param.setLatitude(latitude);
        param.setLongitude(longitude);

        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .getBusLineInfo(headerDataAndSign.getHeader(), param);
    }

    /**
     * Looks a line up by its name together with its start and end station names, instead of by
     * line number.
     */
    @Override
    public Observable<BaseJson<BusLineInfo>> getBusLineInfoByName(String startSite, String stopSite, String busLine) {
        GetBusLineInfoByNameParams param = new GetBusLineInfoByNameParams();
        param.setStartStation(startSite);
        param.setEndStation(stopSite);
        param.setLineName(busLine);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .getBusLineInfoByName(headerDataAndSign.getHeader(), param);
    }


    /**
     * Fills the same line, station and direction fields as getBusLineInfoById but sends no
     * coordinates, and calls refreshBusLineInfo instead of getBusLineInfo.
     */
    @Override
    public Observable<BaseJson<BusLineInfo>> refreshBusLineInfoById(String busLineId, String stationName, String serialId) {
        RefreshBusLineInfoParams param = new RefreshBusLineInfoParams();
        param.setLineNo(busLineId);
        param.setNowStationName(stationName);
        param.setBusDirection(serialId);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .refreshBusLineInfo(headerDataAndSign.getHeader(), param);
    }

    /**
     * Sends only the station name and returns a StationDetailInfo for that station.
     */
    @Override
    public Observable<BaseJson<StationDetailInfo>> queryBusLineInfo(String stationName) {
        QueryStationDetailParams p = new QueryStationDetailParams();
        p.setStationName(stationName);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, p);
        p.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .queryStationDetailInfo(headerDataAndSign.getHeader(), p);
    }

    /**
     * The stationId argument is sent as the request's collection id. The reply is a plain BaseJson
     * with no typed payload.
     */
    @Override
    public Observable<BaseJson> cancelCollection(String stationId) {
        CancelCollectionParams p = new CancelCollectionParams();
        p.setCollectionId(stationId);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, p);
        p.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .cancelCollection(headerDataAndSign.getHeader(), p);
    }

    /**
     * Sends the line number, the direction and the current station name.
     */
    @Override
    public Observable<BaseJson> makeRemind(String stationId, String serialId, String stationName) {
        BusLineRemindParams p = new BusLineRemindParams();
        p.setLineNo(stationId);
        p.setBusDirection(serialId);
        p.setNowStationName(stationName);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, p);
        p.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .makeRemind(headerDataAndSign.getHeader(), p);
    }

    /**
     * Reuses BusLineRemindParams like makeRemind, but leaves the station name unset and sends only
     * the line number and the direction.
     */
    @Override
    public Observable<BaseJson> cancelRemind(String stationId, String serialId) {
        BusLineRemindParams p = new BusLineRemindParams();
        p.setLineNo(stationId);
        p.setBusDirection(serialId);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, p);
        p.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .cancelRemind(headerDataAndSign.getHeader(), p);
    }

    /**
     * The coordinate strings are passed through unchanged, and the collection info is requested
     * for the caller's position.
     */
    @Override
    public Observable<BaseJson<CollectionInfo>> queryCollectionInfo(String latitude, String longitude) {
        LatLonInfoParams p = new LatLonInfoParams();
        p.setLatitude(latitude);
        p.setLongitude(longitude);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, p);
        p.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .queryCollectionInfo(headerDataAndSign.getHeader(), p);
    }

    /**
     * Sends the caller's latitude and longitude in a NearSiteParams request and returns a list of
     * nearby stations.
     */
    @Override
    public Observable<BaseJson<List<NearSiteInfo>>> getSearchBusStationNearBy(Context mActivity, String latitude, String longitude, String distance) {
        NearSiteParams p = new NearSiteParams();
        p.setLatitude(latitude);
        p.setLongitude(longitude);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, p);
        p.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .getNearSite(headerDataAndSign.getHeader(), p);
    }

    @Override
    public Observable<BaseJson<List<AdvertisementInfo>>> getBusQueryAdvertisement() {

        // The client type and banner type are fixed strings, so this method takes no arguments and
        // sends the same two codes on every call.
        AdvertisementParams p = new AdvertisementParams();
        p.setClientType("1");
        p.setBannerType("3");
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, p);
        p.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class)
                .getAdvertisement(headerDataAndSign.getHeader(), p);
    }

    /**
     * collectStation and collectLine send the same CollectStationParams type to the same collect
     * endpoint. Here the request carries stationName and lineNameOfStation, the latter taken from
     * serual.
     */
    @Override
    public Observable<BaseJson<CollectionId>> collectStation(String stationName, String serual) {
        CollectStationParams p = new CollectStationParams();
        p.setStationName(stationName);
        p.setLineNameOfStation(serual);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, p);
        p.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .collect(headerDataAndSign.getHeader(), p);
    }

    @Override
    public Observable<BaseJson<CollectionId>> collectLine(String lineNumber) {
        CollectStationParams p = new CollectStationParams();
        // A line collection fills only lineNo and leaves the station fields unset, which is how
        // this request differs from collectStation's.
        p.setLineNo(lineNumber);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, p);
        p.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .collect(headerDataAndSign.getHeader(), p);
    }

    @Override
    public Observable<BaseJson<ComBinationBusInfo>> searchBus(String searchName) {
        // The free-text searchName is sent as selectName, and the reply is a single
        // ComBinationBusInfo rather than a list.
        SearchBusParams p = new SearchBusParams();
        p.setSelectName(searchName);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, p);
        p.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .getBusQuery(headerDataAndSign.getHeader(), p);
    }

    /**
     * 广告集合
     */
    @Override
    public Observable<BaseJson<List<AdShowEntity>>> search() {
        // A NoBodyParams request carries nothing but its sign. The advertisements come from
        // AdvertisementService.search, not from getAdvertisement as in getBusQueryAdvertisement.
        NoBodyParams p = new NoBodyParams();
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, p);
        p.setSign(headerDataAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class)
                .search(headerDataAndSign.getHeader(),p);
    }


    @Override
    public Observable<BaseJson<SitesRouteNoInfo>> searchRouteOrSite(RouteSearchParam routeSearchParam) {
        // As in AddTravelPlansModel, the caller's routeSearchParam is signed and its sign field is
        // set in place before the object goes to CustomBusService.
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, routeSearchParam);
        routeSearchParam.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .searchRouteOrSite(headerDataAndSign.getHeader(),routeSearchParam);
    }

}
