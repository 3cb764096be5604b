/*
 * Defines the ride ticket flow: list tickets for sale, owned tickets, expired tickets and ride
 * records, activate a ticket, get its ride code, view its detail, and poll payment status. Both
 * View and Model extend BasePayContract, so payment calls and callbacks are inherited. View
 * callbacks are default no-ops, letting each screen implement only its own results. Most Model
 * calls are either paged by pageNum and pageSize or keyed by a String ticketId.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub;

import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.TicketConsumInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.ExpiredTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.MyRideTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.RideTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.RideTicketUseList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.TicketCodeEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.TicketDetailEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.base.BasePayContract;

import io.reactivex.Observable;

public interface RideTicketContract {
    interface RideTicketView extends BasePayContract.View {
        /**
         * Carries an int mode whose values this interface does not define.
         */
        default void onPosCodeSuccessView(int mode){}

        /**
         *可购乘车电子票列表
         * @param info
         */
        default void onSallListView(RideTicketList info){}

        /**
         * 已购乘车电子票列表
         */
        default void onMyRideListView(MyRideTicketList info){}

        /**
         * 乘车票证过期票
         * @param info
         */
        default void onExpiredListView(ExpiredTicketList info){}

        /**
         * 使用乘车卡
         * @param info
         */
        default void onStorkeListView(int pageNum,RideTicketUseList info){}

        /**
         * 电子票乘车码
         * @param info
         */
        default void onTicketCodeView(TicketCodeEntity info){}

        /**
         * 乘车票激活
         */
        default void onTicketActivateView(){}

        /**
         * Shows one ticket's detail, as emitted by rideTicketRecordDetail for a ticketId.
         */
        default void onTicketDetailView(TicketDetailEntity info){}

        /**
         * 列表为空
         */
        default void onRecyclerEmptyView(){}
    }

    /**
     * Of the four paged calls, only strokeRecordList has a callback that receives a pageNum; the
     * sale, owned and expired lists reach callbacks with no page number. rideTicketActivation
     * emits NobodyInfo, which matches the argument-free onTicketActivateView.
     */
    interface Model extends BasePayContract.Model {
        /**
         * 可购乘车电子票列表
         */
        Observable<BaseJson<RideTicketList>> saleRideTicketList(int pageNum, int pageSize);

        /**
         *  已购乘车电子票列表
         */
        Observable<BaseJson<MyRideTicketList>> myRideTicketList(int pageNum, int pageSize);

        /**
         * 乘车票证过期票
         *
         */
        Observable<BaseJson<ExpiredTicketList>> failRideTicketList(int pageNum, int pageSize);

        /**
         * 使用乘车卡
         *
         */
        Observable<BaseJson<RideTicketUseList>> strokeRecordList(int pageNum, int pageSize,String ticketState);

        /**
         * 乘车票激活
         * @param ticketId
         */
        Observable<BaseJson<NobodyInfo>> rideTicketActivation(String ticketId);

        /**
         * 电子票申请乘车码
         */
        Observable<BaseJson<TicketCodeEntity>> rideTicketQrCode(String ticketId);

        /**
         * Detail lookup by ticketId, delivered to onTicketDetailView.
         */
        Observable<BaseJson<TicketDetailEntity>> rideTicketRecordDetail(String ticketId);


        /**
         * 轮询获取乘车码支付状态
         * @param qrCodeInfo
         */
        Observable<BaseJson<TicketConsumInfo>> qrConsumStatus(String qrCodeInfo);
    }
}
