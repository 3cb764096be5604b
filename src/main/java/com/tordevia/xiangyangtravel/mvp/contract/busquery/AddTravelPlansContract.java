package com.tordevia.xiangyangtravel.mvp.contract.busquery;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery.AddTravePlansParams;

import io.reactivex.Observable;

/**
 * 添加行程接口
 *
 */
public interface AddTravelPlansContract {
    // 复写c
    interface View extends c {
        //添加行程请求成功
        void addTravePlansSuccess();
        //添加行程失败
        void addTravePlansFail();
    }
    //如果不需要和Model交互,就无需定义
    // 复写a_2
    interface Model extends a_2 {
        //行程添加接口请求
        Observable<BaseJson> addTravePlans(AddTravePlansParams params);
    }
}
