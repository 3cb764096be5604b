/*
 * Groups the bus-query feature's contracts: several View interfaces, one per screen, all served by
 * a single Model. Model methods return RxJava Observables. Most wrap the response in BaseJson, but
 * poiSearch returns a plain list of AMap PoiItem and takes a Context. Three of the View interfaces
 * declare no methods. The only default method is in SearchAllView, so every other implementer must
 * provide each callback it declares.
 */
package com.tordevia.xiangyangtravel.mvp.contract.busquery;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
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
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.RouteSearchParam;

import io.reactivex.Observable;

import java.util.List;

/**
 * 公交查询接口
 *
 */
public interface BusQueryContract {
    // 复写IView
    interface BusQueryMainView extends IView {
        /**
         * 展示轮播条
         *
         * @param advertisementList
         */
        void showBanner(List<AdvertisementInfo> advertisementList);

    }

    /**
     * Receives the nearby stations as NearSiteInfo, the same element type that
     * getSearchBusStationNearBy returns in Model.
     */
    interface NearByStationMainView extends IView {
        /**
         * 展示附近站点
         *
         * @param nearSiteInfoList
         */
        void sendPoiItems(List<NearSiteInfo> nearSiteInfoList);

        /**
         * Receives only the sn string, so anything the detail step needs must come from that
         * value.
         */
        void go2StationDetail(String sn);
    }

    /**
     * Declares no methods, so this screen relies only on what IView provides.
     */
    interface RoutePlanningMainView extends IView {

    }


    /**
     * Also empty; it exists only as a View type for the collected-lines screen.
     */
    interface CollectionLineMainView extends IView {
    }

    /**
     * onSaveHistory must be implemented, while getAdShowSuccess defaults to doing nothing and
     * matches the search request in Model.
     */
    interface SearchAllView extends IView {


        /**
         * 已经搜索过的就保存到本地
         */

        void onSaveHistory(String keyword);

        default void getAdShowSuccess(List<AdShowEntity> list) {
        }
    }

    /**
     * Declares no methods of its own.
     */
    interface SearchNumberView extends IView {

    }

    /**
     * A collect attempt reports either a boolean result or a failure message. collectionStatus
     * reports the current collected state separately from the outcome of a request.
     */
    interface StationDetailView extends IView {
        void collectStationSuccess(boolean result);

        void collectStationFail(String msg);

        void collectionStatus(boolean status);

        /**
         * Takes a boolean, so one call can both disable and re-enable the collect action.
         */
        void isEnableCollect(boolean enable);//防止重复点击
    }

    /**
     * This refreshSuccess has the same name and parameter type as BusLineInfoView.refreshSuccess.
     */
    interface BusSectionView extends IView {
        /**
         * 刷新成功
         *
         * @param msg
         */
        void refreshSuccess(BusLineInfo msg);
    }

    /**
     * Receives only the OnlineBusesBean list nested in BusLineInfo, not the whole line, and gets a
     * plain error string on failure.
     */
    interface BusLineInfoMapView extends IView {
        /**
         * 获取在线车辆成功
         *
         * @param onlineBuses
         */
        void getOnLineBusesSuccess(List<BusLineInfo.OnlineBusesBean> onlineBuses);


        void refreshError(String errorMsg);
    }

    /**
     * Splits one BusLineInfo into separate callbacks for the first bus, the second bus and all
     * stations, each with its own nested bean type. There are separate no-data callbacks for each
     * bus and distinct failure callbacks for the first load and for a refresh.
     */
    interface BusLineInfoView extends IView {
        /*
         *  查询公交线路信息成功，页面进行显示(页面初始化过程调用)
         */
        void getBusLineInfoSuccess(BusLineInfo busLineInfo);

        /*
         * 刷新公交线路信息(刷新过程)
         */
        void refreshSuccess(BusLineInfo busLineInfo);

        void refreshFail(String errorMsg);

        /*
          查询公交线路信息失败
         */
        void getBusLineInfoFail(String msg);

        //第一班车信息显示
        void getFirstCardInfoSuccess(BusLineInfo.FirstCarBean firstCarInfo);

        //第一班车无数据展示
        void noFirstCar();

        //第二班车无数据展示
        void noSecondCar();

        //第二班车信息显示
        void getSecondCardInfoSuccess(BusLineInfo.SecondCarBean secondCarBean);

        /*
         * 展示站页面数据
         * @param allStations
         */
        void getAllStationSuccess(List<BusLineInfo.AllStationsBean> allStations);

        /**
         * Reports the new collection state together with the line's id and name.
         */
        void doCollectionSuccess(boolean isCollection, String lineId, String lineName);

        /**
         * Reports the resulting reminder state together with a message string.
         */
        void doRemindSuccess(boolean isRemind, String msg);
    }

    /**
     * One Model backs every view interface in this contract. collect, cancel and remind requests
     * return a bare or CollectionId-typed BaseJson.
     */
    public interface Model extends IModel {
        /**
         * 获取公交广告数据
         * @return
         */
        Observable<BaseJson<List<AdvertisementInfo>>> getBusQueryAdvertisement();
        /*
         * 根据线路编号获取公交信息
         *
         * @param lineNumber
         * @return
         */
        Observable<BaseJson<BusLineInfo>> getBusLineInfoByName(String busLineNumber, String travelWay, String cityCode);

        /*
         * 根据线路Id获取公交信息
         *
         * @param lineId
         * @return
         */
        Observable<BaseJson<BusLineInfo>> getBusLineInfoById(String busLineNumber, String busLineId, String travelWay, String cityCode, String astrict);

        /*
         * 查询公交线路详情
         * @param busLineNumber
         * @return
         */
        Observable<BaseJson<StationDetailInfo>> queryBusLineInfo(String busLineNumber);

        /*
         * 按关键字查询城市内的地点
         *
         * @return
         */
        Observable<List<PoiItem>> poiSearch(Context context, String keyword, String cityCode);

        /*
         * 根据站点查询公交信息
         *
         * @param param
         * @return
         */
        Observable<BaseJson<SitesRouteNoInfo>> searchRouteOrSite(RouteSearchParam param);

        /*
         * 根据公交名称或者牌子或者站点从接口中查询历史查询过的正确公交名字
         * @param keyWords
         */
        Observable<BaseJson<List<BusNumberInfo>>> searchBusNumber(String keyWords);

        /*
         * 查询附近站点信息，优化线路查询使用
         *
         * @param context
         * @param busLineNumber
         * @param busLineId
         * @param astrict
         * @return
         */
        Observable<BaseJson<List<NearSiteInfo>>> getSearchBusStationNearBy(Context context, String busLineNumber, String busLineId, String astrict);

        /**
         * 通过只上传站名查询
         *
         * @param busLineName
         * @return
         */
        Observable<BaseJson<ComBinationBusInfo>> searchBus(String busLineName);

        /**
         * Takes a line number and a line id, a pair that getBusLineInfoById and
         * refreshBusLineInfoById also accept.
         */
        Observable<BaseJson<CollectionInfo>> queryCollectionInfo(String lineNumber, String lineId);

        /**
         * Has the same signature as search in AdvertisementContract.Model and feeds
         * SearchAllView.getAdShowSuccess.
         */
        Observable<BaseJson<List<AdShowEntity>>> search();//搜索页

        /**
         * 取消收藏
         *
         * @param id
         * @return
         */
        Observable<BaseJson> cancelCollection(String id);

        /**
         * 收藏线路
         *
         * @param lineId
         * @return
         */
        Observable<BaseJson<CollectionId>> collectLine(String lineId);

        /**
         * 收藏站点
         *
         * @param busLineId
         * @param stationId
         * @return
         */
        Observable<BaseJson<CollectionId>> collectStation(String busLineId, String stationId);

        //查询到站提醒接口
        Observable<BaseJson> makeRemind(String stationName,String lineId, String travelWay);

        //取消到站提醒接口
        Observable<BaseJson> cancelRemind(String lineId, String type);

        /**
         * 获取公交车辆位置
         *
         * @param lineId
         * @return
         */
        Observable<BaseJson<BusLineInfo>> refreshBusLineInfoById(String lineNumber, String lineId, String travelWay);
    }
}
