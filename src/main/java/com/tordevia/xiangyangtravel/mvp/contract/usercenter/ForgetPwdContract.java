/*
 * Defines the MVP contract for password recovery. The Model fetches a verification code, fetches
 * the user's salt by phone number, and submits an encrypted password through retrievePwd. The View
 * reports the outcome of each step.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserSaltInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface ForgetPwdContract {
    interface View extends IView {
        void getVerifyCodeSuccess();

        void getVerifyCodeFail(String msg);

        void getSaltFial();

        void getSaltSuccess(UserSaltInfo info);

        /**
         * Takes no message, unlike most of the other failure callbacks here.
         */
        void unregistered();

        void checkUpdateCodeVerCodeFail(String msg);

        void checkUpdateCodeVerCodeuccess(String username, String verCode);

    }

    interface Model extends IModel {
        Observable<BaseJson<User>> retrievePwd(String username, String encryptPwd);

        Observable<BaseJson<User>> getVerifyCode(String phoneNum, String codeType);

        Observable<BaseJson<UserSaltInfo>> getSalt(String phoneNum);

    }
}
