package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.CheckSetPwdInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface SttingContract {
    interface View extends c {
        /**
         * outLogin returns a User, yet this callback receives only a userId String.
         */
        void outLoginSuccess(String userId);

        void outLoginFial(String msg);

        void checkIsPassWordFial(String msg);

        void registered();

        void unregistered();
    }

    interface Model extends a_2 {
        Observable<BaseJson<User>> outLogin();

        Observable<BaseJson<CheckSetPwdInfo>> checkIsSetPassword(String userId);
    }
}
