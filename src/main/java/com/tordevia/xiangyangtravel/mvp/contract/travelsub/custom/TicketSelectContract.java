/*
 * Supports choosing a ticket's stop and date: the model returns the waiting stations for a date
 * and the reservation drop-off routes, each as an Observable of a BaseJson response.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.ReservationRouteInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.SitesListInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.ReservationRouteParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.custom.RouteNumberParam;

import io.reactivex.Observable;

public interface TicketSelectContract {

    /**
     * onTicketSelectSuccess takes the SitesListInfo payload of getSiteInfoList and
     * onTicketReservationSuccess takes the ReservationRouteInfo of reservationLine; errors go to a
     * single onFailure callback.
     */
    interface View extends IView {
        void onTicketSelectSuccess(SitesListInfo info);

        void onTicketReservationSuccess(ReservationRouteInfo info);

        void onFailure(String message);
    }

    interface Model extends IModel {
        /**
         * 获取日期对应的候车站点信息
         */
        Observable<BaseJson<SitesListInfo>> getSiteInfoList(RouteNumberParam param);

        /**
         * 定制预约送站集合
         */
        Observable<BaseJson<ReservationRouteInfo>> reservationLine(ReservationRouteParam param);
    }
}
