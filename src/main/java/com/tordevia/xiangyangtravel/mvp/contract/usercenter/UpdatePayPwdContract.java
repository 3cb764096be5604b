/*
 * Declares the pay-password check. The Model sends the password and gets back a raw BaseJson with
 * no typed body, and the View has one success callback and one failure callback that takes a
 * message.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface UpdatePayPwdContract {

  interface View extends IView {
    void checkPayPwdFail(String msg);

    void checkPayPwdScuess();
  }

  interface Model extends IModel {

    Observable<BaseJson> checkPayPwd(String payPwd);
  }
}
