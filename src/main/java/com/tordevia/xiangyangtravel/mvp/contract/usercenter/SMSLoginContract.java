/*
 * Defines the MVP contract for SMS login. The Model requests a verification code, then logs in
 * with the account, code and salt. The View reports the code request, a login success, a login
 * failure with a message, or an unregistered account.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface SMSLoginContract {
    interface Model extends IModel {
        Observable<BaseJson<User>> getVerifyCode(String account, String codeType);

        Observable<BaseJson<User>> smsLogin(String loginAccount, String verCode, String salt);

    }

    interface View extends IView {
        void getVerifyCodeSuccess(BaseJson result);

        void getVerifyCodeFail(String msg);

        void smsLoginSuccess();


        void smsLoginFail(String msg);

        void unregistered();
    }
}
