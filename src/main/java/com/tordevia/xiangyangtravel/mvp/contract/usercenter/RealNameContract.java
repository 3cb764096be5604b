package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.RealNameInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.ReakNameParams;

import io.reactivex.Observable;

public interface RealNameContract {
    interface Model extends a_2 {

        /**
         * goRealNameSuccess takes no argument, so any RealNameInfo returned here does not reach
         * the view through this contract.
         */
        Observable<BaseJson<RealNameInfo>> goRealName( ReakNameParams params);
    }

    interface View extends c {

        void goRealNameSuccess();


        void goRealNameFail(String msg);


    }
}
