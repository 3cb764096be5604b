package com.tordevia.xiangyangtravel.di.module;

import b.a.b_2;
import b.a.e;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.AboutUsContract;

public final class AboutUsModule_ProvideAboutUsViewFactory
        implements b_2<AboutUsContract.View> {
      private final AboutUsModule module;

  public AboutUsModule_ProvideAboutUsViewFactory(AboutUsModule module) {
    this.module = module;
  }

  /**
   * The module never reassigns its view, so every call yields the same reference.
   */
  @Override public AboutUsContract.View get() {
    return e.a(
        module.provideAboutUsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AboutUsModule_ProvideAboutUsViewFactory create(AboutUsModule module) {
    return new AboutUsModule_ProvideAboutUsViewFactory(module);
  }

  /**
   * Static form for callers that hold a module but no factory.
   */
  public static AboutUsContract.View proxyProvideAboutUsView(AboutUsModule instance) {
    return e.a(instance.provideAboutUsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
