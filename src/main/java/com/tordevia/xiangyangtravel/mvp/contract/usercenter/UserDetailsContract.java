/*
 * Pairs reading and editing a user profile. Both Model calls return an Observable of BaseJson
 * wrapping a User, and the View has a success callback that takes that User and a failure callback
 * with a message for each call.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

/**
 * 描述：用户信息
 */
public interface UserDetailsContract {

  interface View extends IView {

    void getUserInfoSuccess(User result);

    void getUserInfoFail(String msg);

    void updateUserInfoSuccess(User result);

    void updateUserInfoFail(String msg);
  }

  interface Model extends IModel {

    Observable<BaseJson<User>> getUserInfo(String userId);

    /**
     * Every profile field is passed as a String, so any date or image formatting must happen
     * before this call.
     */
    Observable<BaseJson<User>> updateUserInfo(
        String userId,
        String nickName,
        String sexCode,
        String birthday,
        String portrait);
  }
}
