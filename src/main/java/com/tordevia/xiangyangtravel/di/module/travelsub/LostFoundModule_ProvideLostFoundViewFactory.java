/*
 * Binds LostFoundContract.LostFoundView by reading, on each get(), the view that the stored
 * LostFoundModule received in its constructor.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.LostFoundContract;

public final class LostFoundModule_ProvideLostFoundViewFactory implements Factory<LostFoundContract.LostFoundView> {
  private final LostFoundModule module;

  public LostFoundModule_ProvideLostFoundViewFactory(LostFoundModule module) {

    this.module = module;
  }

  @Override
  public LostFoundContract.LostFoundView get() {

    // A module built with a null view makes every call throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
    module.provideLostFoundView(),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LostFoundModule_ProvideLostFoundViewFactory create(LostFoundModule module) {

    return new LostFoundModule_ProvideLostFoundViewFactory(module);
  }

  /**
   * Static form taking the module directly, with the same null check as get().
   */
  public static LostFoundContract.LostFoundView proxyProvideLostFoundView(LostFoundModule instance) {

    return Preconditions.checkNotNull(
    instance.provideLostFoundView(),
    "Cannot return null from a non-@Nullable @Provides method");
  }
}
