/*
 * Produces UpdateLoginPwdContract.View by reading the view held in UpdateLoginPwdModule, either
 * from the stored module in get() or from a module handed to the static proxy.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UpdateLoginPwdContract;

public final class UpdateLoginPwdModule_ProvideUpdateLoginPwdViewFactory implements Factory<UpdateLoginPwdContract.View> {
  private final UpdateLoginPwdModule module;

  public UpdateLoginPwdModule_ProvideUpdateLoginPwdViewFactory(UpdateLoginPwdModule module) {
    this.module = module;
  }

  public static UpdateLoginPwdModule_ProvideUpdateLoginPwdViewFactory create(
      UpdateLoginPwdModule module) {
    return new UpdateLoginPwdModule_ProvideUpdateLoginPwdViewFactory(module);
  }

  /**
   * Returns the same constructor-supplied view on every call, since the module never reassigns it;
   * a module built with a null view makes this throw NullPointerException.
   */
  @Override
  public UpdateLoginPwdContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUpdateLoginPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateLoginPwdContract.View proxyProvideUpdateLoginPwdView(
      UpdateLoginPwdModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUpdateLoginPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
