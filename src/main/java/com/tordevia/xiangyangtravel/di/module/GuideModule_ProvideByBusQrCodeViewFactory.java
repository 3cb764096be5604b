/*
 * Supplies the guide contract's View by returning the view stored in GuideModule through
 * provideByBusQrCodeView.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.GuideContract;

public final class GuideModule_ProvideByBusQrCodeViewFactory implements Factory<GuideContract.View> {
  private final GuideModule module;

  public GuideModule_ProvideByBusQrCodeViewFactory(GuideModule module) {
    this.module = module;
  }

  @Override
  public GuideContract.View get() {
    // A null view passed to the module's constructor is reported only here, as a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideByBusQrCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GuideModule_ProvideByBusQrCodeViewFactory create(GuideModule module) {
    return new GuideModule_ProvideByBusQrCodeViewFactory(module);
  }
}
