/*
 * Declares the payment endpoints as a Retrofit interface: order application and payment-result
 * query, each under payServer and icbcPayServer, plus an icbcPayServer refund application. Every
 * call POSTs its request object as the body, sends the caller's string in an HTTP header named
 * "header", and returns an RxJava Observable of BaseJson.
 */
package com.tordevia.xiangyangtravel.mvp.model.service;

import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The icbcPayServer result-query and refund calls reuse OrderApplyReq and OrderApplyResp, while
 * the payServer result query uses its own QueryPayResultReq and QueryPayResultResp types.
 */
public interface PayService {

    //订单申请
    @POST("pays/payServer/payOrderApply")
    Observable<BaseJson<OrderApplyResp>> payOrderApply(@Header("header") String header, @Body OrderApplyReq orderApplyReq);

    //工商支付-订单申请
    @POST("pays/icbcPayServer/icbcPayOrderApply")
    Observable<BaseJson<OrderApplyResp>> icbcPayOrderApply(@Header("header") String header, @Body OrderApplyReq orderApplyReq);

    //支付结果查询
    @POST("pays/payServer/queryPayResult")
    Observable<BaseJson<QueryPayResultResp>> queryPayResult(@Header("header") String header, @Body QueryPayResultReq queryPayResultReq);

    //工商支付-支付结果查询
    @POST("pays/icbcPayServer/icbcPayResultQuery")
    Observable<BaseJson<OrderApplyResp>> icbcPayResultQuery(@Header("header") String header, @Body OrderApplyReq queryPayResultReq);

    //工商支付-退款申请
    @POST("pays/icbcPayServer/icbcRefundApply")
    Observable<BaseJson<OrderApplyResp>> icbcRefundApply(@Header("header") String header, @Body OrderApplyReq orderApplyReq);

}
