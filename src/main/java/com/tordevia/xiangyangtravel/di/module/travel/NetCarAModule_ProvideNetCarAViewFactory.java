/*
 * Supplies NetCarAContract.View by asking the wrapped NetCarAModule, which returns the view it got
 * at construction. Each get() returns that one object, and a null stored view makes it throw
 * NullPointerException.
 */
package com.tordevia.xiangyangtravel.di.module.travel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travel.NetCarAContract;

public final class NetCarAModule_ProvideNetCarAViewFactory implements Factory<NetCarAContract.View> {

  private final NetCarAModule module;

  public NetCarAModule_ProvideNetCarAViewFactory(NetCarAModule module) {
    this.module = module;
  }

  @Override
  public NetCarAContract.View get() {
    return Preconditions.checkNotNull(
        module.provideNetCarAView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetCarAModule_ProvideNetCarAViewFactory create(NetCarAModule module) {
    // Static equivalent of the constructor.
    return new NetCarAModule_ProvideNetCarAViewFactory(module);
  }

  /** Proxies {@link NetCarAModule#provideNetCarAView()}. */
  public static NetCarAContract.View proxyProvideNetCarAView(NetCarAModule instance) {
    // For callers holding a module without a factory; null handling is identical to get().
    return Preconditions.checkNotNull(
        instance.provideNetCarAView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
