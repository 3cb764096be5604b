/*
 * Hands out the start page view kept by a StartPageModule through Factory.get(), create and a
 * static proxy. Each call goes back to the module, so the same reference is returned for the
 * module's whole life.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.StartPageContract;

public final class StartPageModule_ProvideStartPageViewFactory
    implements Factory<StartPageContract.View> {
  private final StartPageModule module;

  public StartPageModule_ProvideStartPageViewFactory(StartPageModule module) {
    this.module = module;
  }

  @Override
  public StartPageContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideStartPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StartPageModule_ProvideStartPageViewFactory create(StartPageModule module) {
    return new StartPageModule_ProvideStartPageViewFactory(module);
  }

  public static StartPageContract.View proxyProvideStartPageView(StartPageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStartPageView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
