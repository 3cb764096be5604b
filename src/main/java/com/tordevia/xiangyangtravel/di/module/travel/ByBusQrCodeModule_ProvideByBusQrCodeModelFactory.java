/*
 * Produces ByBusQrCodeContract.Model on request by taking a ByBusQrCodeModel from the stored
 * provider and routing it through ByBusQrCodeModule.provideByBusQrCodeModel, which returns it
 * unchanged. Whether repeated get() calls share one model depends only on that provider. get() and
 * the static proxy both throw NullPointerException with the fixed message if the result is null.
 */
package com.tordevia.xiangyangtravel.di.module.travel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travel.ByBusQrCodeContract;
import com.tordevia.xiangyangtravel.mvp.model.travel.ByBusQrCodeModel;

import javax.inject.Provider;

public final class ByBusQrCodeModule_ProvideByBusQrCodeModelFactory
    implements Factory<ByBusQrCodeContract.Model> {

  private final ByBusQrCodeModule module;
  /**
   * Asked on every get(); no instance is kept in this factory.
   */
  private final Provider<ByBusQrCodeModel> modelProvider;

  public ByBusQrCodeModule_ProvideByBusQrCodeModelFactory(
      ByBusQrCodeModule module, Provider<ByBusQrCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ByBusQrCodeContract.Model get() {
    // Order matters only for failure: the provider runs before the module, and a null from either
    // is caught by the same check.
    return Preconditions.checkNotNull(
        module.provideByBusQrCodeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; both arguments are stored without null checks.
   */
  public static ByBusQrCodeModule_ProvideByBusQrCodeModelFactory create(
      ByBusQrCodeModule module, Provider<ByBusQrCodeModel> modelProvider) {
    return new ByBusQrCodeModule_ProvideByBusQrCodeModelFactory(module, modelProvider);
  }

  /** Proxies {@link ByBusQrCodeModule#provideByBusQrCodeModel(ByBusQrCodeModel)}. */
  public static ByBusQrCodeContract.Model proxyProvideByBusQrCodeModel(
      ByBusQrCodeModule instance, ByBusQrCodeModel model) {
    // Applies the same null rule to a model the caller passes in, skipping the provider.
    return Preconditions.checkNotNull(
        instance.provideByBusQrCodeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
