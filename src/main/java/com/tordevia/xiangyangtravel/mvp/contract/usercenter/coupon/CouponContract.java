/*
 * Pages through the user's coupons. The Model fetches one page filtered by a status string, and
 * the View gets the CouponListInfo with the page number it belongs to.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter.coupon;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponListInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface CouponContract {

  interface Model extends IModel {

    Observable<BaseJson<CouponListInfo>> getAllMyCoupons(String status, int pageNum);
  }

  interface View extends IView {

    void getCouponListSuccess(CouponListInfo info, int pageNum);
  }
}
