package com.tordevia.xiangyangtravel.di.module;

import b.a.b_2;
import b.a.e;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.AboutUsContract;
import com.tordevia.xiangyangtravel.mvp.model.AboutUsModel;

import javax.a.a_2;

public final class AboutUsModule_ProvideAboutUsModelFactory
        implements b_2<AboutUsContract.Model> {
      private final AboutUsModule module;
  private final a_2<AboutUsModel> modelProvider;

  public AboutUsModule_ProvideAboutUsModelFactory(AboutUsModule module, a_2<AboutUsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Asks modelProvider again on every call; this factory keeps no model of its own.
   */
  @Override public AboutUsContract.Model get() {
    return e.a(
        module.provideAboutUsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; either way the factory shares this module.
   */
  public static AboutUsModule_ProvideAboutUsModelFactory create(AboutUsModule module, a_2<AboutUsModel> modelProvider) {
    return new AboutUsModule_ProvideAboutUsModelFactory(module, modelProvider);
  }

  /**
   * Gives the same result as get(), but uses a caller-supplied model instead of the provider.
   */
  public static AboutUsContract.Model proxyProvideAboutUsModel(AboutUsModule instance, AboutUsModel model) {
    return e.a(instance.provideAboutUsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
