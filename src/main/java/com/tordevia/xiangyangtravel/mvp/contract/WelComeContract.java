package com.tordevia.xiangyangtravel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * 展示 {@link WelComeContract} 契约类,对应方法实现MVP分层解耦模式
 *
 * ================================================
 */
public interface WelComeContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示加载
    // 复写IView
    interface View extends IView {
    }

    //如果不需要和Model交互,就无需定义
    // 复写IModel
    interface Model extends IModel {
    }
}
