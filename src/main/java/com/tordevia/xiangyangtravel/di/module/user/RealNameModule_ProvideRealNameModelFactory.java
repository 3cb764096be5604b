/*
 * Produces RealNameContract.Model for injection: get() obtains a RealNameModel from modelProvider
 * and passes it through RealNameModule.provideRealNameModel, and the static proxy does the same
 * for a model already in hand.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.RealNameContract;
import com.tordevia.xiangyangtravel.mvp.model.account.RealNameModel;

import javax.inject.Provider;

public final class RealNameModule_ProvideRealNameModelFactory implements Factory<RealNameContract.Model> {
  private final RealNameModule module;

  private final Provider<RealNameModel> modelProvider;

  public RealNameModule_ProvideRealNameModelFactory(
      RealNameModule module,
      Provider<RealNameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static RealNameModule_ProvideRealNameModelFactory create(
      RealNameModule module,
      Provider<RealNameModel> modelProvider) {
    return new RealNameModule_ProvideRealNameModelFactory(module, modelProvider);
  }

  /**
   * The provider is asked anew on each call, so instance sharing depends on it; a null model
   * passes through the module unchanged and is rejected here with NullPointerException.
   */
  @Override
  public RealNameContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRealNameModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RealNameContract.Model proxyProvideRealNameModel(RealNameModule instance,
      RealNameModel model) {
    return Preconditions.checkNotNull(
        instance.provideRealNameModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
