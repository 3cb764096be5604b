/*
 * Dagger Factory that returns the view stored in a SenileCardModule. It fails fast with a
 * NullPointerException if the module was built with a null view.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.senile.SenileQueryContract;

public final class SenileCardModule_ProvideSenileCardViewFactory implements Factory<SenileQueryContract.View> {
  private final SenileCardModule module;

  public SenileCardModule_ProvideSenileCardViewFactory(SenileCardModule module) {
    this.module = module;
  }

  public static SenileCardModule_ProvideSenileCardViewFactory create(SenileCardModule module) {
    return new SenileCardModule_ProvideSenileCardViewFactory(module);
  }

  /**
   * Same check as get, for callers holding the module directly. No provider is involved because
   * the view already lives in the module.
   */
  public static SenileQueryContract.View proxyProvideSenileCardView(SenileCardModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSenileCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SenileQueryContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSenileCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
