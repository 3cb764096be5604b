package com.tordevia.xiangyangtravel.mvp.model.service;

import com.tordevia.xiangyangtravel.mvp.bean.entity.user.BusRoutingInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.QrcodeStatusInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.BusQrcodeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.EmployeeQrcodeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.EmployeeUserInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.MinConsumInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.NetCarAssess;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.NetCarBusinessLine;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.NetCarToken;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.NetCarType;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.RequestNetCarAssess;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.ResultNetCarEx;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.busquery.QrcodeStatusParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.busquery.UserQrcodeParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.busquery.UserRoutingParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 公交二维码乘车服务
 */
public interface QrcodeNetcarService {
    //获取公交二维码
    @POST("qrcode/qrCodeModule/getQrCode")
    Observable<BaseJson<BusQrcodeInfo>> getQrCode(@Header("header")String header, @Body UserQrcodeParams body);

    /**
     * 乘车状态查询
     *
     * @param header
     * @param param
     * @return
     */
    @POST("qrbusiness/Business/qrConsumStatus")
    Observable<BaseJson<QrcodeStatusInfo>> qrConsumStatus(@Header("header") String header, @Body QrcodeStatusParams param);

    /**
     * 扫码乘车路线列表
     *
     * @param header
     * @param userRoutingParams
     * @return
     */
    @POST("qrcode/qrCodeModule/getQrRoutingList")
    Observable<BaseJson<BusRoutingInfo>> getQrRoutingList(@Header("header") String header, @Body UserRoutingParams userRoutingParams);

    /**
     * 开启乘车码功能
     *
     * @param param
     * @return
     */
    @POST("qrcode/qrCodeModule/openQrcode")
    Observable<BaseJson> openQrCode(@Header("header") String header, @Body NoBodyParams param);

    /**
     * 获取乘车码最低消费金额
     *
     * @param param
     * @return
     */
    @POST("qrcode/qrCodeModule/getMinConsum")
    Observable<BaseJson<MinConsumInfo>> getMinConsum(@Header("header") String header, @Body NoBodyParams param);

    /**
     * 获取员工二维码
     *
     * @param param
     * @return
     */
    @POST("bus/employeeModule/employeeApplyCode")
    Observable<BaseJson<EmployeeQrcodeInfo>> employeeApplyCode(@Header("header") String header, @Body NoBodyParams param);

    /**
     * 判断是否为员工
     *
     * @param param
     * @return
     */
    @POST("bus/employeeModule/ifEmployee")
    Observable<BaseJson<EmployeeUserInfo>> ifEmployee(@Header("header") String header, @Body NoBodyParams param);

    //网约车预估费用
    @POST("user/othersModule/getNetcarEstimateCost")
    Observable<BaseJson<NetCarAssess>> getRouteAssess(@Header("header") String header, @Body RequestNetCarAssess requestNetCarAssess);

    /**
     * 用户登录信息
     *
     * @param map
     * @return
     */
    @GET("html5/xycx/user")
    Observable<ResultNetCarEx<NetCarToken>> getNetCarToken(@QueryMap Map<String, String> map);

    /**
     * 业务类型信息
     *
     * @param map
     * @return
     */
    @GET("html5/business")
    Observable<ResultNetCarEx<List<NetCarBusinessLine>>> getCarBusiness(@QueryMap Map<String, String> map);

    /**
     * 车辆类型信息
     *
     * @param map
     * @return
     */
    @GET("html5/vehicle")
    Observable<ResultNetCarEx<List<NetCarType>>> getCarType(@QueryMap Map<String, String> map);
}
