/*
 * Declares the recharge module's remote calls as a Retrofit interface with RxJava return types. It
 * covers card lookups for student, bus, taxi, senior and tourism cards, by NFC data or without it,
 * along with tourism-ticket records and extension checks and rich-text fetching. It also covers
 * the student and elderly card application flow (grade, region and school lists, submit, fetch,
 * renew, refund) and two student-card update calls. Every method is a POST to a path under
 * recharge/. Each one takes the caller's string as the HTTP header named "header" and serializes a
 * request object as the body. Each yields a BaseJson whose payload type varies per call, and the
 * request is sent only once the returned Observable is subscribed.
 */
package com.tordevia.xiangyangtravel.mvp.model.service;

import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.TravelRecordEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidCardInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidGradeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidRecordInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidRegionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidSchoolInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidUserInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.ApduBean;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.NFCStudentInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.RichTxtInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TaxiCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismExtensionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.senile.SenileAuthInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.senile.SenileCardInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.IndexParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.NFCQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TaxiCardNFCQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TaxiCardQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TourismYearCardQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard.BidCardParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard.BidRecordParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard.BidSchoolParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard.BidUserInfoParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc.CardQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc.CardTypeParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc.TourismExtensionParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 充值模块service
 */
public interface RechargeService {


    /**
     * 学生卡查询
     *
     * @param phone
     * @return
     */
    @POST("recharge/studentCard/studentCardSelect")
    Observable<BaseJson<NFCStudentInfo>> studentCardSelect(@Header("header") String header, @Body NFCQueryParam phone);

    /**
     * 学生卡查询 非nfc
     *
     * @return
     */
    @POST("recharge/studentCard/studentCardSelectNotNfc")
    Observable<BaseJson<NFCStudentInfo>> studentCardSelectNotNfc(@Header("header") String header, @Body CardQueryParam param);

    /**
     * 公交卡查询 非nfc
     */
    @POST("recharge/busCard/busCardSelectNotNfc")
    Observable<BaseJson<NFCStudentInfo>> busCardSelectNotNfc(@Header("header") String header, @Body CardQueryParam param);

    /**
     * 出租车电子钱包查询
     *
     * @param register
     * @return
     */
    @POST("recharge/taxiCardModule/taxiSearchByPhone")
    Observable<BaseJson<TaxiCardQueryInfo>> taxiSearchByPhoneQuery(@Header("header") String header, @Body TaxiCardQueryParam register);

    /**
     * 出租车NFC查询
     *
     * @param register
     * @return
     */
    @POST("recharge/taxiCardModule/taxiSearchByNfc")
    Observable<BaseJson<TaxiCardQueryInfo>> taxiSearchByNfc(@Header("header") String header, @Body TaxiCardNFCQueryParam register);

    /**
     * 旅游节票查询
     *
     * @param register
     * @return
     */
    @POST("recharge/tourTicketBusiness/tourTicketQuery")
    Observable<BaseJson<TourismYearCardQueryInfo>> tourTicketQuery(@Header("header") String header, @Body TourismYearCardQueryParam register);


    /**
     * 旅游节节票充值记录
     *
     * @param param
     * @return
     */
    @POST("recharge/tourTicketBusiness/tourTicketRechargeRecord")
    Observable<BaseJson<List<TravelRecordEntity>>> tourTicketRechargeRecord(@Header("header") String header, @Body IndexParam param);


    /**
     * 旅游月票延长有效期校验
     *
     * @param header
     * @param apduParam
     * @return
     */
    @POST("recharge/tourTicketBusiness/checkExtension")
    Observable<BaseJson<TourismExtensionInfo>> checkExtension(@Header("header") String header, @Body TourismExtensionParam apduParam);

    /**
     * 获取富文本
     *
     * @param param
     * @return
     */
    @POST("recharge/cardRecharge/getRichText")
    Observable<BaseJson<RichTxtInfo>> getRichText(@Header("header") String header, @Body CardTypeParam param);

    /**
     * 老年人月票查询
     *
     * @param cardQueryParam
     * @return
     */
    @POST("recharge/senileCard/senileCardQuery")
    Observable<BaseJson<SenileCardInfo>> senileCardQuery(@Header("header") String header, @Body CardQueryParam cardQueryParam);

    /**
     * 老年人NFC查询
     *
     * @param param
     * @return
     */
    @POST("recharge/senileCardNfc/senileCardQueryNfc")
    Observable<BaseJson<SenileCardInfo>> senileCardQueryNfc(@Header("header") String header, @Body NFCQueryParam param);

    /**
     * 老年人社保认证结果查询
     *
     * @param param
     * @return
     */
    @POST("recharge/senileCard/getAttestationResult")
    Observable<BaseJson<SenileAuthInfo>> getAttestationResult(@Header("header") String header, @Body CardQueryParam param);

    /**
     * 获取年级信息
     *
     * @param param
     * @return
     */
    @POST("recharge/studentAndElderlyCard/getGradeInfo")
    Observable<BaseJson<BidGradeInfo>> getGradeInfo(@Header("header") String header, @Body IndexParam param);

    /**
     * 获取所属辖区
     *
     * @return
     */
    @POST("recharge/studentAndElderlyCard/getRegionInfo")
    Observable<BaseJson<List<BidRegionInfo>>> getRegionInfo(@Header("header") String header, @Body NoBodyParams param);

    /**
     * 获取学校信息
     *
     * @return
     */
    @POST("recharge/studentAndElderlyCard/getSchoolInfo")
    Observable<BaseJson<BidSchoolInfo>> getSchoolInfo(@Header("header") String header, @Body BidSchoolParam param);

    /**
     * 申请记录列表
     *
     * @param param
     * @return
     */
    @POST("recharge/studentAndElderlyCard/applyRecordingList")
    Observable<BaseJson<BidRecordInfo>> applyRecordingList(@Header("header") String header, @Body BidRecordParam param);

    /**
     * 申请信息提交
     *
     * @param param
     * @return
     */
    @POST("recharge/studentAndElderlyCard/applyInfoSubmit")
    Observable<BaseJson<BidCardInfo>> applyInfoSubmit(@Header("header") String header, @Body BidCardParam param);

    /**
     * 获取申请信息
     *
     * @param param
     * @return
     */
    @POST("recharge/studentAndElderlyCard/getApplyInfo")
    Observable<BaseJson<BidUserInfo>> getApplyInfo(@Header("header") String header, @Body BidUserInfoParam param);

    /**
     * 重新申办修改
     *
     * @param param
     * @return
     */
    @POST("recharge/studentAndElderlyCard/renewUpdate")
    Observable<BaseJson<String>> renewUpdate(@Header("header") String header, @Body BidUserInfoParam param);

    /**
     * 申请退款
     *
     * @param param
     * @return
     */
    @POST("recharge/studentAndElderlyCard/applyRefund")
    Observable<BaseJson> applyRefund(@Header("header") String header, @Body BidUserInfoParam param);

    /**
     * Posts an NFCQueryParam to the studentCard/updateFile16 path, with the caller's string in the
     * header named "header". This is the same request type that studentCardSelect and
     * senileCardQueryNfc take. It emits the response parsed as BaseJson wrapping an ApduBean. Like
     * every method here it builds a cold Observable: no request goes out until a subscriber
     * attaches. Each new subscription sends the POST again, so subscribing twice repeats the
     * update.
     */
    @POST("recharge/studentCard/updateFile16")
    Observable<BaseJson<ApduBean>> updateFile16(@Header("header") String header, @Body NFCQueryParam studentCardBean);

    /**
     * Has the same signature as updateFile16 and differs only in the path, so both can be called
     * with one NFCQueryParam instance. The server decides what each returns in ApduBean. Nothing
     * here enforces an order between the two calls, because each Observable is independent. A
     * caller that needs updateFile16 to finish first must chain the subscriptions itself, for
     * example with flatMap.
     */
    @POST("recharge/studentCard/updateFile17")
    Observable<BaseJson<ApduBean>> updateFile17(@Header("header") String header, @Body NFCQueryParam studentCardBean);
}
