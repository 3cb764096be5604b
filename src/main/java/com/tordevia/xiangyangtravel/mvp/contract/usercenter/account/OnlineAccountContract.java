/*
 * Backs the online account screen. The Model reads the balance, the refund configuration and the
 * refund confirmation info, and the View gets the balance as an int plus two callbacks that take
 * UserRefundInfo.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter.account;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.refund.UserRefundInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface OnlineAccountContract {

  interface Model extends IModel {

    Observable<BaseJson<OnlineAcountInfo>> getAccountBalance();

    /**
     * This call and accountBalanceRefundConfirmInfo return the same UserRefundInfo type, matching
     * the two View callbacks that take it.
     */
    Observable<BaseJson<UserRefundInfo>> getRefundConfig();

    Observable<BaseJson<UserRefundInfo>> accountBalanceRefundConfirmInfo();
  }

  interface View extends IView {

    /**
     * Takes an int while getAccountBalance yields OnlineAcountInfo, so the balance must be read
     * out of that body first.
     */
    void getAccountBalanceSuccess(int balance);

    void getRefundConfig(UserRefundInfo userRefundInfo);

    void onAccountRefund(UserRefundInfo userRefundInfo);
  }
}
