/*
 * Builds HCECityContract.Model on each request by taking an HCECityModel from the stored provider
 * and passing it through HCECityModule.provideHCECityModel, which returns it unchanged. The
 * factory keeps no instance of its own, so any sharing comes from the provider. Both get() and the
 * static proxy turn a null result into NullPointerException.
 */
package com.tordevia.xiangyangtravel.di.module.travel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travel.HCECityContract;
import com.tordevia.xiangyangtravel.mvp.model.travel.HCECityModel;

import javax.inject.Provider;

public final class HCECityModule_ProvideHCECityModelFactory implements Factory<HCECityContract.Model> {

  private final HCECityModule module;
  /**
   * Queried anew on each get().
   */
  private final Provider<HCECityModel> modelProvider;

  public HCECityModule_ProvideHCECityModelFactory(
      HCECityModule module, Provider<HCECityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HCECityContract.Model get() {
    // A null from either the provider or the module method fails here with the fixed message.
    return Preconditions.checkNotNull(
        module.provideHCECityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; arguments are stored without checks.
   */
  public static HCECityModule_ProvideHCECityModelFactory create(
      HCECityModule module, Provider<HCECityModel> modelProvider) {
    return new HCECityModule_ProvideHCECityModelFactory(module, modelProvider);
  }

  /** Proxies {@link HCECityModule#provideHCECityModel(HCECityModel)}. */
  public static HCECityContract.Model proxyProvideHCECityModel(
      HCECityModule instance, HCECityModel model) {
    // Same check as get(), applied to a model the caller supplies directly.
    return Preconditions.checkNotNull(
        instance.provideHCECityModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
