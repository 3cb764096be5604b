/*
 * Describes the ticket QR code screen. The model fetches the code data and the ticket status,
 * refunds a ticket by its ticket and transaction serial numbers, and queries the refund rate, each
 * result wrapped in BaseJson inside an Observable.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.CustomTicketInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketCodeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketRateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketRefundInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.TicketCodeParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.TicketRefundParam;

import io.reactivex.Observable;

public interface TicketCodeContract {
    /**
     * The payload types do not all line up: getTicketStatus yields CustomTicketInfo while
     * onTicketStatusSuccess takes an int state, so the state has to be taken out of that object
     * before it is reported. The refund and rate callbacks take the TicketRefundInfo and
     * TicketRateInfo payloads directly.
     */
    interface View extends IView {
        void onTicketCodeSuccess(TicketCodeInfo info);

        void onTicketCodeFailure(String message);

        void onTicketStatusSuccess(int state);

        void onFailure(String message);

        void onRefundTicketSuccess(TicketRefundInfo info);

        void onRefundRateSuccess(TicketRateInfo info);
    }

    /**
     * refundTicket and ticketRefundRateCont take the same TicketRefundParam type.
     */
    interface Model extends IModel {
        /**
         * 获取车票二维码基础信息
         */
        Observable<BaseJson<TicketCodeInfo>> getTicketCode(TicketCodeParam param);

        /**
         * 获取车票信息状态
         */
        Observable<BaseJson<CustomTicketInfo>> getTicketStatus(TicketCodeParam param);

        /**
         * 根据车票流水号，交易流水号进行退票
         */
        Observable<BaseJson<TicketRefundInfo>> refundTicket(TicketRefundParam param);

        /**
         * 查询退票费率
         */
        Observable<BaseJson<TicketRateInfo>> ticketRefundRateCont(TicketRefundParam param);
    }
}
