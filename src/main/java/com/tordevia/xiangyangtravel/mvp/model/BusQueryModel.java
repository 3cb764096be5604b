/*
 * Builds and signs the requests behind bus queries: collecting and cancelling collections, line
 * details, arrival reminders, station details and advertisements, plus a nearby bus-station
 * search. Each network method fills a fresh params object and gives it, with the injected Gson, to
 * SignHelper. It then writes the returned sign back onto the params and calls a Retrofit service
 * from the repository manager with the returned header. The nearby search wraps callback-based
 * location and POI services in an Observable. mGson must be injected before any request and is set
 * to null by onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.app.exception.LocationThrowableException;
import com.tordevia.xiangyangtravel.app.exception.PoiSearchThrowableException;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.model.entity.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.model.entity.BusLineInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.CollectionId;
import com.tordevia.xiangyangtravel.mvp.model.entity.CollectionInfo;
import com.tordevia.xiangyangtravel.mvp.model.entity.StationDetailInfo;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.BusLineRemindParams;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.CancelCollectionParams;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.CollectStationParams;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.GetBusLineInfoByIdParams;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.GetBusLineInfoByNameParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.busquery.LatLonInfoParams;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.QueryStationDetailParams;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.RefreshBusLineInfoParams;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.userquery.AdvertisementParams;
import com.tordevia.xiangyangtravel.mvp.model.service.AdvertisementService;
import com.tordevia.xiangyangtravel.mvp.model.service.BusQueryService;
import com.tordevia.xiangyangtravel.mvp.model.service.am.impl.AMPoiSearchServiceImpl;
import com.tordevia.xiangyangtravel.mvp.model.service.am.impl.AMapLocationService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class BusQueryModel extends BaseModel implements BusQueryContract.Model {
    /**
     * Every signing call below uses this field. BusQueryModel_Factory or
     * BusQueryModel_MembersInjector sets it after the constructor, not the constructor itself.
     */
    Gson mGson;
    Application mApplication;

    public BusQueryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<PoiItem>> poiSearch(Context context, String city, String cityCode, String keyWord) {
        return Observable.create(emitter -> {
            // Only emits once the subscriber has already been disposed; no search is performed
            if (emitter.isDisposed()) {
                emitter.onNext(null);
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<BaseJson<CollectionInfo>> queryCollectionInfo(String latitude, String longitude) {
        LatLonInfoParams latLonInfoParams = new LatLonInfoParams();
        latLonInfoParams.setLatitude(latitude);
        latLonInfoParams.setLongitude(longitude);
        // SignHelper receives the params only after all fields are filled, so it sees their final
        // values. The sign it returns is then written into the same object, and the header from
        // the same result is sent alongside, so setSign must follow this call.
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, latLonInfoParams);
        latLonInfoParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .queryCollectionInfo(headerAndSign.getHeader(), latLonInfoParams);
    }

    @Override
    public Observable<BaseJson> cancelCollection(String collectionId) {
        // Only the collection id is set, and the response is an untyped BaseJson with no payload
        // class.
        CancelCollectionParams cancelCollectionParams = new CancelCollectionParams();
        cancelCollectionParams.setCollectionId(collectionId);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, cancelCollectionParams);
        cancelCollectionParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .cancelCollection(headerAndSign.getHeader(), cancelCollectionParams);
    }

    @Override
    public Observable<BaseJson<CollectionId>> collectStation(String stationName, String stationLineNo) {
        // Sets the station name and sends stationLineNo as lineNameOfStation, leaving lineNo
        // unset. collectLine uses the same params class and the same collect endpoint but sets
        // only lineNo, so the filled fields are what tell the two requests apart.
        CollectStationParams collectStationParams = new CollectStationParams();
        collectStationParams.setStationName(stationName);
        collectStationParams.setLineNameOfStation(stationLineNo);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, collectStationParams);
        collectStationParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .collect(headerAndSign.getHeader(), collectStationParams);
    }

    @Override
    public Observable<BaseJson<CollectionId>> collectLine(String stationLineNo) {
        // Only lineNo is set here; stationName and lineNameOfStation are left unset.
        CollectStationParams collectStationParams = new CollectStationParams();
        collectStationParams.setLineNo(stationLineNo);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, collectStationParams);
        collectStationParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .collect(headerAndSign.getHeader(), collectStationParams);
    }

    @Override
    public Observable<BaseJson<BusLineInfo>> refreshBusLineInfoById(String lineNo, String stop, String direction) {
        // Sets the same three fields as getBusLineInfoById (line number, current station,
        // direction) but sends them to refreshBusLineInfo, a separate endpoint.
        RefreshBusLineInfoParams refreshBusLineInfoParams = new RefreshBusLineInfoParams();
        refreshBusLineInfoParams.setLineNo(lineNo);
        refreshBusLineInfoParams.setNowStationName(stop);
        refreshBusLineInfoParams.setBusDirection(direction);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, refreshBusLineInfoParams);
        refreshBusLineInfoParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .refreshBusLineInfo(headerAndSign.getHeader(), refreshBusLineInfoParams);
    }

    @Override
    public Observable<BaseJson> makeRemind(String lineNo, String direction, String stop) {
        // Parameters come in the order lineNo, direction, stop, whereas refreshBusLineInfoById and
        // getBusLineInfoById take stop before direction. A caller passing ("12", "up", "A") here
        // must pass ("12", "A", "up") to those methods for the same request fields.
        BusLineRemindParams busLineRemindParams = new BusLineRemindParams();
        busLineRemindParams.setLineNo(lineNo);
        busLineRemindParams.setBusDirection(direction);
        busLineRemindParams.setNowStationName(stop);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, busLineRemindParams);
        busLineRemindParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .makeRemind(headerAndSign.getHeader(), busLineRemindParams);
    }

    @Override
    public Observable<BaseJson> cancelRemind(String lineNo, String direction) {
        // Uses the same params class as makeRemind but never sets nowStationName, so only the line
        // number and direction are sent.
        BusLineRemindParams busLineRemindParams = new BusLineRemindParams();
        busLineRemindParams.setLineNo(lineNo);
        busLineRemindParams.setBusDirection(direction);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, busLineRemindParams);
        busLineRemindParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .cancelRemind(headerAndSign.getHeader(), busLineRemindParams);
    }

    @Override
    public Observable<BaseJson<BusLineInfo>> getBusLineInfoById(String lineNo, String stop, String direction) {
        // The line is identified by line number, current station name and direction, and the
        // result has the same BusLineInfo type that refreshBusLineInfoById returns.
        GetBusLineInfoByIdParams getBusLineInfoByIdParams = new GetBusLineInfoByIdParams();
        getBusLineInfoByIdParams.setLineNo(lineNo);
        getBusLineInfoByIdParams.setNowStationName(stop);
        getBusLineInfoByIdParams.setBusDirection(direction);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, getBusLineInfoByIdParams);
        getBusLineInfoByIdParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .getBusLineInfo(headerAndSign.getHeader(), getBusLineInfoByIdParams);
    }

    @Override
    public Observable<BaseJson<BusLineInfo>> getBusLineInfoByName(String start, String end, String busLineNo) {
        // The busLineNo argument goes into lineName, not lineNo, together with the start and end
        // station names.
        GetBusLineInfoByNameParams getBusLineInfoByNameParams = new GetBusLineInfoByNameParams();
        getBusLineInfoByNameParams.setStartStation(start);
        getBusLineInfoByNameParams.setEndStation(end);
        getBusLineInfoByNameParams.setLineName(busLineNo);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, getBusLineInfoByNameParams);
        getBusLineInfoByNameParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .getBusLineInfoByName(headerAndSign.getHeader(), getBusLineInfoByNameParams);
    }

    @Override
    public Observable<BaseJson<List<AdvertisementInfo>>> getBusQueryAdvertisement() {
        // The client type and banner type are fixed strings rather than arguments, so every call
        // builds identical params before signing. The request goes to AdvertisementService instead
        // of BusQueryService.
        AdvertisementParams advertisementParams = new AdvertisementParams();
        advertisementParams.setClientType("1");
        advertisementParams.setBannerType("3");
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, advertisementParams);
        advertisementParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class)
                .getAdvertisement(headerAndSign.getHeader(), advertisementParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once this field is cleared, any later request method hands a null Gson to SignHelper.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<PoiItem>> poiSearchBusStationNearBy(Context context, String keyWord, String city, String cityCode) {
        // Observable.create runs this body on each subscription, so every subscriber starts its
        // own location request, followed by a nearby POI search around the resulting position.
        return Observable.create(emitter -> {
            // The location instance from getInstance() is configured and given its listener before
            // startLocation is called, so the callbacks are in place when locating begins.
            AMapLocationService.getInstance().setOnceLocationLatest(true)
                    .init(context, new AMapLocationService.AMapLocationUtilsListener() {
                        @Override
                        public void onLocationError(String errInfo) {
                            // A location failure ends the stream with LocationThrowableException,
                            // and no POI search is started.
                            emitter.onError(new LocationThrowableException("定位出现错误"));
                            emitter.onComplete();
                        }

                        @Override
                        public void onLocationChanged(AMapLocation aMapLocation) {

                        }

                        @Override
                        public void onLocationSuccess(double lat, double longit) {
                            if (emitter.isDisposed()) {
                                emitter.onNext(new ArrayList<>());
                                emitter.onComplete();
                                return;
                            }
                            // The callback is set on the instance from getInstance() before the
                            // search begins, and every outcome is forwarded to this emitter. The
                            // chained poiSearchNearBy call receives longitude first and then
                            // latitude, the reverse of the order onLocationSuccess receives them
                            // in.
                            AMPoiSearchServiceImpl.getInstance().setSearchCallback(new AMPoiSearchServiceImpl.AMPoiSearchLCallback() {

                                @Override
                                public void searchError(int errorCode) {
                                    // A search failure ends the stream with
                                    // PoiSearchThrowableException; the numeric errorCode is not
                                    // passed on.
                                    emitter.onError(new PoiSearchThrowableException("搜索出现错误"));
                                }

                                @Override
                                public void searchNoData() {
                                    // When the search finds nothing, an empty list is emitted, so
                                    // subscribers still receive a value.
                                    emitter.onNext(new ArrayList<>());
                                }

                                @Override
                                public void searchResult(List<PoiItem> poiItems) {
                                    emitter.onNext(poiItems);
                                }

                                @Override
                                public void onComplete() {
                                    // The stream completes only when the search service calls
                                    // this, not after the results are emitted.
                                    emitter.onComplete();
                                }
                            }).setKeyWord("公交站点")
                                    .setCityCode("襄阳")
                                    .poiSearchNearBy(context, longit, lat);
                        }
                    }).startLocation();
        });
    }

    @Override
    public Observable<BaseJson<StationDetailInfo>> queryBusLineInfo(String stationName) {
        // Sends only the station name to queryStationDetailInfo and returns StationDetailInfo for
        // that station.
        QueryStationDetailParams stationDetailParams = new QueryStationDetailParams();
        stationDetailParams.setStationName(stationName);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, stationDetailParams);
        stationDetailParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
                .queryStationDetailInfo(headerAndSign.getHeader(), stationDetailParams);
    }
}
