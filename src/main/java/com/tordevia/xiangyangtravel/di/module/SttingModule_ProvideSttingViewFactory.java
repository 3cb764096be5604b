/*
 * Returns the settings view stored in a SttingModule through get() on an instance or through the
 * static proxy. Both delegate to the module, which holds the only reference.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SttingContract;

public final class SttingModule_ProvideSttingViewFactory implements Factory<SttingContract.View> {
  private final SttingModule module;

  public SttingModule_ProvideSttingViewFactory(SttingModule module) {
    this.module = module;
  }

  @Override
  public SttingContract.View get() {
    // If the module's view is null, this throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSttingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SttingModule_ProvideSttingViewFactory create(SttingModule module) {
    return new SttingModule_ProvideSttingViewFactory(module);
  }

  public static SttingContract.View proxyProvideSttingView(SttingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSttingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
