/*
 * Supplies the NetCar contract's View, which is the view object passed to the NetCarModule
 * constructor.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.NetCarContract;

public final class NetCarModule_ProvideNetCarViewFactory implements Factory<NetCarContract.View> {
  private final NetCarModule module;

  public NetCarModule_ProvideNetCarViewFactory(NetCarModule module) {
    this.module = module;
  }

  @Override
  public NetCarContract.View get() {
    // A null view stored at construction is only reported here, as a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideNetCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetCarModule_ProvideNetCarViewFactory create(NetCarModule module) {
    return new NetCarModule_ProvideNetCarViewFactory(module);
  }
}
