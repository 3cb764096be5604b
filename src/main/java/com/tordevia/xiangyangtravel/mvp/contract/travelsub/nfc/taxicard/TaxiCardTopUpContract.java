/*
 * Declares both sides of taxi card top-up: card lookup by phone or by NFC, payment order creation,
 * online-account payment, payment result query and balance reading. Each Model call returns an
 * Observable of a BaseJson-wrapped result. The View has a success callback for each call, plus
 * failure callbacks, some of which carry no detail.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.taxicard;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TaxiCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TaxiCardNFCQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TaxiCardQueryParam;

import io.reactivex.Observable;

public interface TaxiCardTopUpContract {
    interface View extends IView {
        void taxiSearchByPhoneQuerySuccess(TaxiCardQueryInfo queryInfo);

        /**
         * Takes no arguments, so a failed phone lookup reaches the view without any error text.
         */
        void taxiSearchByPhoneQueryFail();

        void orderApplySuccess(OrderApplyResp resp);

        void onlineAccountConsumeSuccess(ResultConsumeInfo resultConsumeInfo);

        void queryPayResultSuccess(QueryPayResultResp resp);

        void getBalanceSuccess(int balance);

        /**
         * Generic failure callback that takes an int code alongside the error message. Which
         * operations report through it is up to the implementing code.
         */
        void onFailure(int usingTypeQueryBalance, String errorMessage);

        void getBalanceFail(String errorMessage);
        void taxiSearchByNfcFail();
        void taxiSearchByNfcSuccess(TaxiCardQueryInfo queryInfo);



    }

    interface Model extends IModel {
        Observable<BaseJson<TaxiCardQueryInfo>> taxiSearchByPhoneQuery(TaxiCardQueryParam cardParam);


        /**
         * Here the price is a long, but queryPayResult takes it as a String, so callers must
         * convert between the two forms.
         */
        Observable<BaseJson<OrderApplyResp>> payOrderApply(long orderPrice, int payWayType, String subject, String userId, String platformType);


        Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long orderPrice, String body, String orderId, String platformType, String authCode);

        Observable<BaseJson<QueryPayResultResp>> queryPayResult(String orderId, String payWayType, String orderPrice);

        Observable<BaseJson<OnlineAcountInfo>> getAccountBalance();

        Observable<BaseJson<TaxiCardQueryInfo>> taxiSearchByNfc(TaxiCardNFCQueryParam global);
    }
}
