/*
 * Creates NetCarAContract.Model on request by taking a NetCarAModel from the stored provider and
 * passing it through NetCarAModule.provideNetCarAModel, which returns it unchanged. The factory
 * holds no instance, so reuse across get() calls is decided by the provider. Both get() and the
 * static proxy throw NullPointerException with the fixed message on a null result.
 */
package com.tordevia.xiangyangtravel.di.module.travel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travel.NetCarAContract;
import com.tordevia.xiangyangtravel.mvp.model.travel.NetCarAModel;

import javax.inject.Provider;

public final class NetCarAModule_ProvideNetCarAModelFactory
    implements Factory<NetCarAContract.Model> {

  private final NetCarAModule module;
  /**
   * Asked again on each get().
   */
  private final Provider<NetCarAModel> modelProvider;

  public NetCarAModule_ProvideNetCarAModelFactory(
      NetCarAModule module, Provider<NetCarAModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NetCarAContract.Model get() {
    // A null from the provider or from the module method is rejected here.
    return Preconditions.checkNotNull(
        module.provideNetCarAModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetCarAModule_ProvideNetCarAModelFactory create(
      NetCarAModule module, Provider<NetCarAModel> modelProvider) {
    // Static equivalent of the constructor; arguments are stored unchecked.
    return new NetCarAModule_ProvideNetCarAModelFactory(module, modelProvider);
  }

  /** Proxies {@link NetCarAModule#provideNetCarAModel(NetCarAModel)}. */
  public static NetCarAContract.Model proxyProvideNetCarAModel(
      NetCarAModule instance, NetCarAModel model) {
    // Same rule as get() for a model passed in by the caller.
    return Preconditions.checkNotNull(
        instance.provideNetCarAModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
