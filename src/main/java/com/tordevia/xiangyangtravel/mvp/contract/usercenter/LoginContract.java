/*
 * Defines the MVP contract for password login. login takes a salt, which getUserSalt supplies for
 * the account, and getUserSaltSuccess hands that salt to the view. The View has separate callbacks
 * for salt success or failure, a wrong password, an unregistered user and a general login failure.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserSaltInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface LoginContract {
    interface Model extends IModel {
        Observable<BaseJson<User>> login(String loginAccount, String loginPwd, String salt);

        Observable<BaseJson<UserSaltInfo>> getUserSalt(String loginAccount);
    }

    interface View extends IView {
        void loginSuccess();

        void userPwdMistake(String msg);

        void loginFail(String msg);

        void getUserSaltFail(String msg);

        void getUserSaltSuccess(String salt);

        void userUnregistered();
    }
}
