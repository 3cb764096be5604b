/*
 * Produces OnlineAccountContract.View for injection by reading the view held in
 * OnlineAccountModule, either from the stored module in get() or from a module passed to the
 * static proxy.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.OnlineAccountContract;

public final class OnlineAccountModule_ProvideOnlineAccountViewFactory implements Factory<OnlineAccountContract.View> {
  private final OnlineAccountModule module;

  public OnlineAccountModule_ProvideOnlineAccountViewFactory(OnlineAccountModule module) {
    this.module = module;
  }

  public static OnlineAccountModule_ProvideOnlineAccountViewFactory create(
      OnlineAccountModule module) {
    return new OnlineAccountModule_ProvideOnlineAccountViewFactory(module);
  }

  /**
   * The module assigns its view only in its constructor, so every call returns that same object; a
   * module built with null makes each call throw NullPointerException.
   */
  @Override
  public OnlineAccountContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOnlineAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnlineAccountContract.View proxyProvideOnlineAccountView(OnlineAccountModule instance
  ) {
    return Preconditions.checkNotNull(
        instance.provideOnlineAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
