/*
 * Declares both sides of tourism year card top-up: card query, extension check, payment order
 * creation, online-account payment, payment result query, balance reading and abnormal-order
 * validation. Every View callback except tourTicketQuerySuccess has an empty default body. An
 * implementing screen must therefore handle the card query result, and may ignore any other event
 * it does not need.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismExtensionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.QueryAbnormalOrderParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TourismYearCardQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc.TourismExtensionParam;

import io.reactivex.Observable;

public interface TravelGoTopUpContract {
    interface View extends IView {

        /**
         * Because of the empty defaults, an event the screen does not override is silently dropped
         * instead of causing a compile error. Override every callback the screen relies on.
         */
        default void queryPayResultSuccess(QueryPayResultResp resp) {
        }

        default void onlineAccountConsumeSuccess(ResultConsumeInfo resultConsumeInfo) {

        }

        default void orderApplySuccess(OrderApplyResp resp) {

        }

        default void onFailure(int usingTypeQueryBalance, String errorMessage) {

        }

        default void getBalanceSuccess(int balance) {

        }

        default void getBalanceFail(String errorMessage) {

        }

        default void tourTicketExtension(TourismExtensionInfo extensionInfo) {

        }

        default void tourTicketQueryFail() {

        }

        void tourTicketQuerySuccess(TourismYearCardQueryInfo queryInfo);

        /**
         * Order validation reports through three callbacks. This one and orderValidateFialPay both
         * receive the QueryAbnormalOrderInfo, while orderValidateFial carries no data.
         */
        default void orderValidateSuccess(QueryAbnormalOrderInfo abnormalOrderInfo) {

        }

        default void orderValidateFialPay(QueryAbnormalOrderInfo abnormalOrderInfo) {

        }

        default void orderValidateFial() {

        }

    }

    interface Model extends IModel {

        Observable<BaseJson<TourismYearCardQueryInfo>> tourTicketQuery(TourismYearCardQueryParam queryParam);


        Observable<BaseJson<TourismExtensionInfo>> checkExtension(TourismExtensionParam param);

        /**
         * Unlike the taxi card version, this order apply takes two extra string values, id and
         * splice, and no subject. Argument order matters, because every parameter after the first
         * two is a String.
         */
        Observable<BaseJson<OrderApplyResp>> payOrderApply(long orderPrice, int payWayType, String userId, String id, String splice, String platformType);

        Observable<BaseJson<OnlineAcountInfo>> getAccountBalance();

        Observable<BaseJson<QueryPayResultResp>> queryPayResult(String orderId, String payWayType, String orderPrice);

        /**
         * Takes six positional arguments, four of them Strings in a different order from
         * payOrderApply, so swapped values would still compile.
         */
        Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long orderPrice, String orderId, String platformType, String body, String id, String channel);

        Observable<BaseJson<QueryAbnormalOrderInfo>> orderValidate(QueryAbnormalOrderParam param);
    }
}
