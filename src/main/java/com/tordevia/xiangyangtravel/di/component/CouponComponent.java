/*
 * Declares one member-injection method for each of the three coupon fragments (unused, used and
 * expired), overloaded by parameter type.
 */
package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.fragment.coupon.ExpiredCouponFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.coupon.UnUsedCouponFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.coupon.UsedCouponFragment;

public interface CouponComponent {
    void inject(UnUsedCouponFragment fragment);
    void inject(UsedCouponFragment fragment);
    void inject(ExpiredCouponFragment fragment);
}
