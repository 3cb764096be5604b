/*
 * Produces SetLoginPwdContract.Model for injection by fetching a SetLoginPwdModel from
 * modelProvider and routing it through SetLoginPwdModule.provideSetLoginPwdModel, which returns it
 * unchanged; the static proxy takes a ready model instead.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SetLoginPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.account.SetLoginPwdModel;

import javax.inject.Provider;

public final class SetLoginPwdModule_ProvideSetLoginPwdModelFactory implements Factory<SetLoginPwdContract.Model> {
  private final SetLoginPwdModule module;

  /**
   * Held for the factory's lifetime and queried lazily, only when get() runs.
   */
  private final Provider<SetLoginPwdModel> modelProvider;

  public SetLoginPwdModule_ProvideSetLoginPwdModelFactory(
      SetLoginPwdModule module,
      Provider<SetLoginPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SetLoginPwdModule_ProvideSetLoginPwdModelFactory create(
      SetLoginPwdModule module,
      Provider<SetLoginPwdModel> modelProvider) {
    return new SetLoginPwdModule_ProvideSetLoginPwdModelFactory(module, modelProvider);
  }

  /**
   * Calls modelProvider.get() afresh each time, so whether callers share a model depends on the
   * provider; a null result throws NullPointerException rather than reaching the caller.
   */
  @Override
  public SetLoginPwdContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSetLoginPwdModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SetLoginPwdContract.Model proxyProvideSetLoginPwdModel(SetLoginPwdModule instance,
      SetLoginPwdModel model) {
    return Preconditions.checkNotNull(
        instance.provideSetLoginPwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
