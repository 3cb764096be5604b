package com.tordevia.xiangyangtravel.mvp.contract.usercenter.account;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.RefundApplyParams;

import io.reactivex.Observable;

public interface AccountRefundContract {

  interface View extends c {

    /**
     * This is the only callback declared here. Failures are not part of this contract.
     */
    void onRefundApplySuccess(String msg);
  }

  interface Model extends a_2 {
    Observable<BaseJson<NobodyInfo>> accountBalanceRefundApply(RefundApplyParams param);
  }
}
