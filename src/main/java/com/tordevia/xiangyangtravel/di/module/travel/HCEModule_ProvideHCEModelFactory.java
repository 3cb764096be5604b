/*
 * Supplies HCEContract.Model by taking an HCEModel from the stored provider and passing it through
 * HCEModule.provideHCEModel, which returns it unchanged. Nothing is cached here, so the provider
 * alone decides whether instances repeat. A null result from get() or the static proxy becomes
 * NullPointerException with the fixed message.
 */
package com.tordevia.xiangyangtravel.di.module.travel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travel.HCEContract;
import com.tordevia.xiangyangtravel.mvp.model.travel.HCEModel;

import javax.inject.Provider;

public final class HCEModule_ProvideHCEModelFactory implements Factory<HCEContract.Model> {

  private final HCEModule module;
  /**
   * Called on every get().
   */
  private final Provider<HCEModel> modelProvider;

  public HCEModule_ProvideHCEModelFactory(HCEModule module, Provider<HCEModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HCEContract.Model get() {
    // The provider runs before the module method; a null from either is caught by this one check.
    return Preconditions.checkNotNull(
        module.provideHCEModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HCEModule_ProvideHCEModelFactory create(
      HCEModule module, Provider<HCEModel> modelProvider) {
    // Static equivalent of the constructor, with no null checks.
    return new HCEModule_ProvideHCEModelFactory(module, modelProvider);
  }

  /** Proxies {@link HCEModule#provideHCEModel(HCEModel)}. */
  public static HCEContract.Model proxyProvideHCEModel(HCEModule instance, HCEModel model) {
    // Applies the same check to a model the caller already holds.
    return Preconditions.checkNotNull(
        instance.provideHCEModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
