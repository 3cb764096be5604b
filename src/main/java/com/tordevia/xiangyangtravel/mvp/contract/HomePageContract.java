/*
 * Defines the home page's contract. The Model's requests each return an RxJava Observable of
 * BaseJson, covering user info, messages and unread counts, icons, HCE records and status, coupons
 * and portal data. The View's callbacks hand each kind of result to the screen. Every View method
 * has an empty default body, so a screen needs to override only the results it displays; any
 * callback left alone does nothing when called.
 */
package com.tordevia.xiangyangtravel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.HomePageInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.HomeIconInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.MessageListInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.NoticeBannerInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponShowInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEInfoTRS;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEStatus;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 展示 {@link HomePageContract} 契约类,对应方法实现MVP分层解耦模式
 *
 * ================================================
 */
public interface HomePageContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示加载
    // 复写IView
    interface View extends IView {
        default void getLoadAdvertisingResp(List<AdvertisementInfo> advertisementInfos) {

        }

        /**
         * The element type is nested in HomePageInfo, the same class that getHomePageInfo returns
         * in Model.
         */
        default void getNewsInfosResp(List<HomePageInfo.NewsInfosRespBean> infos) {

        }

        /**
         * Like getNewsInfosResp, its element type is a bean nested in HomePageInfo.
         */
        default void getNoticeInfosRespBean(List<HomePageInfo.NoticeInfosRespBean> infos) {

        }

        /**
         * Takes MessageListInfo, the type that msgUnReadSizeNew returns, not the NoticeBannerInfo
         * that getMessageDetailListNew returns.
         */
        default void getMessageListSuccess(MessageListInfo homePageInfo) {

        }

        //未读数量
        default void getUnReadSize(String count) {

        }

        /**
         * Matches homeIconInfo in Model, which yields the same List<HomeIconInfo>.
         */
        default void getHomeIconInfos(List<HomeIconInfo> homeIcons) {
        }

        /**
         * 获取门户页图标以及其他图标
         */
        default void getHomePageInfoSuccess() {
        }


        /**
         * Takes no arguments, so no error detail reaches the screen.
         */
        default void getHomePageFail() {
        }

        /**
         * Receives the CouponShowInfo type that ifShowCoupon returns.
         */
        default void showCouponDialog(CouponShowInfo couponShowInfo) {
        }
    }

    //如果不需要和Model交互,就无需定义
    // 复写IModel
    interface Model extends IModel {

        /**
         * 获取我的信息
         *
         * @param userId
         * @return
         */
        Observable<BaseJson<User>> getUserInfo(String userId);

        /**
         *  获取所有消息列表(包含阅读未阅读)
         *
         */
        Observable<BaseJson<NoticeBannerInfo>> getMessageDetailListNew();


        Observable<BaseJson<MessageListInfo>> msgUnReadSizeNew();//消息未读数据量


        Observable<BaseJson<List<HomeIconInfo>>> homeIconInfo(); // 首页图标图片接口验证


        /**
         * Unlike the other requests here, it takes paging arguments, pageSize and start.
         */
        Observable<BaseJson<HCEInfoTRS>> queryHCEInfoTRS(int pageSize, int start);

        Observable<BaseJson<HCEStatus>> getHCEStatus();

        /**
         * 获取优惠券信息 ，方式首页的优惠券弹框
         *
         * @return
         */
        Observable<BaseJson<CouponShowInfo>> ifShowCoupon();

        /**
         * Returns a BaseJson with no type argument, so the caller gets no typed payload back.
         */
        Observable<BaseJson> receiveCoupons(CouponEntity info);
        /**
         * 获取门户页展示信息
         *
         * @return
         */
        Observable<BaseJson<HomePageInfo>> getHomePageInfo();//門戶頻道


    }
}
