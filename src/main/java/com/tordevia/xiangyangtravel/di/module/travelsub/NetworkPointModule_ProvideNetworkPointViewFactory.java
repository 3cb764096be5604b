/*
 * Binds NetworkPointContract.View by returning, on each get(), the view that the stored
 * NetworkPointModule was constructed with, after checking it is not null.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.NetworkPointContract;

public final class NetworkPointModule_ProvideNetworkPointViewFactory implements Factory<NetworkPointContract.View> {
  private final NetworkPointModule module;

  public NetworkPointModule_ProvideNetworkPointViewFactory(NetworkPointModule module) {

    this.module = module;
  }

  @Override
  public NetworkPointContract.View get() {

    // Constructing NetworkPointModule with a null view makes this throw NullPointerException
    // rather than return null.
    return Preconditions.checkNotNull(
    module.provideNetworkPointView(),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkPointModule_ProvideNetworkPointViewFactory create(
      NetworkPointModule module) {

    return new NetworkPointModule_ProvideNetworkPointViewFactory(module);
  }

  /**
   * Same check through a static call that takes the module as an argument.
   */
  public static NetworkPointContract.View proxyProvideNetworkPointView(NetworkPointModule instance) {

    return Preconditions.checkNotNull(
    instance.provideNetworkPointView(),
    "Cannot return null from a non-@Nullable @Provides method");
  }
}
