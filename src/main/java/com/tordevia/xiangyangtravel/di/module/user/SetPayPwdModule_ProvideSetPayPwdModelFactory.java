/*
 * Produces SetPayPwdContract.Model for injection: get() draws a SetPayPwdModel from modelProvider
 * and passes it through SetPayPwdModule.provideSetPayPwdModel, while the static proxy does the
 * same for a model passed in.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SetPayPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.account.SetPayPwdModel;

import javax.inject.Provider;

public final class SetPayPwdModule_ProvideSetPayPwdModelFactory implements Factory<SetPayPwdContract.Model> {
  private final SetPayPwdModule module;

  private final Provider<SetPayPwdModel> modelProvider;

  public SetPayPwdModule_ProvideSetPayPwdModelFactory(
      SetPayPwdModule module,
      Provider<SetPayPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SetPayPwdModule_ProvideSetPayPwdModelFactory create(
      SetPayPwdModule module,
      Provider<SetPayPwdModel> modelProvider) {
    return new SetPayPwdModule_ProvideSetPayPwdModelFactory(module, modelProvider);
  }

  /**
   * Nothing is cached, so each call asks the provider again; because the module returns its
   * argument as is, a null model is caught here as NullPointerException.
   */
  @Override
  public SetPayPwdContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSetPayPwdModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SetPayPwdContract.Model proxyProvideSetPayPwdModel(SetPayPwdModule instance,
      SetPayPwdModel model) {
    return Preconditions.checkNotNull(
        instance.provideSetPayPwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
