/*
 * Declares the Retrofit endpoints the app uses for customised bus routes and tickets, invoice
 * titles, invoice applications and mailing addresses, one-way tickets, ride e-tickets and the
 * bus/repair booking endpoints. Every method is a POST whose relative path is appended to the
 * Retrofit base URL. Each call puts a caller-supplied string in an HTTP header literally named
 * "header" and converts its @Body object with the configured converter. The methods hold no state
 * and need no call order among themselves. Each returns a cold RxJava Observable, so the request
 * runs only when subscribed and runs again on each new subscription.
 */
package com.tordevia.xiangyangtravel.mvp.model.service;

import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.address.AddressRegionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.address.ReceiverAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceApplyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceBusinessInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceRecordInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.TicketConsumInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.AreaAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.BusDriverInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.CustomTicketInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.DriverNewCodeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.MyTicketInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.ReservationRouteInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.SitesListInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.SitesRouteNoInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketCodeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketDateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketDiscountInf;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketRateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketRefundInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.AvailableTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.GiveTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneTicketCodeEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayExchangeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayGiveInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayShareInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayTicketInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.TicketRecordList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairBannerInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairNetInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairRecordInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairTypeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.ExpiredTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.MyRideTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.RideTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.RideTicketUseList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.TicketCodeEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.TicketDetailEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.BasePageParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.IndexParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.RepairOrderParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.RepairServiceParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.AreaAddressParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.BusCustomParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.CustomTicketParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.ReservationRouteParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.RouteNumberParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.RouteQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.RouteSearchParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.RouteUpdateParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.TicketCodeParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.TicketRefundParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.oneway.OneTicketCodeParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.oneway.OneWayExchangeParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.oneway.OneWayPosParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.oneway.TicketRecordParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.ride.TicketNoParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.address.AddressRegionParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.address.ReceiveAddressIdParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceBusinessParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceHeadParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceIdParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceOrderParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoicePdfParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceRequestParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime from this interface, so the path strings, the
 * header name and the generic return types form the contract with the server, and changing a type
 * argument changes how the response is deserialized into BaseJson. No path has a leading slash, so
 * each one resolves under the base URL's path rather than replacing it. Request types are shared
 * between endpoints: ticketRefundRateCont and refundTicket both take TicketRefundParam, and six
 * one-way ticket calls take OneTicketCodeParam, so adding a field to one of these classes changes
 * the body of every request that uses it.
 */
public interface CustomBusService {

    /**
     * 车辆定制模块 -->车辆定制
     * @param header
     * @param params
     * @return
     */
    @POST("bus/customBus/routeCustomization")
    Observable<BaseJson<String>> routeCustomization(@Header("header") String header, @Body BusCustomParam params);

    /**
     * 车辆定制模块 -->查询定制社区线路（二维码扫描的路线申请）
     * @param header
     * @param params
     * @return
     */
    @POST("bus/customBus/selectRouteList")
    Observable<BaseJson<CustomRouteInfo>> selectRouteList(@Header("header") String header, @Body BusCustomParam params);

    /**
     * 车辆定制模块 -->查询定制社区线路（我的车票的路线申请）
     * @param header
     * @param params
     * @return
     */
    @POST("bus/customBus/selectAllRouteList")
    Observable<BaseJson<CustomRouteInfo>> selectAllRouteList(@Header("header") String header, @Body NoBodyParams params);

    /**
     * 车辆定制模块 -->获取订票日期
     * @param header
     * @param request
     * @return
     */
    @POST("bus/customBus/buyTicketsDateList")
    Observable<BaseJson<TicketDateInfo>> buyTicketsDateList(@Header("header") String header, @Body RouteNumberParam request);

    /**
     * 车辆定制模块 -->车票预定
     * @param header
     * @param request
     * @return
     */
    @POST("bus/customBus/reservationLine")
    Observable<BaseJson<ReservationRouteInfo>> reservationLine(@Header("header") String header, @Body ReservationRouteParam request);

    /**
     * 车辆定制模块 -->获取区域地址
     * @param header
     * @param request
     * @return
     */
    @POST("bus/customBus/getAreaAddress")
    Observable<BaseJson<AreaAddressInfo>> getAreaAddress(@Header("header") String header, @Body AreaAddressParam request);


    /**
     * 车辆定制模块 -->根据用户ID、数量、线路查询车票
     * @param header
     * @param request
     * @return
     */
    @POST("bus/customBus/myTicketsList")
    Observable<BaseJson<MyTicketInfo>> myTicketsList(@Header("header") String header, @Body CustomTicketParam request);

    /**
     * 车辆定制模块 -->根据问题票号查询车票
     * @param header
     * @param request
     * @return
     */
    @POST("bus/customBus/selectTicketStatus")
    Observable<BaseJson<CustomTicketInfo>> selectTicketStatus(@Header("header") String header, @Body TicketCodeParam request);


    /**
     * 车辆定制模块 -->车票退票信息获取
     * @param header
     * @param request
     * @return
     */
    @POST("bus/customBus/ticketRefundRateCont")
    Observable<BaseJson<TicketRateInfo>> ticketRefundRateCont(@Header("header") String header, @Body TicketRefundParam request);

    /**
     * 车辆定制模块 -->车票退票申请
     * @param header
     * @param request
     * @return
     */
    @POST("bus/customBus/refundTicket")
    Observable<BaseJson<TicketRefundInfo>> refundTicket(@Header("header") String header, @Body TicketRefundParam request);

    /**
     * 车辆定制模块 -->获取司机二维码
     * @param header
     * @param request
     * @return
     */
    @POST("bus/customBus/carRouteUpdateQrcode")
    Observable<BaseJson<DriverNewCodeInfo>> carRouteUpdateQrcode(@Header("header") String header, @Body RouteUpdateParam request);

    /**
     * 车辆定制模块 -->页面跳转-->随机获取订票码
     * @param header
     * @param params
     * @return
     */
    @POST("bus/customBus/getTicketCode")
    Observable<BaseJson<TicketCodeInfo>> getTicketCode(@Header("header") String header, @Body TicketCodeParam params);


    /**
     * 车辆定制模块 -->页面跳转-->获取优惠券
     * @param header
     * @param params
     * @return
     */
    @POST("bus/customBus/ticketDiscount")
    Observable<BaseJson<TicketDiscountInf>> ticketDiscount(@Header("header") String header, @Body TicketCodeParam params);

    /**
     * 车辆定制模块 -->页面跳转-->查询输入的线路的相关线路
     * @param header
     * @param params
     * @return
     */
    @POST("bus/customBus/getThreeRouteList")
    Observable<BaseJson<CustomRouteInfo>> getThreeRouteList(@Header("header") String header, @Body RouteQueryParam params);

    /**
     * 车辆定制模块 -->页面跳转-->搜索线路
     * @param header
     * @param params
     * @return
     */
    @POST("bus/customBus/searchRoute")
    Observable<BaseJson<CustomRouteInfo>> searchRoute(@Header("header") String header, @Body RouteSearchParam params);


    /**
     *车辆定制模块模块 -->查询路线线路
     * @param header
     * @param params
     * @return
     */
    @POST("bus/customBus/searchRouteOrSite")
    Observable<BaseJson<SitesRouteNoInfo>> searchRouteOrSite(@Header("header") String header, @Body RouteSearchParam params);


    /**
     * 车辆定制模块一级页面（站点信息列表）
     * @param header
     * @param params
     * @return
     */
    @POST("bus/customBus/getSiteInfoList")
    Observable<BaseJson<SitesListInfo>> getSiteInfoList(@Header("header") String header, @Body RouteNumberParam params);


    /** 车辆定制模块一级页面（中间推送定时任务） */
    @POST("bus/customBus/scheduledCacheClearNotice")
    Observable<BaseJson<String>> scheduledCacheClearNotice(@Header("header") String header, @Body RouteNumberParam params);

    /** 车辆定制模块 -->获取司机信息 */
    @POST("bus/customBus/getDriverInfo")
    Observable<BaseJson<BusDriverInfo>> getDriverInfo(@Header("header") String header, @Body NoBodyParams params);

    /**
     * 用户查询模块-->发票管理模块-->查询用户的发票抬头
     * @param header
     * @param params
     * @return
     */
    @POST("bus/invoiceHead/queryByUserPhone")
    Observable<BaseJson<List<InvoiceHeadParam>>> queryByUserPhone(@Header("header") String header, @Body NoBodyParams params);

    /**
     * 用户查询模块-->发票管理模块-->添加用户的发票抬头
     * @param header
     * @param params
     * @return
     */
    @POST("bus/invoiceHead/addInvoiceHead")
    Observable<BaseJson<NobodyInfo>> addInvoiceHead(@Header("header") String header, @Body InvoiceHeadParam params);

    /**
     * 用户查询模块-->发票管理模块-->删除用户的发票抬头
     * @param header
     * @param params
     * @return
     */
    @POST("bus/invoiceHead/deleteInvoiceHead")
    Observable<BaseJson<NobodyInfo>> deleteInvoiceHead(@Header("header") String header, @Body InvoiceIdParam params);

    /**
     * 用户查询模块-->发票管理模块-->修改用户的发票抬头
     * @param header
     * @param params
     * @return
     */
    @POST("bus/invoiceHead/updateInvoiceHead")
    Observable<BaseJson<NobodyInfo>> updateInvoiceHead(@Header("header") String header, @Body InvoiceHeadParam params);

    /**
     * 用户查询模块-->发票管理模块-->查询配置开关
     * @param header
     * @param params
     * @return
     */
    @POST("bus/invoiceApply/getBusinessType")
    Observable<BaseJson<List<InvoiceBusinessInfo>>> getBusinessType(@Header("header") String header, @Body InvoiceBusinessParam params);


    /**
     * 用户查询模块-->发票管理模块-->申请前查询订单消费类型
     * @param header
     * @param params
     * @return
     */
    @POST("bus/invoiceApply/getBeforeApplyInfo")
    Observable<BaseJson<InvoiceConsumeInfo>> getBeforeApplyInfo(@Header("header") String header, @Body InvoiceParam params);


    /**
     * 用户查询模块-->发票管理模块-->申请发票 （根据不同订单消费类型进行处理）
     * @param header
     * @param params
     * @return
     */
    @POST("bus/invoiceApply/applyInvoice")
    Observable<BaseJson<InvoiceApplyInfo>> applyInvoice(@Header("header") String header, @Body InvoiceRequestParam params);

    /**
     * 用户查询模块-->发票管理模块-->根据发票申请记录查询发票抬头
     * @param header
     * @param params
     * @return
     */
    @POST("bus/invoiceApply/getHeadInfoByInvoice")
    Observable<BaseJson<InvoiceHeadParam>> getHeadInfoByInvoice(@Header("header") String header, @Body InvoiceOrderParam params);

    /**
     * 用户查询模块-->发票管理模块-->根据发票申请记录查询订单信息 发票申请详细页面数据
     * @param header
     * @param params
     * @return
     */
    @POST("bus/invoiceApply/getOrderInfoByInvoice")
    Observable<BaseJson<List<InvoiceOrderInfo>>> getOrderInfoByInvoice(@Header("header") String header, @Body InvoiceOrderParam params);

    /**
     * 用户查询模块-->发票管理模块-->查询用户申请发票记录 发票申请列表界面数据
     * @param header
     * @param params
     * @return
     */
    @POST("bus/invoiceApply/getInvoiceRecordList")
    Observable<BaseJson<List<InvoiceRecordInfo>>> getInvoiceRecordList(@Header("header") String header, @Body NoBodyParams params);


    /**
     * 用户查询模块-->发票管理模块-->电子发票信息 重发邮箱
     * @param header
     * @param params
     * @return
     */
    @POST("bus/invoiceApply/sendInvoicePdf")
    Observable<BaseJson<NobodyInfo>> sendInvoicePdf(@Header("header") String header, @Body InvoicePdfParam params);


    /**
     * 用户查询模块-->发票管理模块-->用户查询收件地址
     * @param header
     * @param params
     * @return
     */
    @POST("bus/invoiceAddress/queryAddress")
    Observable<BaseJson<List<ReceiverAddressInfo>>> queryAddress(@Header("header") String header, @Body NoBodyParams params);

    /**
     * 用户查询模块-->发票管理模块-->用户查询地址筛选条件
     * @param header
     * @param params
     * @return
     */
    @POST("bus/invoiceAddress/getAddressRegion")
    Observable<BaseJson<List<AddressRegionInfo>>> getAddressRegion(@Header("header") String header, @Body AddressRegionParam params);

    /**
     * 用户查询模块-->发票管理模块-->添加收件地址
     * @param header
     * @param params
     * @return
     */
    @POST("bus/invoiceAddress/addReceiverInfo")
    Observable<BaseJson<NobodyInfo>> addReceiverInfo(@Header("header") String header, @Body ReceiverAddressInfo params);

    /**
     * 用户查询模块-->发票管理模块-->修改收件地址
     * @param header
     * @param params
     * @return
     */
    @POST("bus/invoiceAddress/updateReceiverInfo")
    Observable<BaseJson<NobodyInfo>> updateReceiverInfo(@Header("header") String header, @Body ReceiverAddressInfo params);

    /**
     * 用户查询模块-->发票管理模块-->删除收件地址
     * @param header
     * @param params
     * @return
     */
    @POST("bus/invoiceAddress/deleteReceiverInfo")
    Observable<BaseJson<NobodyInfo>> deleteReceiverInfo(@Header("header") String header, @Body ReceiveAddressIdParam params);



    /**
     * 单程票管理模块 -->用户核对可换取的票列表
     * @param header
     * @param params
     * @return
     */
    @POST("bus/oneWayTicketModule/availableTicketList")
    Observable<BaseJson<AvailableTicketList>> availableTicketList(@Header("header") String header, @Body NoBodyParams params);

    /**
     * 单程票管理模块 -->用户出售单程票列表接口
     * @param header
     * @param params
     * @return
     */
    @POST("bus/oneWayTicketModule/saleTicketList")
    Observable<BaseJson<OneWayTicketList>> saleTicketList(@Header("header") String header, @Body NoBodyParams params);

    /**
     * 单程票管理模块 -->用户未使用的单程票
     * @param header
     * @param params
     * @return
     */
    @POST("bus/oneWayTicketModule/ticketRecordList")
    Observable<BaseJson<TicketRecordList>> ticketRecordList(@Header("header") String header, @Body TicketRecordParam params);

    /**
     * 单程票管理模块 -->单程票闸机核验接口
     * @param header
     * @param params
     * @return
     */
    @POST("bus/oneWayTicketModule/qrConsumStatus")
    Observable<BaseJson<TicketConsumInfo>> qrConsumStatus(@Header("header") String header, @Body OneWayPosParam params);

    /**
     * 单程票管理模块 -->出售单程票选择接口
     * @param header
     * @param params
     * @return
     */
    @POST("bus/oneWayTicketModule/selectExchange")
    Observable<BaseJson<OneWayExchangeInfo>> selectExchange(@Header("header") String header, @Body OneWayExchangeParam params);

    /**
     * 单程票管理模块 -->出售单程票兑换接口
     * @param header
     * @param params
     * @return
     */
    @POST("bus/oneWayTicketModule/exchangeTicket")
    Observable<BaseJson<OneWayExchangeInfo>> exchangeTicket(@Header("header") String header, @Body OneWayExchangeParam params);


    /**
     * 单程票管理模块 -->单程票数值查询接口
     * @param header
     * @param params
     * @return
     */
    @POST("bus/oneWayTicketModule/oneWayTicketInfo")
    Observable<BaseJson<OneWayExchangeInfo>> oneWayTicketInfo(@Header("header") String header, @Body NoBodyParams params);

    /**
     * 单程票管理模块 -->请求核验二维码
     * @param header
     * @param params
     * @return
     */
    @POST("bus/oneWayTicketModule/ticketApplyCode")
    Observable<BaseJson<OneTicketCodeEntity>> ticketApplyCode(@Header("header") String header, @Body OneTicketCodeParam params);

    /**
     * 单程票管理模块 -->通过分享赠送单程票
     * @param header
     * @param params
     * @return
     */
    @POST("bus/oneWayTicketModule/ticketGiveAwayByShare")
    Observable<BaseJson<OneWayShareInfo>> ticketGiveAwayByShare(@Header("header") String header, @Body OneTicketCodeParam params);

    /**
     * 单程票管理模块 -->通过手机号赠送单程票
     * @param header
     * @param params
     * @return
     */
    @POST("bus/oneWayTicketModule/ticketGiveAwayByPhone")
    Observable<BaseJson<OneWayGiveInfo>> ticketGiveAwayByPhone(@Header("header") String header, @Body OneTicketCodeParam params);

    /**
     * 单程票管理模块 -->请求退款申请退款
     * @param header
     * @param params
     * @return
     */
    @POST("bus/oneWayTicketModule/ticketRefundApply")
    Observable<BaseJson<NobodyInfo>> ticketRefundApply(@Header("header") String header, @Body OneTicketCodeParam params);

    /**
     * 单程票管理模块 -->请求赠送和预分享历史记录
     * @param header
     * @param params
     * @return
     */
    @POST("bus/oneWayTicketModule/ticketGiveAwayRecordList")
    Observable<BaseJson<GiveTicketList>> ticketGiveAwayRecordList(@Header("header") String header, @Body BasePageParams params);

    /**
     * 单程票管理模块 -->单程票分享
     * @param header
     * @param params
     * @return
     */
    @POST("bus/oneWayTicketModule/ticketShare")
    Observable<BaseJson<OneWayShareInfo>> ticketShare(@Header("header") String header, @Body OneTicketCodeParam params);


    /**
     * 单程票管理模块 -->管理模块->请求单程票详情接口
     * @param header
     * @param params
     * @return
     */
    @POST("bus/oneWayTicketModule/ticketRecordDetail")
    Observable<BaseJson<OneWayTicketInfo>> ticketRecordDetail(@Header("header") String header, @Body OneTicketCodeParam params);

    /**
     * 一体卡乘车电子券模块->用户出售一体卡电子券接口
     * @param header
     * @param params
     * @return
     */
    @POST("bus/rideTicketModule/saleRideTicketList")
    Observable<BaseJson<RideTicketList>> saleRideTicketList(@Header("header") String header, @Body BasePageParams params);

    /**
     * 一体卡乘车电子券模块->用户未使用的电子券接口
     * @param header
     * @param params
     * @return
     */
    @POST("bus/rideTicketModule/myRideTicketList")
    Observable<BaseJson<MyRideTicketList>> myRideTicketList(@Header("header") String header, @Body BasePageParams params);

    /**
     * 一体卡乘车电子券模块->用户失效电子券接口
     * @param header
     * @param params
     * @return
     */
    @POST("bus/rideTicketModule/failRideTicketList")
    Observable<BaseJson<ExpiredTicketList>> failRideTicketList(@Header("header") String header, @Body BasePageParams params);

    /**
     * 一体卡乘车电子券模块->用户激活电子券接口
     * @param header
     * @param params
     * @return
     */
    @POST("bus/rideTicketModule/rideTicketActivation")
    Observable<BaseJson<NobodyInfo>> rideTicketActivation(@Header("header") String header, @Body TicketNoParam params);

    /**
     * 一体卡乘车电子券模块->用户乘车电子券二维码
     * @param header
     * @param params
     * @return
     */
    @POST("bus/rideTicketModule/rideTicketQrCode")
    Observable<BaseJson<TicketCodeEntity>> rideTicketQrCode(@Header("header") String header, @Body TicketNoParam params);

    /**
     * 一体卡乘车电子券模块->用户乘车电子券使用记录
     * @param header
     * @param params
     * @return
     */
    @POST("bus/rideTicketModule/strokeRecordList")
    Observable<BaseJson<RideTicketUseList>> strokeRecordList(@Header("header") String header, @Body TicketNoParam params);

    /**
     * 一体卡乘车电子券模块->用户未使用、失效乘车电子券详情接口
     * @param header
     * @param params
     * @return
     */
    @POST("bus/rideTicketModule/rideTicketRecordDetail")
    Observable<BaseJson<TicketDetailEntity>> rideTicketRecordDetail(@Header("header") String header, @Body TicketNoParam params);


    /**
     * 住户码头业务模块 -->住户码头查询类型图标接口
     * @param header
     * @param params
     * @return
     */
    @POST("bus/repair/typeIcon")
    Observable<BaseJson<List<RepairTypeInfo>>> typeIcon(@Header("header") String header, @Body NoBodyParams params);

    /**
     * 住户码头业务模块 -->住户码头查询banner接口
     * @param header
     * @param params
     * @return
     */
    @POST("bus/repair/banner")
    Observable<BaseJson<List<RepairBannerInfo>>> banner(@Header("header") String header, @Body NoBodyParams params);

    /**
     * 住户码头业务模块 -->住户码头查询网点列表接口
     * @param header
     * @param params
     * @return
     */
    @POST("bus/repair/nets")
    Observable<BaseJson<List<RepairNetInfo>>> nets(@Header("header") String header, @Body NoBodyParams params);

    /**
     * 住户码头业务模块 -->住户码头查询网点详情接口
     * @param header
     * @param params
     * @return
     */
    @POST("bus/repair/net")
    Observable<BaseJson<RepairNetInfo>> net(@Header("header") String header, @Body IndexParam params);

    /**
     * 住户码头业务模块 -->住户码头查询预约详情接口
     * @param header
     * @param params
     * @return
     */
    @POST("bus/repair/record")
    Observable<BaseJson<RepairRecordInfo>> record(@Header("header") String header, @Body IndexParam params);

    /**
     * 住户码头业务模块 -->住户码头查询预约记录接口
     * @param header
     * @param params
     * @return
     */
    @POST("bus/repair/records")
    Observable<BaseJson<List<RepairRecordInfo>>> records(@Header("header") String header, @Body BasePageParams params);

    /**
     * 住户码头业务模块 -->住户码头提交预约接口
     * @param header
     * @param params
     * @return
     */
    @POST("bus/repair/order")
    Observable<BaseJson<NobodyInfo>> order(@Header("header") String header, @Body RepairOrderParam params);

    /**
     * 住户码头业务模块 -->住户码头评价接口
     * @param header
     * @param params
     * @return
     */
    @POST("bus/repair/evaluate")
    Observable<BaseJson<NobodyInfo>> evaluate(@Header("header") String header, @Body RepairServiceParam params);

    /**
     * 住户码头业务模块 -->住户码头查询实名信息接口
     * @param header
     * @param params
     * @return
     */
    @POST("bus/repair/realName")
    Observable<BaseJson<RepairRecordInfo>> realName(@Header("header") String header, @Body NoBodyParams params);

}
