package com.tordevia.xiangyangtravel.di.component;

import android.app.Application;

import b.a.e;

import com.google.gson.Gson;
import com.jess.arms.b.d;
import com.jess.arms.b.i;
import com.jess.arms.base.c;
import com.jess.arms.http.imageloader.b_2;
import com.tordevia.xiangyangtravel.di.module.LoginModule;
import com.tordevia.xiangyangtravel.di.module.LoginModule_ProvideLoginModelFactory;
import com.tordevia.xiangyangtravel.di.module.LoginModule_ProvideLoginViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.LoginContract;
import com.tordevia.xiangyangtravel.mvp.model.LoginModel;
import com.tordevia.xiangyangtravel.mvp.model.LoginModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.LoginPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.LoginPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.userquery.LoginActivity;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that assembles the presenter for LoginActivity from a LoginModule and an app-wide
 * component. The constructor is private, so instances come only from Builder.build().
 */
public final class DaggerLoginComponent implements LoginComponent {
  private a_2<LoginModel> loginModelProvider;

  private a_2<LoginContract.Model> provideLoginModelProvider;

  private a_2<LoginContract.View> provideLoginViewProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private a_2<LoginPresenter> loginPresenterProvider;

  private DaggerLoginComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This runs once, from the constructor. Each provider must exist before it is passed to a
   * factory that takes it. So the model comes first, then the module bindings, and the presenter
   * last.
   */
  private void initialize(final Builder builder) {
    RepositoryManagerProvider repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    GsonProvider gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model factory takes the repository, Gson and Application providers created just above.
    this.loginModelProvider = b.a.a_2.a(
        LoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module's model binding takes the model provider, so it has to follow it.
    this.provideLoginModelProvider = b.a.a_2.a(
        LoginModule_ProvideLoginModelFactory.create(builder.loginModule, loginModelProvider));
    this.provideLoginViewProvider =
        b.a.a_2.a(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));
    RxErrorHandlerProvider rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter comes last because it takes every provider set up above: the module's model
    // and view, plus four read from the app component.
    this.loginPresenterProvider = b.a.a_2.a(LoginPresenter_Factory.create(
        provideLoginModelProvider,
        provideLoginViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Fetches a presenter through loginPresenterProvider.get() and hands it with the activity to
   * c.a. The same activity is returned.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    c.a(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter passes its argument through e.a before storing it. build() then requires both
   * values to have been set.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = e.a(loginModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = e.a(appComponent);
      return this;
    }

    /**
     * Only one missing value is reported at a time. With neither set, only the LoginModule message
     * is thrown.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }
  }

  /**
   * Keeps nothing but the app component and asks it again on every get(). No result is cached in
   * this class.
   */
  private static class RepositoryManagerProvider implements a_2<i> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public i get() {
      // The app component's result goes through e.a together with the message for a null return.
      return e.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return e.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return e.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return e.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements a_2<b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b_2 get() {
      return e.a(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements a_2<d> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public d get() {
      return e.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
