package com.tordevia.xiangyangtravel.mvp.contract.usercenter.account;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.AccountShiftParam;

import io.reactivex.Observable;

public interface AccountShiftContract {

  interface View extends c {
    /**
     * Empty defaults let each screen override only the steps it reacts to.
     */
    default void onShiftRequest() {
    }

    default void onPhoneTaskSuccess() {
    }

    default void onUserTaskSuccess() {
    }
  }

  interface Model extends a_2 {

    /**
     * Both calls take the same parameter type. The argument names mark which one carries user data
     * and which carries phone data.
     */
    Observable<BaseJson<NobodyInfo>> accountBalaceMove(AccountShiftParam userParam);

    Observable<BaseJson<NobodyInfo>> accountBalaceMoveQuery(AccountShiftParam phoneParam);
  }
}
