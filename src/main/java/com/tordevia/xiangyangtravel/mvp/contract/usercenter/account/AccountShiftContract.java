/*
 * Moves account balance. The move call and the move-query call each take an AccountShiftParam and
 * return a BaseJson of NobodyInfo. The View callbacks are empty defaults, so an implementing
 * screen overrides only the ones it reacts to.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter.account;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.AccountShiftParam;

import io.reactivex.Observable;

public interface AccountShiftContract {

  interface View extends IView {
    default void onShiftRequest() {
    }

    default void onPhoneTaskSuccess() {
    }

    default void onUserTaskSuccess() {
    }
  }

  interface Model extends IModel {

    Observable<BaseJson<NobodyInfo>> accountBalaceMove(AccountShiftParam userParam);

    Observable<BaseJson<NobodyInfo>> accountBalaceMoveQuery(AccountShiftParam phoneParam);
  }
}
