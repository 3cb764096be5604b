/*
 * Declares what the advertisement feature's presenter can send to a screen and ask of its model.
 * The Model returns RxJava Observables, each wrapping its list in BaseJson. Every View method has
 * an empty default body, so a screen overrides only the callbacks it shows and the rest do
 * nothing. Failure comes back through onFailure.
 */
package com.tordevia.xiangyangtravel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.AdShowEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 展示 {@link AdvertisementContract} 契约类,对应方法实现MVP分层解耦模式
 *
 * ================================================
 */
public interface AdvertisementContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示加载
    // 复写IView
    interface View extends IView {

        /**
         * Takes the same List<AdvertisementInfo> type that getAdvertisement in Model wraps in
         * BaseJson.
         */
        default void getAdvertisementSuccess(List<AdvertisementInfo> advertisementInfos) {

        }

        /**
         * 查询触摸型广告数据成功后调用
         * @param adList
         */
        default void getViewPagerAdvertisementSuccess(List<AdvertisementInfo> adList) {

        }

        default void getAdShowSuccess(List<AdShowEntity> list) {
        }
        /**
         * Has no parameters, so the screen learns only that a request failed, not why.
         */
        default void onFailure() {

        }

    }

    //如果不需要和Model交互,就无需定义
    // 复写IModel
    interface Model extends IModel {
        Observable<BaseJson<List<AdvertisementInfo>>> getAdvertisement(String type, String spaceCode);
        /**
         * 获取触摸型广告数据
         * @param type
         * @param spaceCode
         * @return
         */
        Observable<BaseJson<List<AdvertisementInfo>>> getViewPagerAdvertisement(String type, String spaceCode);

        Observable<BaseJson<List<AdShowEntity>>> search();//搜索页

        Observable<BaseJson<List<AdShowEntity>>> qrcode();
    }
}
