/*
 * Contract for account cancellation: the model requests a verification SMS, submits the received
 * code, and queries cancellation status, each as an Observable of a BaseJson result.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter.setting;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserCancelInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface AccountCancelContract {
    interface Model extends IModel {
        //账户注销协议申请（获取验证码）
        Observable<BaseJson<NobodyInfo>> accountLogoutSms();

        //验证码注销
        Observable<BaseJson<NobodyInfo>> accountLogoutApply(String code);

        //注销查询
        Observable<BaseJson<UserCancelInfo>> accountLogoutQuery();
    }

    /**
     * Every callback has an empty default body, so a view overrides only the steps its screen
     * shows.
     */
    interface View extends IView {
        default void onCancelSuccess(UserCancelInfo info){
        }

        default void onCancelCodeSuccess(){
        }

        default void onCancelApplySuccess(){
        }
    }
}
