/*
 * Supplies HCEContract.HCEView by calling provideHCEInfoView on the wrapped HCEModule, which
 * returns the view stored at construction. Repeated get() calls return that same object, and a
 * null view throws NullPointerException.
 */
package com.tordevia.xiangyangtravel.di.module.travel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travel.HCEContract;

public final class HCEModule_ProvideHCEInfoViewFactory implements Factory<HCEContract.HCEView> {

  private final HCEModule module;

  public HCEModule_ProvideHCEInfoViewFactory(HCEModule module) {
    this.module = module;
  }

  @Override
  public HCEContract.HCEView get() {
    return Preconditions.checkNotNull(
        module.provideHCEInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HCEModule_ProvideHCEInfoViewFactory create(HCEModule module) {
    // Static equivalent of the constructor; the module is stored as given.
    return new HCEModule_ProvideHCEInfoViewFactory(module);
  }

  /** Proxies {@link HCEModule#provideHCEInfoView()}. */
  public static HCEContract.HCEView proxyProvideHCEInfoView(HCEModule instance) {
    // Lets a caller with a module skip the factory; throws on null like get().
    return Preconditions.checkNotNull(
        instance.provideHCEInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
