/*
 * Turns the module's model method into a Factory for UserDetailsContract.Model. Each get() asks
 * modelProvider for a UserDetailsModel and passes it through the module unchanged. The provider
 * decides whether calls share one instance. create pairs a module with a provider. The static
 * proxy applies the same step and null check to a model the caller already holds.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserDetailsContract;
import com.tordevia.xiangyangtravel.mvp.model.account.UserDetailsModel;

import javax.inject.Provider;

public final class UserDetailsModule_ProvideUserDetailsModelFactory
    implements Factory<UserDetailsContract.Model> {
  private final UserDetailsModule module;

  private final Provider<UserDetailsModel> modelProvider;

  public UserDetailsModule_ProvideUserDetailsModelFactory(
      UserDetailsModule module, Provider<UserDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserDetailsContract.Model get() {
    // The provider is called before the module; a null from either ends in a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideUserDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserDetailsModule_ProvideUserDetailsModelFactory create(
      UserDetailsModule module, Provider<UserDetailsModel> modelProvider) {
    return new UserDetailsModule_ProvideUserDetailsModelFactory(module, modelProvider);
  }

  public static UserDetailsContract.Model proxyProvideUserDetailsModel(
      UserDetailsModule instance, UserDetailsModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserDetailsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
