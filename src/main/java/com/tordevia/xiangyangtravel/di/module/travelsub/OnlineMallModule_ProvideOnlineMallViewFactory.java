/*
 * Binds OnlineMallContract.View by returning, on each get(), the view the stored OnlineMallModule
 * got in its constructor, after a null check.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OnlineMallContract;

public final class OnlineMallModule_ProvideOnlineMallViewFactory implements Factory<OnlineMallContract.View> {
  private final OnlineMallModule module;

  public OnlineMallModule_ProvideOnlineMallViewFactory(OnlineMallModule module) {

    this.module = module;
  }

  @Override
  public OnlineMallContract.View get() {

    // Building the module with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
    module.provideOnlineMallView(),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnlineMallModule_ProvideOnlineMallViewFactory create(OnlineMallModule module) {

    return new OnlineMallModule_ProvideOnlineMallViewFactory(module);
  }

  /**
   * Static form of get() taking the module directly.
   */
  public static OnlineMallContract.View proxyProvideOnlineMallView(OnlineMallModule instance) {

    return Preconditions.checkNotNull(
    instance.provideOnlineMallView(),
    "Cannot return null from a non-@Nullable @Provides method");
  }
}
