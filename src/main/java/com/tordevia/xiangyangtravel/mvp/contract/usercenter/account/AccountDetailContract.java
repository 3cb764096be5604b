/*
 * Loads account transaction history by date range, page by page. Both Model queries take pageSize,
 * start and end time strings, and pageIndex; one wraps the rows in AccountOrderInfo and the other
 * returns a bare UserOrderInfo list. The View receives the rows together with their page index.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter.account;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.AccountOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface AccountDetailContract {

  interface View extends IView {

    /**
     * The page index comes back with the rows so each batch can be matched to the page that was
     * asked for.
     */
    void getAccountDetailSuccess(List<UserOrderInfo> userOrderInfo, int pageIndex);

    void getAccountDetailFailure(String msg);
  }

  interface Model extends IModel {

    /**
     * The argument order is pageSize, startTime, endTime, pageIndex. Both ints share a type, so
     * swapping them still compiles.
     */
    Observable<BaseJson<AccountOrderInfo>> getAccountDetail(
        int pageSize, String startTime, String endTime, int pageIndex);

    Observable<BaseJson<List<UserOrderInfo>>> getDealingList(
        int pageSize, String startTime, String endTime, int pageIndex);
  }
}
