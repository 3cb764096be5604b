/*
 * Declares the two sides of changing a pay password: one Model call that returns an RxJava
 * Observable of BaseJson, and View success and failure callbacks.
 */
package com.tordevia.xiangyangtravel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface SetPayPwdContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updatePwdSuccess();

        void updatePwdFail(String errMessage);
    }

    //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Sends the phone with both the old and the new pay password in one call.
         */
        Observable<BaseJson> updatePwd(String phone, String oldPayPwd, String newPayPwd);

    }
}
