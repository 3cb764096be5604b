/*
 * Produces SMSLoginContract.View by returning the view held in SMSLoginModule, through get() for
 * the graph or the static proxy for a given module.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SMSLoginContract;

public final class SMSLoginModule_ProvideSMSLoginViewFactory implements Factory<SMSLoginContract.View> {
  private final SMSLoginModule module;

  public SMSLoginModule_ProvideSMSLoginViewFactory(SMSLoginModule module) {
    this.module = module;
  }

  public static SMSLoginModule_ProvideSMSLoginViewFactory create(SMSLoginModule module) {
    return new SMSLoginModule_ProvideSMSLoginViewFactory(module);
  }

  /**
   * Yields the constructor-supplied view on each call, since the module never reassigns it; a null
   * view fails with NullPointerException.
   */
  @Override
  public SMSLoginContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSMSLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SMSLoginContract.View proxyProvideSMSLoginView(SMSLoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSMSLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
