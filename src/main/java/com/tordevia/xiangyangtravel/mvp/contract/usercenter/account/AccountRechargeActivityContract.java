/*
 * Drives an account top-up. The Model fetches the minimum amount, validates a chosen amount,
 * applies for an order with a pay type, and queries a payment result. The View has a success or
 * failure callback for each step.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter.account;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.MinConsumInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface AccountRechargeActivityContract {

  interface View extends IView {

    /**
     * Takes a long while getMinConsum yields MinConsumInfo, so the minimum amount must be read out
     * of that body first.
     */
    void getMinConsum(long minAmont);

    void onFailure(String msg);

    void orderApplySuccess(OrderApplyResp orderApplyResp);

    void orderApplyFail(String msg);

    void payAmountValidateSuccess();

    void queryPayResultSuccess(QueryPayResultResp queryExl);

    void queryPayFail(String msg);
  }

  interface Model extends IModel {
    Observable<BaseJson<MinConsumInfo>> getMinConsum();

    Observable<BaseJson<OrderApplyResp>> orderApply(long payAmount, int orderPayType);

    /**
     * Returns a raw BaseJson with no typed body, which is why payAmountValidateSuccess takes no
     * argument.
     */
    Observable<BaseJson> payAmountValidate(long payAmount);

    /**
     * All three arguments are Strings, so the order outTradeNo, merchantNo, paymentMethod must be
     * kept by hand.
     */
    Observable<BaseJson<QueryPayResultResp>> queryPayResult(
        String outTradeNo, String merchantNo, String paymentMethod);
  }
}
