package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface EnteroldPwdContract {
    interface View extends c {
        void checkVerifyOldPwdSuccess();


        void checkVerifyOldPwdFail(String msg);

    }

    interface Model extends a_2 {
        /**
         * Returns raw BaseJson. The view only hears of the outcome, through
         * checkVerifyOldPwdSuccess or checkVerifyOldPwdFail.
         */
        Observable<BaseJson> checkVerifyOldPwd(String phone, String pwd);


    }
}
