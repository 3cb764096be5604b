/*
 * Defines the MVP contract for verification codes used in updating the login password. The Model
 * requests a code by phone and type, and checks a code against that phone and type. The View gets
 * a success or a message for each of the two calls.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface UpdateLoginPwdContract {
    interface View extends IView {
        void checkVerifyCodeSuccess();
        void checkVerifyCodeFial(String msg);

        void getVerifyCodeSuccess();

        void getVerifyCodeFial(String msg);
    }

    interface Model extends IModel {
        Observable<BaseJson<User>> getVerifyCode(String phone, String type);

        Observable<BaseJson> checkVerifyCode(String phone,String VerifyCode,String  type);
    }
}
