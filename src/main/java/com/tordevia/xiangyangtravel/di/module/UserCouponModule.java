/*
 * Keeps the coupon view supplied at construction and returns it unchanged. It also returns a given
 * CouponModel as CouponContract.Model, and the two factory classes in this package call both
 * methods.
 */
package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.coupon.CouponContract;
import com.tordevia.xiangyangtravel.mvp.model.CouponModel;

public class UserCouponModule {
    private CouponContract.View view;

    /**
     * 构建UserCouponModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UserCouponModule(CouponContract.View view) {
        this.view = view;
    }

    CouponContract.View provideCouponView() {
        return view;
    }

    CouponContract.Model provideCouponModel(CouponModel model) {
        return model;
    }
}
