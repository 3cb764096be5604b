/*
 * Produces SetLoginPwdContract.View by asking SetLoginPwdModule for the view it holds, either via
 * get() or via the static proxy with an explicit module.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SetLoginPwdContract;

public final class SetLoginPwdModule_ProvideSetLoginPwdViewFactory implements Factory<SetLoginPwdContract.View> {
  private final SetLoginPwdModule module;

  public SetLoginPwdModule_ProvideSetLoginPwdViewFactory(SetLoginPwdModule module) {
    this.module = module;
  }

  public static SetLoginPwdModule_ProvideSetLoginPwdViewFactory create(SetLoginPwdModule module) {
    return new SetLoginPwdModule_ProvideSetLoginPwdViewFactory(module);
  }

  /**
   * Returns the module's constructor-supplied view on every call; if that view is null, the check
   * throws NullPointerException with the message below.
   */
  @Override
  public SetLoginPwdContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSetLoginPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SetLoginPwdContract.View proxyProvideSetLoginPwdView(SetLoginPwdModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSetLoginPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
