/*
 * Pairs listing and deleting travel plans with View callbacks for the success and failure of each.
 * Every callback is abstract.
 */
package com.tordevia.xiangyangtravel.mvp.contract.busquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.TravelPlansInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

/**
 * 行程接口
 *
 */

public interface TravelPlansaContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示加载
    // 复写IView
    interface View extends IView {
        //行程列表查询成功
        void getTravelPlansListSuccess(List<TravelPlansInfo> list);
        //行程列表查询失败
        void getTravelPlansListFial(String msg);
        //删除行程成功
        void deleteTravelPlansSuccess(String msg, int position);
        //删除行程失败
        void deleteTravelPlansFial(String msg);
        /**
         * Separate from getTravelPlansListFial, so an empty list can be shown differently from a
         * failed query.
         */
        void temporarilyNoData();
    }

    //如果不需要和Model交互,就无需定义
    // 复写IModel
    interface Model extends IModel {
        //查询行程接口请求
        Observable<BaseJson<List<TravelPlansInfo>>> getTravelPlansList();
        //删除行程接口请求
        Observable<BaseJson> deleteTravelPlans(String id);
    }
}
