/*
 * Wires the presenter for ShiftAccountActivity and ShiftUserActivity from an AccountShiftModule
 * and an AppComponent. Builder collects both inputs, build() rejects a missing one, and the
 * constructor runs initialize(). initialize() only links providers together: no model, view or
 * presenter exists until the first inject call asks the presenter provider for a value. Framework
 * objects such as the repository manager, Gson and Application reach the model and presenter
 * through small adapter providers over the AppComponent. The model, the contract-typed model, the
 * view and the presenter are each memoized by DoubleCheck, so one component instance hands the
 * same presenter to every activity it injects.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.DoubleCheck;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.xiangyangtravel.di.module.user.AccountShiftModule;
import com.tordevia.xiangyangtravel.di.module.user.AccountShiftModule_ProvideAccountRefundModelFactory;
import com.tordevia.xiangyangtravel.di.module.user.AccountShiftModule_ProvideViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountShiftContract;
import com.tordevia.xiangyangtravel.mvp.model.account.AccountShiftModel;
import com.tordevia.xiangyangtravel.mvp.model.account.AccountShiftModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountShiftPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountShiftPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.ShiftAccountActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.ShiftUserActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAccountShiftComponent implements AccountShiftComponent {
  /**
   * Four of these fields (model, contract model, view, presenter) are DoubleCheck-wrapped and keep
   * one instance for the life of this component. The six adapter fields cache nothing and ask the
   * AppComponent on every get().
   */
  private Provider<AccountShiftModel> accountShiftModelProvider;
  private Provider<AccountShiftContract.Model> provideAccountRefundModelProvider;
  private Provider<AccountShiftContract.View> provideViewProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;
  private Provider<AccountShiftPresenter> accountShiftPresenterProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that both inputs are
   * set.
   */
  private DaggerAccountShiftComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the current value of the fields it takes, so a
   * provider must be assigned before any factory that consumes it. Moving the applicationProvider
   * line below the model line, for example, would hand the model factory null. The same
   * applicationProvider instance feeds both the model and the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck runs the model factory at most once per component; every later get() returns
    // that first AccountShiftModel.
    this.accountShiftModelProvider =
        DoubleCheck.provider(
            AccountShiftModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module method receives the cached concrete model, and its AccountShiftContract.Model
    // result is cached a second time by DoubleCheck.
    this.provideAccountRefundModelProvider =
        DoubleCheck.provider(
            AccountShiftModule_ProvideAccountRefundModelFactory.create(
                builder.accountShiftModule, accountShiftModelProvider));
    // The view depends only on the module and is cached after its first request.
    this.provideViewProvider =
        DoubleCheck.provider(AccountShiftModule_ProvideViewFactory.create(builder.accountShiftModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Arguments go to the presenter factory in this order: model, view, error handler,
    // Application, image loader, app manager. Swapping two of the same type is not possible, but
    // the order must match the factory's parameters.
    this.accountShiftPresenterProvider =
        DoubleCheck.provider(
            AccountShiftPresenter_Factory.create(
                provideAccountRefundModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Each overload forwards to its private helper; Java picks the overload from the activity's
   * static type.
   */
  @Override
  public void inject(ShiftAccountActivity activity) {
    injectShiftAccountActivity(activity);
  }

  @Override
  public void inject(ShiftUserActivity activity) {
    injectShiftUserActivity(activity);
  }

  /**
   * The first call on a component creates the presenter, and with it the model and view;
   * ShiftAccountActivity and ShiftUserActivity injected by the same component therefore share one
   * presenter.
   */
  private ShiftAccountActivity injectShiftAccountActivity(ShiftAccountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, accountShiftPresenterProvider.get());
    return instance;
  }

  private ShiftUserActivity injectShiftUserActivity(ShiftUserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, accountShiftPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once through checkNotNull, which throws NullPointerException, and
   * returns this for chaining.
   */
  public static final class Builder {
    private AccountShiftModule accountShiftModule;
    private AppComponent appComponent;

    private Builder() {}

    public Builder accountShiftModule(AccountShiftModule accountShiftModule) {
      this.accountShiftModule = checkNotNull(accountShiftModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent. builder().appComponent(c).build() throws
     * IllegalStateException naming AccountShiftModule, and a builder with neither input set also
     * reports the module.
     */
    public AccountShiftComponent build() {
      if (accountShiftModule == null) {
        throw new IllegalStateException(
            AccountShiftModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountShiftComponent(this);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. Every get() asks the AppComponent
   * again, and a null result becomes a NullPointerException with the message shown.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for Gson: fetched from the AppComponent on each get(), and null is rejected.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application adapter, read fresh on each call and shared by the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Error-handler adapter; only the presenter factory consumes it.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Image-loader adapter, passed only to the presenter.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * AppManager adapter, the last presenter argument; null is rejected like the others.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
