/*
 * Declares the ticket purchase screen and its data model, both built on the base pay contract, so
 * the payment members come along with the date list, date notice and discount calls; each call
 * returns an Observable of a BaseJson response.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom;

import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketDateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketDiscountInf;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.RouteNumberParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.TicketCodeParam;
import com.tordevia.xiangyangtravel.mvp.contract.base.BasePayContract;

import io.reactivex.Observable;

public interface BuyTicketContract {

    /**
     * onTicketDataSuccess takes the TicketDateInfo payload of buyTicketsDateList; no callback here
     * takes the String payload of scheduledCacheClearNotice.
     */
    interface View extends BasePayContract.View {
        void onTicketDataSuccess(TicketDateInfo info);

        void onTicketDiscountSuccess(TicketDiscountInf info);
    }

    interface Model extends BasePayContract.Model {
        /**
         * 定制日期下拉
         */
        Observable<BaseJson<TicketDateInfo>> buyTicketsDateList(RouteNumberParam param);

        /**
         * 相应日期定制通知
         */
        Observable<BaseJson<String>> scheduledCacheClearNotice(RouteNumberParam param);

        /**
         * 获取折扣金额
         */
        Observable<BaseJson<TicketDiscountInf>> ticketDiscount(TicketCodeParam param);
    }
}
