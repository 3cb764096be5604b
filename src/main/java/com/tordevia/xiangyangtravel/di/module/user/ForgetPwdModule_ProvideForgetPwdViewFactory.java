/*
 * Supplies ForgetPwdContract.View objects by asking ForgetPwdModule for its view, through get()
 * for the injection graph or through the static proxy for a caller that holds the module.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.ForgetPwdContract;

public final class ForgetPwdModule_ProvideForgetPwdViewFactory implements Factory<ForgetPwdContract.View> {
  private final ForgetPwdModule module;

  public ForgetPwdModule_ProvideForgetPwdViewFactory(ForgetPwdModule module) {
    this.module = module;
  }

  public static ForgetPwdModule_ProvideForgetPwdViewFactory create(ForgetPwdModule module) {
    return new ForgetPwdModule_ProvideForgetPwdViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module yields a null view, so a
   * missing view fails here at lookup rather than at its first use.
   */
  @Override
  public ForgetPwdContract.View get() {
    return Preconditions.checkNotNull(
        module.provideForgetPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPwdContract.View proxyProvideForgetPwdView(ForgetPwdModule instance) {
    return Preconditions.checkNotNull(
        instance.provideForgetPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
