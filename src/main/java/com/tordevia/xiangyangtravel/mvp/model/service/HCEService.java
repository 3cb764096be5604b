/*
 * Declares four Retrofit POST endpoints under hce/HCEBusiness for card activation, card status,
 * consumption status and a paginated record list. Each one sends the caller's string in a header
 * named "header", and its request runs only when the returned Observable is subscribed.
 */
package com.tordevia.xiangyangtravel.mvp.model.service;

import com.tordevia.xiangyangtravel.mvp.bean.entity.user.QrcodeStatusInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEInfoTRS;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEOpenParams;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEStatus;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.hce.HCETradeNoParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.hce.PaginationParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface HCEService {

    /**
     * Interface constant, implicitly public static final, written in the same relative-path form
     * as the annotated endpoints.
     */
    String HCE_ONLINE_CONSUME = "hce/HCEBusiness/hceOnlineConsume";

    /**
     * Raw BaseJson, so callers see only the envelope with an untyped payload.
     */
    @POST("hce/HCEBusiness/hceActivateCard")
    Observable<BaseJson> openHCE(@Header("header") String header, @Body HCEOpenParams params);

    @POST("hce/HCEBusiness/queryHCECard")
    Observable<BaseJson<HCEStatus>> queryHCEStatus(@Header("header") String header, @Body NoBodyParams params);

    @POST("hce/HCEBusiness/hceConsumStatus")
    Observable<BaseJson<QrcodeStatusInfo>> getHCETradeNo(@Header("header") String header, @Body HCETradeNoParams params);

    @POST("hce/HCEBusiness/getHceConsumeList")
    Observable<BaseJson<HCEInfoTRS>> queryHCEInfoTRS(@Header("header") String header, @Body PaginationParams params);

}
