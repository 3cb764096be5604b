/*
 * Supplies the advertisement contract's View by asking the held module on every get(). Nothing is
 * cached here, so each call repeats the module call.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.AdvertisementContract;

public final class AdvertisementModule_ProvideAdvertisementViewFactory implements Factory<AdvertisementContract.View> {
  private final AdvertisementModule module;

  public AdvertisementModule_ProvideAdvertisementViewFactory(AdvertisementModule module) {
    this.module = module;
  }

  @Override
  public AdvertisementContract.View get() {
    // A null view from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAdvertisementView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdvertisementModule_ProvideAdvertisementViewFactory create(AdvertisementModule module) {
    return new AdvertisementModule_ProvideAdvertisementViewFactory(module);
  }
}
