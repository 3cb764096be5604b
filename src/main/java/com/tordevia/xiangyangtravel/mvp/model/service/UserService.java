package com.tordevia.xiangyangtravel.mvp.model.service;

import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.BidAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.CheckSetPwdInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.PostAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.PostTracesInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UpdatePwdInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserSaltInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponListInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponPayInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponShowInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralHomeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralNumberInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralProductInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralRuleInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralSignInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.OrderDetailInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductCategoryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductConfirmInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductDetailInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductIntegralInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductRedeemInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.NetCarUrlInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.PhotoProtocolEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.PhotoTypeListEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.AppInstallParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.BasePageParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.IndexParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.PhotoUploadParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.CheckIsLoginPwdParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.CheckOldPasswordParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.CheckVerfyCodeParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.ForgetPwdParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.LoginParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.PostAddressParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.QueryExpressParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.RegisterParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.SMSLoginParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UpdatePwdParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UpdateUserInformationParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UserInformationParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UserSaltParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.VerifyCodeParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.coupon.CouponPayParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.coupon.CouponTypeParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.integral.IntegralQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.integral.IntegralRecordParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.integral.OrderConfirmParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.integral.ProductAddressParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.integral.ProductQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.integral.ProductRedeemParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * @description: 用户Model相关网络请求
 */

public interface UserService {
    //统计App启动情况
    @POST("user/userModule/appStart")
    Call<BaseJson> statistical(
            @Header("header") String header,
            @Body NoBodyParams data
    );

    //全局登录接口
    @POST("user/userModule/login")
    Observable<BaseJson<User>> doLogin(
            @Header("header") String header,
            @Body LoginParams data
    );

    //验证码登录接口
    @POST("user/userModule/verifyLogin")
    Observable<BaseJson<User>> doCodeLogin(
            @Header("header") String header,
            @Body SMSLoginParams data
    );

    //退出登录接口
    @POST("user/userModule/logout")
    Observable<BaseJson<User>> outLogin(
            @Header("header") String header,
            @Body NoBodyParams data
    );

    //根据登录的key值返回用户信息
    @POST("user/userModule/getUserInfo")
    Observable<BaseJson<User>> getUserInfo(
            @Header("header") String header,
            @Body UserInformationParams data
    );

    //更新用户个人信息
    @POST("user/userModule/uploadUserInfo")
    Observable<BaseJson<User>> uploadUserInfo(
            @Header("header") String header,
            @Body UpdateUserInformationParams data
    );

    //修改密码
    @POST("user/userModule/updatePassword")
    Observable<BaseJson<UpdatePwdInfo>> updatePwd(
            @Header("header") String header,
            @Body UpdatePwdParams data
    );

    //获取选择已用获取/未用获取优惠券列表
    @POST("user/userModule/getAllMyCoupons")
    Observable<BaseJson<CouponListInfo>> getAllMyCoupons(
            @Header("header") String header,
            @Body CouponTypeParams data
    );

    //激活优惠券
    @POST("user/userModule/receiveCoupons")
    Observable<BaseJson> receiveCoupons(
            @Header("header") String header,
            @Body CouponEntity data
    );

    //获取网约车首页地址
    @POST("user/userModule/getNetcarIndexUrl")
    Observable<BaseJson<NetCarUrlInfo>> getNetCarUrl(
            @Header("header") String header,
            @Body NoBodyParams data
    );

    //获得优惠券
    @POST("user/userModule/getCoupons")
    Observable<BaseJson<CouponPayInfo>> getCoupons(
            @Header("header") String header,
            @Body CouponPayParams data
    );

    //判断是否弹出优惠券
    @POST("user/userModule/ifShowCoupon")
    Observable<BaseJson<CouponShowInfo>> ifShowCoupon(@Header("header") String header,
                                                      @Body NoBodyParams data);

    //未登录状态获取用户盐
    @POST("user/userModule/getSalt")
    Observable<BaseJson<UserSaltInfo>> getUserSalt(
            @Header("header") String header,
            @Body UserSaltParams data
    );

    //忘记密码请求验证码
    @POST("user/userModule/getVerificationCode")
    Observable<BaseJson<User>> doVerifyCode(
            @Header("header") String header,
            @Body VerifyCodeParams data
    );

    //忘记密码验证短信接口
    @POST("user/userModule/checkUpdatePasswordVerCode")
    Observable<BaseJson<User>> doForgetPwd(
            @Header("header") String header,
            @Body ForgetPwdParams data
    );

    //注册接口
    @POST("user/userModule/register")
    Observable<BaseJson<User>> doRegister(
            @Header("header") String header,
            @Body RegisterParams data
    );

    //修改密码使用  用户验证旧密码是否正确
    @POST("user/userModule/checkOldPassword")
    Observable<BaseJson> checkOldPassword(
            @Header("header") String header,
            @Body CheckOldPasswordParams data
    );

    //注册验证码校验
    @POST("user/userModule/checkVerCode")
    Observable<BaseJson> checkCode(
            @Header("header") String header,
            @Body CheckVerfyCodeParams data
    );

    //专用地址查询
    @POST("user/expressController/receiverInfo")
    Observable<BaseJson<PostAddressInfo>> receiverInfo(
            @Header("header") String header,
            @Body PostAddressParam data
    );


    //获取用户要上传的照片库
    @POST("user/userModule/getShotType")
    Observable<BaseJson<PhotoTypeListEntity>> getShotType(
            @Header("header") String header,
            @Body NoBodyParams data
    );

    //上传照片
    @POST("user/userModule/safePhoto")
    Observable<BaseJson<NobodyInfo>> safePhoto(
            @Header("header") String header,
            @Body PhotoUploadParam data
    );

    //获取用户上传照片所要信息
    @POST("user/userModule/getUpRemark")
    Observable<BaseJson<PhotoProtocolEntity>> getUpRemark(
            @Header("header") String header,
            @Body NoBodyParams data
    );

    //查询物流信息
    @POST("user/expressController/queryExpress")
    Observable<BaseJson<PostTracesInfo>> queryExpress(
            @Header("header") String header,
            @Body QueryExpressParam data
    );


    //快递城市查询
    @POST("user/expressController/getReceiverCityAreaInfo")
    Observable<BaseJson<BidAddressInfo>> getReceiverCityAreaInfo(
            @Header("header") String header,
            @Body IndexParam data
    );

    //专用首页用户是否设置登录密码
    @POST("user/userModule/checkIsSetPassword")
    Observable<BaseJson<CheckSetPwdInfo>> checkIsSetPassword(
            @Header("header") String header,
            @Body CheckIsLoginPwdParams data
    );

    //签到
    @POST("user/integralModule/signIn")
    Observable<BaseJson<IntegralSignInfo>> signIn(
            @Header("header") String header,
            @Body NoBodyParams data
    );

    //检查是否签到
    @POST("user/integralModule/signInHome")
    Observable<BaseJson<IntegralHomeInfo>> signInHome(
            @Header("header") String header,
            @Body NoBodyParams data
    );

    //积分规则
    @POST("user/integralModule/signExChangeRule")
    Observable<BaseJson<IntegralRuleInfo>> signExChangeRule(
            @Header("header") String header,
            @Body NoBodyParams data
    );

    // 商品分类列表
    @POST("user/integralMallModule/allGoodsSort")
    Observable<BaseJson<List<ProductCategoryInfo>>> allGoodsSort(
            @Header("header") String header,
            @Body NoBodyParams data
    );

    // 商品列表
    @POST("user/integralMallModule/goodsListV2")
    Observable<BaseJson<IntegralProductInfo>> goodsList(@Header("header") String header, @Body IntegralQueryParam data);

    // 商品详情
    @POST("user/integralMallModule/goodsDetail")
    Observable<BaseJson<ProductDetailInfo>> goodsDetail(@Header("header") String header, @Body ProductQueryParam data);

    // 商品兑换
    @POST("user/integralMallModule/goodsExchange")
    Observable<BaseJson<ProductConfirmInfo>> goodsExchange(@Header("header") String header, @Body ProductRedeemParam data);

    // 积分查询
    @POST("user/integralModule/getIntegral")
    Observable<BaseJson<IntegralNumberInfo>> getIntegral(
            @Header("header") String header,
            @Body NoBodyParams data
    );

    // 积分记录
    @POST("user/integralModule/integralRecordList")
    Observable<BaseJson<IntegralNumberInfo>> integralRecordList(
            @Header("header") String header,
            @Body IntegralRecordParam data
    );

    // 首次启动上报
    @POST("user/userModule/appFirstStart")
    Observable<BaseJson> appFirstStart(@Header("header") String header, @Body AppInstallParam data);

    // 兑换记录
    @POST("user/integralMallModule/myExchangeList")
    Observable<BaseJson<List<ProductRedeemInfo>>> myExchangeList(@Header("header") String header, @Body BasePageParams data);

    // 兑换详情
    @POST("user/integralMallModule/orderDetail")
    Observable<BaseJson<OrderDetailInfo>> orderDetail(@Header("header") String header, @Body OrderConfirmParam data);

    // 积分商品确认收货
    @POST("user/integralMallModule/confirmReceipt")
    Observable<BaseJson<NobodyInfo>> confirmReceipt(@Header("header") String header, @Body OrderConfirmParam data);

    // 积分商品添加收货地址
    @POST("user/integralMallModule/receiptAddressCheck")
    Observable<BaseJson<NobodyInfo>> receiptAddressCheck(@Header("header") String header, @Body ProductAddressParam data);

    // 检查更新
    @POST("user/userModule/checkVersionUpdate")
    Observable<BaseJson<VersionUpdateInfo>> checkUpdate(@Header("header") String header, @Body NoBodyParams data);

    // 首页商品
    @POST("user/integralMallModule/goodsRecommendListV2")
    Observable<BaseJson<List<ProductIntegralInfo>>> goodsRecommendList(@Header("header") String header, @Body BasePageParams data);

    // 灰度判断
    // 获取不能使用的功能点集合
    @POST("user/greyUser/getDisableFunctions")
    Observable<BaseJson<List<String>>> getDisableFunctions(@Header("header") String header, @Body NoBodyParams data);

}
