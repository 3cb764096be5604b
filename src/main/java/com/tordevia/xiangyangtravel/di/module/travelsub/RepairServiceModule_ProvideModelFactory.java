/*
 * Binds RepairServiceContract.Model: get() pulls a RepairServiceModel from the stored provider,
 * passes it through RepairServiceModule.provideModel, which returns it unchanged, and rejects
 * null. This binding works whichever constructor built the module, since provideModel reads
 * neither view field. create and the static proxy offer the same path from a module plus provider,
 * or a module plus ready model.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RepairServiceContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.RepairServiceModel;

import javax.inject.Provider;

public final class RepairServiceModule_ProvideModelFactory implements Factory<RepairServiceContract.Model> {
  private final RepairServiceModule module;

  private final Provider<RepairServiceModel> modelProvider;

  public RepairServiceModule_ProvideModelFactory(
      RepairServiceModule module, Provider<RepairServiceModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RepairServiceContract.Model get() {

    // A null from the provider ends here in NullPointerException with this message.
    return Preconditions.checkNotNull(
    module.provideModel(modelProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepairServiceModule_ProvideModelFactory create(
      RepairServiceModule module, Provider<RepairServiceModel> modelProvider) {

    return new RepairServiceModule_ProvideModelFactory(module, modelProvider);
  }

  public static RepairServiceContract.Model proxyProvideModel(RepairServiceModule instance, RepairServiceModel model) {

    return Preconditions.checkNotNull(
    instance.provideModel(model),
    "Cannot return null from a non-@Nullable @Provides method");
  }
}
