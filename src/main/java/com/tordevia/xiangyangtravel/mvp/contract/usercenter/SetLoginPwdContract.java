package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UpdatePwdInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface SetLoginPwdContract {
    interface Model extends a_2 {
        /**
         * The new password is passed twice, as updatePwd and confirmPwd. The result is typed
         * UpdatePwdInfo, unlike SetPayPwdContract's raw BaseJson.
         */
        Observable<BaseJson<UpdatePwdInfo>> updatePwd(String oldPassword, String updatePwd, String confirmPwd);

    }

    interface View extends c {
        void updatePwdSuccess();

        void pwdDifferent();

        void updatePwdFail(String msg);


    }
}
