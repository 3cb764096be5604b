package com.tordevia.xiangyangtravel.mvp.contract.busquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.AddTravePlansParams;

import io.reactivex.Observable;

/**
 * 添加行程接口
 *
 */
public interface AddTravelPlansContract {
    // 复写IView
    interface View extends IView {
        //添加行程请求成功
        void addTravePlansSuccess();
        //添加行程失败
        void addTravePlansFail();
    }
    //如果不需要和Model交互,就无需定义
    // 复写IModel
    interface Model extends IModel {
        //行程添加接口请求
        Observable<BaseJson> addTravePlans(AddTravePlansParams params);
    }
}
