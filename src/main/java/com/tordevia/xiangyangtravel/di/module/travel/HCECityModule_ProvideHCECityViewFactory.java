/*
 * Returns HCECityContract.View by asking the wrapped HCECityModule, which hands back the view
 * given at its construction. Every get() therefore returns the same object, and a null stored view
 * throws NullPointerException.
 */
package com.tordevia.xiangyangtravel.di.module.travel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travel.HCECityContract;

public final class HCECityModule_ProvideHCECityViewFactory implements Factory<HCECityContract.View> {

  private final HCECityModule module;

  public HCECityModule_ProvideHCECityViewFactory(HCECityModule module) {
    this.module = module;
  }

  @Override
  public HCECityContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHCECityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HCECityModule_ProvideHCECityViewFactory create(HCECityModule module) {
    // Static equivalent of the constructor.
    return new HCECityModule_ProvideHCECityViewFactory(module);
  }

  /** Proxies {@link HCECityModule#provideHCECityView()}. */
  public static HCECityContract.View proxyProvideHCECityView(HCECityModule instance) {
    // For callers that already hold a module; the null rule matches get().
    return Preconditions.checkNotNull(
        instance.provideHCECityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
