/*
 * Defines the e-ticket feature: buying from the available list, viewing bought tickets, records
 * and give-away history, and acting on one ticket (ride code, giving by phone or share link,
 * refund, exchange and verification). Both View and Model extend BasePayContract, so payment
 * callbacks and calls are inherited. Every View callback is a default no-op, which lets list,
 * detail and code screens implement one shared interface. Model calls return RxJava Observables of
 * BaseJson-wrapped entities, and most per-ticket calls are keyed by a String ticketId.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub;

import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.TicketConsumInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.AvailableTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.GiveTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneTicketCodeEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayExchangeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayGiveInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayShareInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayTicketInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.TicketRecordList;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.base.BasePayContract;

import io.reactivex.Observable;

public interface OneWayTicketContract {
    interface oneWayTicketView extends BasePayContract.View {
        /**
         * Receives only an int mode; this interface does not define its values.
         */
        default void onPosCodeSuccessView(int mode) {
        }

        /**
         * Failure path for getting a ride code, carrying only the message text.
         */
        default void onCodeGetFailureView(String errorMsg) {
        }

        /**
         * 可购电子票列表
         *
         * @param info
         */
        default void onAvailableTicketView(AvailableTicketList info) {
        }

        /**
         * 已购电子票列表
         *
         * @param info
         */
        default void onSaleTicketView(OneWayTicketList info) {
        }

        /**
         * Paged callback: pageNum comes back with the data, matching the pageNum passed to
         * ticketRecordList, so the view knows which page the list fills.
         */
        default void onTicketRecordView(int pageNum, TicketRecordList info) {
        }

        /**
         * Same paging pattern, for the give-away records from ticketGiveAwayRecordList.
         */
        default void onGiveTicketView(int pageNum, GiveTicketList info) {
        }

        /*******************电子票操作*********************/
        //对已购电子票验证码
        default void onTicketCodeView(OneTicketCodeEntity info) {
        }

        //对已购电子票赠送信息
        default void onTicketInfoView(OneWayTicketInfo oneWayTicketInfo) {
        }

        //对已购电子票分享链接信息
        default void onTicketShareView(OneWayShareInfo.ShareDetail shareInfo) {
        }

        //对已购电子票账户退款
        default void onTicketRefundView() {
        }

        //对已购电子票赠送接口(好友联系方式)
        default void onGiveByPhoneView(OneWayGiveInfo info) {
        }

        //对已购电子票分享链接赠送
        default void onGiveByShareView(OneWayShareInfo.ShareDetail shareInfo) {
        }

        //以稷电子票兑换接口
        default void onRedeemTicketView(OneWayExchangeInfo info) {
        }

        //核验领用 电子票信息核对
        default void onRedeemInfoView(OneWayExchangeInfo info) {
        }

        //核验查询 查询兑换记录
        default void onRedeemQueryView(OneWayExchangeInfo info) {
        }

        /**
         * Empty-list signal kept apart from the list callbacks, which receive whole list entities
         * rather than item lists.
         */
        default void onRecyclerEmptyView() {
        }

    }

    /**
     * Results don't always match the view's argument types: ticketShare and ticketGiveAwayByShare
     * emit OneWayShareInfo while their callbacks take only its ShareDetail, so the detail is
     * unwrapped first, and ticketRefundApply emits NobodyInfo while onTicketRefundView takes
     * nothing.
     */
    interface Model extends BasePayContract.Model {
        //全部可购电子票
        Observable<BaseJson<AvailableTicketList>> availableTicketList();

        //我的票证记录
        Observable<BaseJson<TicketRecordList>> ticketRecordList(int pageNum, int pageSize, String state);

        //我的赠送记录
        Observable<BaseJson<GiveTicketList>> ticketGiveAwayRecordList(int pageNum, int pageSize);

        //全部已购电子票
        Observable<BaseJson<OneWayTicketList>> saleTicketList();

        //电子票兑换接口
        Observable<BaseJson<OneWayExchangeInfo>> exchangeTicket(String ticketId);

        //核验领用信息
        Observable<BaseJson<OneWayExchangeInfo>> oneWayTicketInfo();

        //核验查询兑换记录
        Observable<BaseJson<OneWayExchangeInfo>> selectExchange(String ticketId);

        //电子票申请乘车码
        Observable<BaseJson<OneTicketCodeEntity>> ticketApplyCode(String ticketId);

        /**
         * 轮询获取乘车码支付状态
         *
         * @param qrCodeInfo
         */
        Observable<BaseJson<TicketConsumInfo>> qrConsumStatus(String qrCodeInfo);

        //电子票的赠送记录
        Observable<BaseJson<OneWayTicketInfo>> ticketRecordDetail(String ticketId);

        //电子票的分享获取链接
        Observable<BaseJson<OneWayShareInfo>> ticketShare(String ticketId);

        //电子票账户退款
        Observable<BaseJson<NobodyInfo>> ticketRefundApply(String ticketId);

        //电子票赠送接口(好友手机号)
        Observable<BaseJson<OneWayGiveInfo>> ticketGiveAwayByPhone(String ticketId, String phone);

        //电子票分享链接赠送
        Observable<BaseJson<OneWayShareInfo>> ticketGiveAwayByShare(String ticketId);
    }
}
