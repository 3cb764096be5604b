/*
 * Supplies the AboutUs view held by an AboutUsModule, and fails at request time if that module was
 * built with a null view.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.AboutUsContract;

public final class AboutUsModule_ProvideAboutUsViewFactory
        implements Factory<AboutUsContract.View> {
      private final AboutUsModule module;

  public AboutUsModule_ProvideAboutUsViewFactory(AboutUsModule module) {
    this.module = module;
  }

  /**
   * Reads the view from the module on every call; Preconditions.checkNotNull throws with the shown
   * message rather than return null.
   */
  @Override public AboutUsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAboutUsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AboutUsModule_ProvideAboutUsViewFactory create(AboutUsModule module) {
    return new AboutUsModule_ProvideAboutUsViewFactory(module);
  }

  /**
   * Static form of get() for a caller that holds the module instance directly.
   */
  public static AboutUsContract.View proxyProvideAboutUsView(AboutUsModule instance) {
    return Preconditions.checkNotNull(instance.provideAboutUsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
