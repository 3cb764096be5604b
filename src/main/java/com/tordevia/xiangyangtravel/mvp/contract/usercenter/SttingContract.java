/*
 * Defines the MVP contract for settings. The Model logs out and checks whether a password is set
 * for a user id. The View reports logout success with the user id, failures with a message, and
 * registered or unregistered with no data.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.CheckSetPwdInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface SttingContract {
    interface View extends IView {
        void outLoginSuccess(String userId);

        void outLoginFial(String msg);

        void checkIsPassWordFial(String msg);

        void registered();

        void unregistered();
    }

    interface Model extends IModel {
        Observable<BaseJson<User>> outLogin();

        Observable<BaseJson<CheckSetPwdInfo>> checkIsSetPassword(String userId);
    }
}
