/*
 * Produces RealNameContract.View by reading the view stored in RealNameModule, from get() or from
 * the static proxy given a module.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.RealNameContract;

public final class RealNameModule_ProvideRealNameViewFactory implements Factory<RealNameContract.View> {
  private final RealNameModule module;

  public RealNameModule_ProvideRealNameViewFactory(RealNameModule module) {
    this.module = module;
  }

  public static RealNameModule_ProvideRealNameViewFactory create(RealNameModule module) {
    return new RealNameModule_ProvideRealNameViewFactory(module);
  }

  /**
   * Returns the same view object each time, since the module sets it only in its constructor; a
   * null view throws NullPointerException instead of being returned.
   */
  @Override
  public RealNameContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRealNameView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RealNameContract.View proxyProvideRealNameView(RealNameModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRealNameView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
