package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface SetPayPwdContract {
    interface Model extends a_2 {
        /**
         * Same signature as SetLoginPwdContract.updatePwd, but the result is raw BaseJson with no
         * typed payload.
         */
        Observable<BaseJson> updatePwd(String oldPassword, String updatePwd, String confirmPwd);


    }

    interface View extends c {
        void updatePwdSuccess();

        void updatePwdFail(String msg);


    }
}
