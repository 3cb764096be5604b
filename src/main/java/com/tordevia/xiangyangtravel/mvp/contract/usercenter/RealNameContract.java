/*
 * Defines the MVP contract for real-name verification. The Model submits ReakNameParams and
 * returns a BaseJson-wrapped RealNameInfo. The View learns only of success, with no data, or of
 * failure, with a message.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.RealNameInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.ReakNameParams;

import io.reactivex.Observable;

public interface RealNameContract {
    interface Model extends IModel {

        Observable<BaseJson<RealNameInfo>> goRealName( ReakNameParams params);
    }

    interface View extends IView {

        void goRealNameSuccess();


        void goRealNameFail(String msg);


    }
}
