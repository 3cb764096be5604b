package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface SMSLoginContract {
    interface Model extends a_2 {
        Observable<BaseJson<User>> getVerifyCode(String account, String codeType);

        /**
         * Takes a salt like the password login. An unregistered account is reported through
         * unregistered, not smsLoginFail.
         */
        Observable<BaseJson<User>> smsLogin(String loginAccount, String verCode, String salt);

    }

    interface View extends c {
        void getVerifyCodeSuccess(BaseJson result);

        void getVerifyCodeFail(String msg);

        void smsLoginSuccess();


        void smsLoginFail(String msg);

        void unregistered();
    }
}
