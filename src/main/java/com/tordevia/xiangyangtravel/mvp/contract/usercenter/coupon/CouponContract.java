package com.tordevia.xiangyangtravel.mvp.contract.usercenter.coupon;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponListInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface CouponContract {

  interface Model extends a_2 {

    /**
     * status is passed as a String.
     */
    Observable<BaseJson<CouponListInfo>> getAllMyCoupons(String status, int pageNum);
  }

  interface View extends c {

    /**
     * pageNum is echoed back alongside the result for the view.
     */
    void getCouponListSuccess(CouponListInfo info, int pageNum);
  }
}
