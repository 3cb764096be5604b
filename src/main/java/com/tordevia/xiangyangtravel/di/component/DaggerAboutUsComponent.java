package com.tordevia.xiangyangtravel.di.component;

import android.app.Application;

import b.a.e;

import com.google.gson.Gson;
import com.jess.arms.b.d;
import com.jess.arms.b.i;
import com.jess.arms.base.c;
import com.jess.arms.http.imageloader.b_2;
import com.tordevia.xiangyangtravel.di.module.AboutUsModule;
import com.tordevia.xiangyangtravel.di.module.AboutUsModule_ProvideAboutUsModelFactory;
import com.tordevia.xiangyangtravel.di.module.AboutUsModule_ProvideAboutUsViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.AboutUsContract;
import com.tordevia.xiangyangtravel.mvp.model.AboutUsModel;
import com.tordevia.xiangyangtravel.mvp.model.AboutUsModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.AboutUsPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.AboutUsPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.userquery.AboutUsActivity;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Gives AboutUsActivity an AboutUsPresenter built from an AboutUsModule and an app component.
 * Instances come only from Builder.build().
 */
public final class DaggerAboutUsComponent implements AboutUsComponent {
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private a_2<AboutUsModel> aboutUsModelProvider;

  private a_2<AboutUsContract.Model> provideAboutUsModelProvider;

  private a_2<AboutUsContract.View> provideAboutUsViewProvider;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private a_2<AboutUsPresenter> aboutUsPresenterProvider;

  /**
   * Private, so every instance has passed the checks in Builder.build() first. initialize
   * therefore never sees an unset module or app component.
   */
  private DaggerAboutUsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each provider is assigned before any factory that takes it, because a field not
   * yet assigned would hand that factory null. The model needs the repository, Gson and
   * application providers, and the presenter needs the model, view and the remaining app
   * providers.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.aboutUsModelProvider =
        b.a.a_2.a(
            AboutUsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Comes after aboutUsModelProvider because this factory receives it.
    this.provideAboutUsModelProvider =
        b.a.a_2.a(
            AboutUsModule_ProvideAboutUsModelFactory.create(
                builder.aboutUsModule, aboutUsModelProvider));
    this.provideAboutUsViewProvider =
        b.a.a_2.a(AboutUsModule_ProvideAboutUsViewFactory.create(builder.aboutUsModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Comes last because it takes six of the providers assigned above.
    this.aboutUsPresenterProvider =
        b.a.a_2.a(
            AboutUsPresenter_Factory.create(
                provideAboutUsModelProvider,
                provideAboutUsViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Returns the same instance it was given. inject ignores the result.
   */
  private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    c.a(instance, aboutUsPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AboutUsActivity activity) {
    injectAboutUsActivity(activity);
  }

  /**
   * Both setters must be called before build(). Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private AboutUsModule aboutUsModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    public Builder aboutUsModule(AboutUsModule aboutUsModule) {
      this.aboutUsModule = e.a(aboutUsModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = e.a(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if the module or the app component was
     * never set. The module is checked first.
     */
    public AboutUsComponent build() {
      if (aboutUsModule == null) {
        throw new IllegalStateException(
            AboutUsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutUsComponent(this);
    }
  }

  /**
   * Each adapter below keeps only the app component and asks it again on every get() call. It
   * stores no result, so each call returns whatever the app component gives at that moment.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements a_2<i> {
    private final com.jess.arms.a.a.a_2 appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public i get() {
      // Each adapter calls a different app component method: c() here, then g(), a(), d(), e() and
      // b() below.
      return e.a(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    com_jess_arms_di_component_AppComponent_gson(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public Gson get() {
      return e.a(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    com_jess_arms_di_component_AppComponent_application(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public Application get() {
      return e.a(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public RxErrorHandler get() {
      return e.a(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements a_2<b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public b_2 get() {
      return e.a(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements a_2<d> {
    private final com.jess.arms.a.a.a_2 appComponent;

    com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public d get() {
      return e.a(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
