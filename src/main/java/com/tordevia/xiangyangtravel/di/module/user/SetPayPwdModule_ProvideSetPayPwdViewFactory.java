/*
 * Produces SetPayPwdContract.View by returning the view stored in SetPayPwdModule, through get()
 * or through the static proxy for a given module.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SetPayPwdContract;

public final class SetPayPwdModule_ProvideSetPayPwdViewFactory implements Factory<SetPayPwdContract.View> {
  private final SetPayPwdModule module;

  public SetPayPwdModule_ProvideSetPayPwdViewFactory(SetPayPwdModule module) {
    this.module = module;
  }

  public static SetPayPwdModule_ProvideSetPayPwdViewFactory create(SetPayPwdModule module) {
    return new SetPayPwdModule_ProvideSetPayPwdViewFactory(module);
  }

  /**
   * The module assigns its view only in the constructor, so each call yields the same object; a
   * null view throws NullPointerException.
   */
  @Override
  public SetPayPwdContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSetPayPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SetPayPwdContract.View proxyProvideSetPayPwdView(SetPayPwdModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSetPayPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
