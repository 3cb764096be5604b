/*
 * Pairs the first-start request appFirstStart with the no-argument onInstallCountSuccess callback.
 * The request's BaseJson carries no typed body, so no data is handed back to the view.
 */
package com.tordevia.xiangyangtravel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

/**
 * ================================================
 * 展示 {@link GuideContract} 契约类,对应方法实现MVP分层解耦模式
 *
  * ================================================
 */
public interface GuideContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示加载
    // 复写IView
    interface View extends IView {
        void onInstallCountSuccess();
    }



    //如果不需要和Model交互,就无需定义.
    // 复写IModel
    interface Model extends IModel {
        Observable<BaseJson> appFirstStart();
    }
}
