package com.tordevia.xiangyangtravel.mvp.contract.busquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 展示 {@link StationMapNearByContract} 契约类,对应方法实现MVP分层解耦模式
 *
 *
 * ================================================
 */
public interface StationMapNearByContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示加载
    // 复写IView
    interface View extends IView {
        /**
         * 查询附近站点结果获取成功
         *
         * @param body
         */
        void getNearSiteSuccess(List<NearSiteInfo> body);

        /**
         * 查询附近站点失败
         */
        void getNearSiteFail();
    }

    //如果不需要和Model交互,就无需定义
    // 复写IModel
    interface Model extends IModel {
        /**
         * 查询附近站点信息，优化线路查询使用
         */
        Observable<BaseJson<List<NearSiteInfo>>> getSearchBusStationNearBy(String busline, String busId, String astrict);

    }
}
