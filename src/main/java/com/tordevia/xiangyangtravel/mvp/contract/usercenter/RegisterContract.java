/*
 * Defines the MVP contract for account registration. The Model requests a verification code for an
 * account and code type, then registers with the account, password and code. Success callbacks
 * receive the raw BaseJson, and failure callbacks receive a message.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface RegisterContract {
    interface Model extends IModel {
        Observable<BaseJson<User>> getVerifyCode(String account, String codeType);

        Observable<BaseJson<User>> register(String account, String pwd, String verCode);
    }

    interface View extends IView {
        void getVerifyCodeSuccess(BaseJson result);

        void getVerifyCodeFail(String msg);

        void registerSuccess(BaseJson result);

        void registerFail(String msg);
    }
}
