/*
 * Supplies CouponContract.Model values. Each get() calls the CouponModel provider, sends the model
 * through the module, which returns it unchanged, and rejects null. create pairs a module with its
 * provider. The static proxy skips the provider and checks a model passed in directly.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.coupon.CouponContract;
import com.tordevia.xiangyangtravel.mvp.model.CouponModel;

import javax.inject.Provider;

public final class UserCouponModule_ProvideCouponModelFactory
    implements Factory<CouponContract.Model> {
  private final UserCouponModule module;

  private final Provider<CouponModel> modelProvider;

  public UserCouponModule_ProvideCouponModelFactory(
      UserCouponModule module, Provider<CouponModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponContract.Model get() {
    // If the provider or the module yields null, this throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideCouponModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserCouponModule_ProvideCouponModelFactory create(
      UserCouponModule module, Provider<CouponModel> modelProvider) {
    return new UserCouponModule_ProvideCouponModelFactory(module, modelProvider);
  }

  public static CouponContract.Model proxyProvideCouponModel(
      UserCouponModule instance, CouponModel model) {
    return Preconditions.checkNotNull(
        instance.provideCouponModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
