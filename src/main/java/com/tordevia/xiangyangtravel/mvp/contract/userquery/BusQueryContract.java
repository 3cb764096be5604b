/*
 * Groups the bus query feature's contracts: eight View interfaces, one per screen named in their
 * comments, all extending IView, plus one shared Model. Every Model method returns an RxJava
 * Observable. The two point-of-interest searches emit a bare List of PoiItem, and the rest emit
 * BaseJson. Three Views declare no methods, so screens that implement them get only what IView
 * provides.
 */
package com.tordevia.xiangyangtravel.mvp.contract.userquery;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.model.entity.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.model.entity.BusLineInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.CollectionId;
import com.tordevia.xiangyangtravel.mvp.model.entity.CollectionInfo;
import com.tordevia.xiangyangtravel.mvp.model.entity.StationDetailInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface BusQueryContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息


    /**
     * 公交查询主页面
     */
    interface BusQueryMainView extends IView {
        /**
         * 显示轮播
         */
        void showBanner(List<AdvertisementInfo> data);
    }



    /*
    * 公交查询 - 全部搜索页
    * */

    interface SearchAllView extends IView {

    }

    /*
    * 公交查询 - 路线规划主页面
    * */

    interface RoutePlanningMainView extends IView {

    }

    /*
    * 公交查询 - 收藏线路选择线路页
    * */

    interface CollectionLineMainView extends IView {

    }

    /*
    * 公交查询 - 附近站点选择查询页
    * */

    interface NearByStationMainView extends IView {

        /**
         * Passes only a station id; the Model's station lookups also take a String stationId.
         */
        void go2StationDetail(String stationId);

        /**
         * Takes PoiItem lists, the type the Model's two searches emit, with no BaseJson wrapper to
         * unpack.
         */
        void sendPoiItems(List<PoiItem> data);
    }


    /*
    * 公交查询 - 查询站点信息页面
    *
    * */

    interface BusLineInfoView extends IView {


        /**
         * The refresh and load callbacks both take a whole BusLineInfo, the payload that
         * refreshBusLineInfoById and getBusLineInfoById return.
         */
        void refreshSuccess(BusLineInfo data);

        void refreshFail(String token);

        void getBusLineInfoSuccess(BusLineInfo data);

        void getBusLineInfoFail(String token);

        /**
         * Nested BusLineInfo types let a screen receive all stations, the first car or the second
         * car apart from the whole line.
         */
        void getAllStationSuccess(List<BusLineInfo.AllStationsBean> data);

        void getFirstCardInfoSuccess(BusLineInfo.FirstCarBean data);

        void getSecondCardInfoSuccess(BusLineInfo.SecondCarBean data);

        /**
         * Reports that there is no first-car data through its own callback with no argument,
         * separate from getFirstCardInfoSuccess.
         */
        void noFirstCar();

        void noSecondCar();

        /**
         * Passes an id with the new collected state; cancelCollection takes a collection id as a
         * String.
         */
        void doCollectionSuccess(boolean isCollected, String id, String msg);

        /**
         * Carries no reminder id, yet cancelRemind needs a remindId.
         */
        void doRemindSuccess(boolean isRemind, String msg);

    }

    /*
    * 公交查询 - 查询站点信息页面-地图信息更新（最低倍率时）
    * */

    interface BusLineInfoMapView extends IView {

        /**
         * Gets only the list of online buses, with a plain message on error.
         */
        void getOnLineBusesSuccess(List<BusLineInfo.OnlineBusesBean> data);

        void refreshError(String message);

    }


    /*
    * 公交查询 - 站点详情页面
    * */

    interface StationDetailView extends IView{
        /**
         * Three of these callbacks pass only a collected flag; only collectStationFail carries a
         * message.
         */
        void isEnableCollect(boolean isCollected);

        void collectionStatus(boolean isCollected);

        void collectStationSuccess(boolean isCollected);

        void collectStationFail(String message);
    }

    //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {


        Observable<BaseJson<List<AdvertisementInfo>>> getBusQueryAdvertisement();

        /**
         * The id and name lookups return the same BusLineInfo payload, and each one also takes
         * direction and beginStationId.
         */
        Observable<BaseJson<BusLineInfo>> refreshBusLineInfoById(String BusLineID, String direction, String beginStationId);

        Observable<BaseJson<BusLineInfo>> getBusLineInfoById(String BusLineID, String direction, String beginStationId);

        Observable<BaseJson<BusLineInfo>> getBusLineInfoByName(String BusLineName, String direction, String beginStationId);


        /**
         * collectStation and collectLine return a CollectionId wrapper, while cancelCollection
         * returns untyped BaseJson.
         */
        Observable<BaseJson<CollectionId>> collectStation(String busLineId, String stationId);

        Observable<BaseJson<CollectionId>> collectLine(String busLineId);

        Observable<BaseJson> cancelCollection(String collectionId);

        /**
         * Both searches need an Android Context and take coordinates, keywords and page as
         * Strings.
         */
        Observable<List<PoiItem>> poiSearchBusStationNearBy(Context mContext, String latitude, String longitude,String keyWord);

        Observable<List<PoiItem>> poiSearch(Context mContext,String keyWord, String cityWord, String page) ;


        Observable<BaseJson<StationDetailInfo>> queryBusLineInfo(String stationId);

        /**
         * Takes a userId along with the stationId, as makeRemind and cancelRemind do.
         */
        Observable<BaseJson<CollectionInfo>> queryCollectionInfo(String userId, String stationId);

        Observable<BaseJson> makeRemind(String userId, String lineId, String stationId);

        Observable<BaseJson> cancelRemind(String userId, String remindId);



    }
}
