/*
 * Binds DriveSchoolContract.Model: each get() call fetches a DriveSchoolModel from the stored
 * provider, hands it to DriveSchoolModule.provideDriveSchoolModel and returns the result only if
 * it is non-null. The static create builds a factory from a module and a provider, while the
 * static proxy runs the same module call on a model the caller already holds.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.DriveSchoolContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.DriveSchoolModel;

import javax.inject.Provider;

public final class DriveSchoolModule_ProvideDriveSchoolModelFactory implements Factory<DriveSchoolContract.Model> {
  private final DriveSchoolModule module;

  /**
   * Called once per get(), so whether repeated calls see a new model or the same one depends on
   * this provider, not on this factory.
   */
  private final Provider<DriveSchoolModel> modelProvider;

  public DriveSchoolModule_ProvideDriveSchoolModelFactory(DriveSchoolModule module, Provider<DriveSchoolModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DriveSchoolContract.Model get() {

    // A null from the module raises NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(
    module.provideDriveSchoolModel(modelProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DriveSchoolModule_ProvideDriveSchoolModelFactory create(
      DriveSchoolModule module, Provider<DriveSchoolModel> modelProvider) {

    return new DriveSchoolModule_ProvideDriveSchoolModelFactory(module, modelProvider);
  }

  public static DriveSchoolContract.Model proxyProvideDriveSchoolModel(
      DriveSchoolModule instance, DriveSchoolModel model) {

    return Preconditions.checkNotNull(
    instance.provideDriveSchoolModel(model),
    "Cannot return null from a non-@Nullable @Provides method");
  }
}
