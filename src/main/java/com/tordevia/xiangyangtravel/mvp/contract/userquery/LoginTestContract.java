package com.tordevia.xiangyangtravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

/**
 * ================================================
 * 抽象类有利于代码的重用
 * 方法的实现可以不在 Contract 里面定义, 在对应的 Presenter 实现即可, 这样可以避免 Activity 或 Fragment 的代码过于臃肿
 * <p>
 * View 通常指 Activity 或 Fragment,
 * 因为它们都可以看做是 View 层, 这样做还有一个好处,
 * 如果每一个 Activity 或 Fragment 都需要实现一个 IView, 想象一下, 会有多少零散的 IView 接口?
 * <p>
 * 每个 Model 接口都必须继承于 IModel, 各自 🉑 以定义各自需要的方法, 无需实现, 会由对应的 Model 实现
 * ================================================
 */
public interface LoginTestContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The view declares no callbacks, so results of this password login have no view method
         * here to report to.
         */
        Observable<BaseJson<User>> loginByPwd(String phone,String pwd);
    }
}
