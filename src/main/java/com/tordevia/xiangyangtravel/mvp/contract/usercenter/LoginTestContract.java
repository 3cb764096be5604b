/*
 * Defines a minimal MVP contract: a password login Model call that returns a BaseJson-wrapped
 * User, and an empty View with no callbacks of its own.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface LoginTestContract {
    interface Model extends IModel {
        Observable<BaseJson<User>> loginByPwd(String onlineAccount, String password);
    }

    interface View extends IView {
    }
}
