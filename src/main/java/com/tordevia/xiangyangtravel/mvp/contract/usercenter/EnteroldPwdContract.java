/*
 * MVP contract for checking an old password from a phone and password. The Model returns an
 * untyped BaseJson, and the View gets a bare success or a failure message.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface EnteroldPwdContract {
    interface View extends IView {
        void checkVerifyOldPwdSuccess();


        void checkVerifyOldPwdFail(String msg);

    }

    interface Model extends IModel {
        Observable<BaseJson> checkVerifyOldPwd(String phone, String pwd);


    }
}
