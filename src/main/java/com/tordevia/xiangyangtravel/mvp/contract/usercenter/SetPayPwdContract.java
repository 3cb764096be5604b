/*
 * Defines the MVP contract for updating the pay password with old, new and confirmation values.
 * The Model returns an untyped BaseJson, and the View gets a success or a failure message.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface SetPayPwdContract {
    interface Model extends IModel {
        Observable<BaseJson> updatePwd(String oldPassword, String updatePwd, String confirmPwd);


    }

    interface View extends IView {
        void updatePwdSuccess();

        void updatePwdFail(String msg);


    }
}
