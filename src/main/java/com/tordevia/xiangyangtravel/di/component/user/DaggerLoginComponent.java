/*
 * Sets the presenter on a LoginActivity, built from a LoginModule and the app-level component. A
 * concrete LoginModel is made from the repository manager, Gson and the application. The module
 * then re-exposes that model as LoginContract.Model and also supplies the view. DoubleCheck caches
 * the model, the contract-typed model, the view and the presenter, so repeated inject calls on one
 * component share a presenter. No object is built until the first inject asks for it.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import android.app.Application;

import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.xiangyangtravel.di.module.LoginModule;
import com.tordevia.xiangyangtravel.di.module.LoginModule_ProvideLoginModelFactory;
import com.tordevia.xiangyangtravel.di.module.LoginModule_ProvideLoginViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.LoginContract;
import com.tordevia.xiangyangtravel.mvp.model.account.LoginModel;
import com.tordevia.xiangyangtravel.mvp.model.account.LoginModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.LoginPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.LoginPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.LoginActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Cached concrete model, consumed only by the module's model binding, not by the presenter.
   */
  private Provider<LoginModel> loginModelProvider;

  /**
   * The contract-typed model the presenter is built with; it wraps loginModelProvider through the
   * module.
   */
  private Provider<LoginContract.Model> provideLoginModelProvider;

  /**
   * The view is taken from loginModule, not set on the Builder, so the module must already be able
   * to return it when the presenter is first built.
   */
  private Provider<LoginContract.View> provideLoginViewProvider;

  /**
   * Shared forwarding object through which both LoginModel and LoginPresenter obtain the
   * application.
   */
  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Private; build() calls it only after both required inputs have passed their checks.
   */
  private DaggerLoginComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order: forwarding providers, the concrete model, the module's
   * model and view bindings, then the presenter factory that captures them. Reordering would hand
   * that factory fields that are still null.
   */
  private void initialize(final Builder builder) {
    RepositoryManagerProvider repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    GsonProvider gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.loginModelProvider = dagger.internal.DoubleCheck.provider(
        LoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Passing the cached concrete-model provider into the module, and caching the result again,
    // means the module's provide method runs at most once per component instance.
    this.provideLoginModelProvider = dagger.internal.DoubleCheck.provider(
        LoginModule_ProvideLoginModelFactory.create(builder.loginModule, loginModelProvider));
    this.provideLoginViewProvider =
        dagger.internal.DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));
    RxErrorHandlerProvider rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.loginPresenterProvider = dagger.internal.DoubleCheck.provider(LoginPresenter_Factory.create(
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
   * The presenter's first get() runs the chain: app-level lookups, the model, the module bindings,
   * then the presenter. A second injection reuses that presenter. The same activity is returned.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Only builder() can create it, because the constructor is private. Each setter returns this so
   * the calls can be chained.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      // Passing null throws NullPointerException right here, leaving build to detect only a setter
      // that was skipped.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginComponent build() {
      // loginModule is checked before appComponent, so with both missing the IllegalStateException
      // names LoginModule.
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }
  }

  /**
   * These forwarding providers keep nothing but the app-level component and query it on each
   * get(). A null answer throws NullPointerException carrying the message shown.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
