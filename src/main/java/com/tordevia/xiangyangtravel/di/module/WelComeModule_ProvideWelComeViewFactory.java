/*
 * Supplies the WelCome contract's View, which is the view object the WelComeModule was constructed
 * with.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.WelComeContract;

public final class WelComeModule_ProvideWelComeViewFactory implements Factory<WelComeContract.View> {
  private final WelComeModule module;

  public WelComeModule_ProvideWelComeViewFactory(WelComeModule module) {
    this.module = module;
  }

  @Override
  public WelComeContract.View get() {
    // A null view stored at construction surfaces only here, as a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideWelComeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WelComeModule_ProvideWelComeViewFactory create(WelComeModule module) {
    return new WelComeModule_ProvideWelComeViewFactory(module);
  }
}
