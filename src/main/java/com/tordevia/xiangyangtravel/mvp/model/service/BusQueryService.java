package com.tordevia.xiangyangtravel.mvp.model.service;

import com.tordevia.xiangyangtravel.mvp.bean.entity.CollectionId;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.BusLineInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.BusNumberInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CollectionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.ComBinationBusInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CustomSerHotLineInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.StationDetailInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.TravelPlansInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.AddTravePlansParams;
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
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.DeleteTraveParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 公交查询相关
 */

public interface BusQueryService {

    /**
     * 查询公交
     */
    @POST("gps/busModule/selectBus")
    Observable<BaseJson<ComBinationBusInfo>> getBusQuery(@Header("header") String sign, @Body SearchBusParams body);


    /**
     * 收藏线路
     */
    @POST("gps/busModule/collectionLine")
    Observable<BaseJson<CollectionId>> collect(@Header("header") String sign, @Body CollectStationParams body);

    /**
     * 公交站详情
     *
     * @return
     */
    @POST("gps/busModule/siteContainsLines")
    Observable<BaseJson<StationDetailInfo>> queryStationDetailInfo(@Header("header") String sign, @Body QueryStationDetailParams body);


    /**
     * 查询公交线路
     */
    @POST("gps/busModule/busSearch")
    Observable<BaseJson<List<BusNumberInfo>>> busSearch(@Header("header") String sign, @Body SearchBusNumberParams body);


    /**
     * 公交线路详情
     *
     * @return
     */
    @POST("gps/busModule/getLineInfo")
    Observable<BaseJson<BusLineInfo>> getBusLineInfo(@Header("header") String sign, @Body GetBusLineInfoByIdParams body);

    /**
     * 公交线路详情
     *
     * @return
     */
    @POST("gps/busModule/getLineInfoByLineName")
    Observable<BaseJson<BusLineInfo>> getBusLineInfoByName(@Header("header") String sign, @Body GetBusLineInfoByNameParams body);


    /**
     * 刷新实时班车信息
     *
     * @return
     */
    @POST("gps/busModule/refreshBusInfo")
    Observable<BaseJson<BusLineInfo>> refreshBusLineInfo(@Header("header") String sign, @Body RefreshBusLineInfoParams body);

    /**
     * 查询附近公交站点
     *
     * @return
     */
    @POST("gps/busModule/nearStations")
    Observable<BaseJson<List<NearSiteInfo>>> getNearSite(@Header("header") String sign, @Body NearSiteParams body);


    /**
     * 查询线路收藏列表
     *
     * @return
     */
    @POST("gps/busModule/collectionLineList")
    Observable<BaseJson<CollectionInfo>> queryCollectionInfo(@Header("header") String sign,@Body LatLonInfoParams  latLonInfoParams);


    /**
     * 查询出行计划列表
     *
     * @return
     */
    @POST("gps/busModule/travelPlanList")
    Observable<BaseJson<List<TravelPlansInfo>>> getTravePlansaList(@Header("header") String sign, @Body NoBodyParams noBodyParams);

    /**
     * 添加出行计划
     */
    @POST("gps/busModule/addTravelPlan")
    Observable<BaseJson> addTravePlansa(@Header("header") String sign, @Body AddTravePlansParams addTravePlansParams);

    /**
     * 删除出行计划
     */
    @POST("gps/busModule/deleteTravelPlan")
    Observable<BaseJson> deleteTravePlansa(@Header("header") String sign, @Body DeleteTraveParams deleteTraveParams);

    /**
     * 删除线路收藏
     */
    @POST("gps/busModule/deleteCollection")
    Observable<BaseJson> cancelCollection(@Header("header") String sign, @Body CancelCollectionParams cancelCollectionParams);


    /**
     * 添加班车到站提醒
     */
    @POST("gps/busModule/arrivalReminder")
    Observable<BaseJson> makeRemind(@Header("header") String sign, @Body BusLineRemindParams busLineRemindParams);

    /**
     * 取消班车到站提醒
     */
    @POST("gps/busModule/cancleArrivalReminder")
    Observable<BaseJson> cancelRemind(@Header("header") String sign, @Body BusLineRemindParams busLineRemindParams);

    /**
     * 获取客服热线列表
     */
    @POST("/bus/businessPhone/list")
    Observable<BaseJson<List<CustomSerHotLineInfo>>> getCSHList(@Header("header") String sign, @Body NoBodyParams requestBody);
}
