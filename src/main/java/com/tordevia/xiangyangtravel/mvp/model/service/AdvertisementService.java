package com.tordevia.xiangyangtravel.mvp.model.service;

import com.tordevia.xiangyangtravel.mvp.bean.entity.HomePageInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.HomeIconInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.MessageListInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.NoticeBannerInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.APPShareInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.AdShowEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.LostFoundListEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.OnlineMallUrlEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.busadv.BusAdvEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.carrent.CarBrandTypeEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.carrent.CarLeaseEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.carrent.CarSelectEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.driveschool.DriveSchoolEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.point.NetworkPointInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.point.PointTypeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.BasePageParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.IndexParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.hce.HCECityParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.LostFoundParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.busadv.AdvInfoQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.busadv.AdvSubmitParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.carrent.CarLeaseParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.carrent.CarRequeryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.driveschool.DriveSchoolQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.driveschool.DriveSchoolRegParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.point.NetworkPointParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.AdvertisementParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 功能描述： 广告栏
 * 特别说明： 无
 */

public interface AdvertisementService {

    /**
     * 查询轮播图
     */
    @POST("advisory/informationModule/loadAdvertising")
    Observable<BaseJson<List<AdvertisementInfo>>> getAdvertisement(@Header("header") String sign, @Body AdvertisementParams advertisementParams);

    /**
     * 首页图标信息请求
     */
    @POST("advisory/informationModule/homeIconInfo")
    Observable<BaseJson<List<HomeIconInfo>>> homeIconInfo(@Header("header") String sign, @Body NoBodyParams requestBody);

    /**
     * 查询是否分享app
     */
    @POST("advisory/informationModule/isShareApp")
    Observable<BaseJson<APPShareInfo>> isShareApp(@Header("header") String sign, @Body NoBodyParams requestBody);

    /**
     * 获取app分享标识
     */
    @POST("advisory/informationModule/shareApp")
    Observable<BaseJson<APPShareInfo>> shareApp(@Header("header") String sign, @Body NoBodyParams requestBody);


    /**
     * 获取消息未读总数
     */
    @POST("advisory/informationModule/msgUnReadSizeNew")
    Observable<BaseJson<MessageListInfo>> msgUnReadSizeNew(@Header("header") String sign, @Body NoBodyParams requestBody);


    /**
     * 获取公告
     */
    @POST("advisory/informationModule/getMessageDetailListNew")
    Observable<BaseJson<NoticeBannerInfo>> getMessageDetailListNew(@Header("header") String sign, @Body BasePageParams requestBody);


    /**
     * 获取首页活动公告
     */
    @POST("advisory/informationModule/homeActivityNotice")
    Observable<BaseJson<HomePageInfo>> getHomePage(@Header("header") String sign, @Body NoBodyParams requestBody);


    /**
     * 获取失物招领列表
     */
    @POST("advisory/informationModule/lostFindBack")
    Observable<BaseJson<LostFoundListEntity>> lostFindBack(@Header("header") String sign, @Body LostFoundParam requestBody);

    /**
     * 广告投放申请
     */
    @POST("advisory/adBusinessModule/adPutApply")
    Observable<BaseJson<String>> adPutApply(@Header("header") String sign, @Body AdvSubmitParam requestBody);

    /**
     * 车身图片
     */
    @POST("bus/adShow/qrcode")
    Observable<BaseJson<List<AdShowEntity>>> qrcode(@Header("header") String sign, @Body NoBodyParams requestBody);

    /**
     * 车身文字广告
     */
    @POST("bus/adShow/search")
    Observable<BaseJson<List<AdShowEntity>>> search(@Header("header") String sign, @Body NoBodyParams requestBody);

    /**
     * 广告列表
     */
    @POST("advisory/adBusinessModule/getAdList")
    Observable<BaseJson<List<BusAdvEntity>>> getAdList(@Header("header") String sign, @Body BasePageParams basePageParams);

    /**
     * 广告详情
     */
    @POST("advisory/adBusinessModule/getAdDetails")
    Observable<BaseJson<BusAdvEntity>> getAdDetails(@Header("header") String sign, @Body AdvInfoQueryParam advInfoQueryParam);

    /**
     * 查询网点类型
     */
    @POST("advisory/informationModule/allThePointTypes")
    Observable<BaseJson<List<PointTypeInfo>>> allThePointTypes(@Header("header") String sign, @Body NoBodyParams noBodyParams);

    /**
     * 查询网点信息
     */
    @POST("advisory/informationModule/allThePoints")
    Observable<BaseJson<List<NetworkPointInfo>>> allThePoints(@Header("header") String sign, @Body NetworkPointParam networkPointParam);

    /**
     * 网络预约用车
     */
    @POST("advisory/carLeaseModule/reserveCar")
    Observable<BaseJson<String>> reserveCar(@Header("header") String sign, @Body CarLeaseParam carLeaseParam);

    /**
     * 车型列表
     */
    @POST("advisory/drivingSchoolModule/getCarModelList")
    Observable<BaseJson<List<DriveSchoolEntity>>> getCarModelList(@Header("header") String sign, @Body BasePageParams basePageParams);

    /**
     * 车型详情
     */
    @POST("advisory/drivingSchoolModule/getCarModelDetails")
    Observable<BaseJson<DriveSchoolEntity>> getCarModelDetails(@Header("header") String sign, @Body DriveSchoolQueryParam driveSchoolQueryParam);

    /**
     * 网上预约报名
     */
    @POST("advisory/drivingSchoolModule/reserveApply")
    Observable<BaseJson<Object>> reserveApply(@Header("header") String sign, @Body DriveSchoolRegParam driveSchoolRegParam);

    /**
     * 获取汽车租赁数据
     */
    @POST("advisory/carLeaseModule/getCarInfoList")
    Observable<BaseJson<List<CarLeaseEntity>>> getCarInfoList(@Header("header") String sign, @Body CarRequeryParam carRequeryParam);

    /**
     * 获取汽车品牌配置信息
     */
    @POST("advisory/carLeaseModule/getCarBrandFilter")
    Observable<BaseJson<CarBrandTypeEntity>> getCarBrandFilter(@Header("header") String sign, @Body IndexParam indexParam);

    /**
     * 获取汽车座位配置信息
     */
    @POST("advisory/carLeaseModule/getCarTypeSeatFilter")
    Observable<BaseJson<CarSelectEntity>> getCarTypeSeatFilter(@Header("header") String sign, @Body NoBodyParams noBodyParams);

    /**
     * 获取网购商城链接
     */
    @POST("advisory/onlineMallModule/getOnlineMallUrl")
    Observable<BaseJson<OnlineMallUrlEntity>> getOnlineMallUrl(@Header("header") String sign, @Body NoBodyParams noBodyParams);

    /**
     * 根据区划代码获取对应的区划代码和名称列表(非分页)
     */
    @POST("advisory/informationModule/getLinkCityList")
    Observable<BaseJson<HCEAddressInfo>> getLinkCityList(@Header("header") String sign, @Body HCECityParams hceCityParams);

}
