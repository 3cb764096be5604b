/*
 * Produces UpdateLoginPwdContract.Model for injection by taking an UpdateLoginPwdModel from
 * modelProvider and passing it through UpdateLoginPwdModule.provideUpdateLoginPwdModel, which
 * returns it unchanged; the static proxy skips the provider and takes the model directly.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UpdateLoginPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.account.UpdateLoginPwdModel;

import javax.inject.Provider;

public final class UpdateLoginPwdModule_ProvideUpdateLoginPwdModelFactory implements Factory<UpdateLoginPwdContract.Model> {
  private final UpdateLoginPwdModule module;

  /**
   * Asked once per get(); the factory stores no model itself.
   */
  private final Provider<UpdateLoginPwdModel> modelProvider;

  public UpdateLoginPwdModule_ProvideUpdateLoginPwdModelFactory(
      UpdateLoginPwdModule module,
      Provider<UpdateLoginPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static UpdateLoginPwdModule_ProvideUpdateLoginPwdModelFactory create(
      UpdateLoginPwdModule module,
      Provider<UpdateLoginPwdModel> modelProvider) {
    return new UpdateLoginPwdModule_ProvideUpdateLoginPwdModelFactory(module, modelProvider);
  }

  /**
   * Instance sharing across calls is up to the provider; a null model survives the module
   * unchanged and is rejected here with NullPointerException.
   */
  @Override
  public UpdateLoginPwdContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUpdateLoginPwdModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateLoginPwdContract.Model proxyProvideUpdateLoginPwdModel(
      UpdateLoginPwdModule instance, UpdateLoginPwdModel model) {
    return Preconditions.checkNotNull(
        instance.provideUpdateLoginPwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
