/*
 * Submits a refund of the account balance. The Model sends one RefundApplyParams object and gets
 * back a BaseJson of NobodyInfo, and the View learns of success through a message string.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter.account;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.RefundApplyParams;

import io.reactivex.Observable;

public interface AccountRefundContract {

  interface View extends IView {

    void onRefundApplySuccess(String msg);
  }

  interface Model extends IModel {
    Observable<BaseJson<NobodyInfo>> accountBalanceRefundApply(RefundApplyParams param);
  }
}
