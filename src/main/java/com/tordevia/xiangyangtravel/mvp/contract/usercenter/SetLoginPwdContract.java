/*
 * Defines the MVP contract for changing the login password. The Model sends the old, new and
 * confirmation passwords. The View has callbacks for success, for failure with a message, and
 * pwdDifferent, which takes no message.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UpdatePwdInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface SetLoginPwdContract {
    interface Model extends IModel {
        Observable<BaseJson<UpdatePwdInfo>> updatePwd(String oldPassword, String updatePwd, String confirmPwd);

    }

    interface View extends IView {
        void updatePwdSuccess();

        void pwdDifferent();

        void updatePwdFail(String msg);


    }
}
