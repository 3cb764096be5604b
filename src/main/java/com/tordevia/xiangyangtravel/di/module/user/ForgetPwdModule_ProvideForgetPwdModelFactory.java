/*
 * Supplies ForgetPwdContract.Model objects for Dagger: get() pulls a ForgetPwdModel from the
 * injected provider and passes it through ForgetPwdModule.provideForgetPwdModel, while the static
 * proxy does the same with a model the caller already holds. Both paths reject a null result with
 * NullPointerException.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.ForgetPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.account.ForgetPwdModel;

import javax.inject.Provider;

public final class ForgetPwdModule_ProvideForgetPwdModelFactory implements Factory<ForgetPwdContract.Model> {
  private final ForgetPwdModule module;

  private final Provider<ForgetPwdModel> modelProvider;

  public ForgetPwdModule_ProvideForgetPwdModelFactory(
      ForgetPwdModule module,
      Provider<ForgetPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ForgetPwdModule_ProvideForgetPwdModelFactory create(
      ForgetPwdModule module,
      Provider<ForgetPwdModel> modelProvider) {
    return new ForgetPwdModule_ProvideForgetPwdModelFactory(module, modelProvider);
  }

  /**
   * A fresh modelProvider.get() runs on every call and nothing is cached here, so repeated calls
   * share one model only if the provider itself returns the same instance.
   */
  @Override
  public ForgetPwdContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideForgetPwdModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPwdContract.Model proxyProvideForgetPwdModel(ForgetPwdModule instance,
      ForgetPwdModel model) {
    return Preconditions.checkNotNull(
        instance.provideForgetPwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
