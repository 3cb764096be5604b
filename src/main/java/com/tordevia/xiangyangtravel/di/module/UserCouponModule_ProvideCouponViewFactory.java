/*
 * Exposes the coupon view held by a UserCouponModule through Factory.get(), create and a static
 * proxy. Each reads the module on every call, so the view given at the module's construction is
 * always returned.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.coupon.CouponContract;

public final class UserCouponModule_ProvideCouponViewFactory
    implements Factory<CouponContract.View> {
  private final UserCouponModule module;

  public UserCouponModule_ProvideCouponViewFactory(UserCouponModule module) {
    this.module = module;
  }

  @Override
  public CouponContract.View get() {
    // If the module was constructed with a null view, this throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCouponView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserCouponModule_ProvideCouponViewFactory create(UserCouponModule module) {
    return new UserCouponModule_ProvideCouponViewFactory(module);
  }

  public static CouponContract.View proxyProvideCouponView(UserCouponModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCouponView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
