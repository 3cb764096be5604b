/*
 * Supplies RegisterActivity with a presenter composed from a RegisterModule and the shared
 * services of an AppComponent. The Builder insists on both before build, the constructor wires a
 * lazy provider chain once, and inject stores the memoized presenter in the activity.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.DoubleCheck;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.RegisterModule;
import com.tordevia.xiangyangtravel.di.module.RegisterModule_ProvideRegisterModelFactory;
import com.tordevia.xiangyangtravel.di.module.RegisterModule_ProvideRegisterViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.RegisterContract;
import com.tordevia.xiangyangtravel.mvp.model.account.RegisterModel;
import com.tordevia.xiangyangtravel.mvp.model.account.RegisterModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.RegisterPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.RegisterPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.RegisterActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the Register graph from a RegisterModule and the AppComponent; model, view and presenter are each
 * created once per component.
 */
public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Message used when an AppComponent accessor returns null; the check repeats on each get.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Memoized, so repeated inject calls on one component give the same presenter; stays null until
   * initialize runs.
   */
  private Provider<RegisterPresenter> registerPresenterProvider;

  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are composed in dependency order; creation waits until inject first calls get.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These lambdas cache nothing, so each get calls the AppComponent again.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> checkNotNull(appComponent.repositoryManager(), NON_NULL);
    Provider<Gson> gsonProvider = () -> checkNotNull(appComponent.gson(), NON_NULL);
    Provider<Application> applicationProvider = () -> checkNotNull(appComponent.application(), NON_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> checkNotNull(appComponent.imageLoader(), NON_NULL);
    Provider<AppManager> appManagerProvider = () -> checkNotNull(appComponent.appManager(), NON_NULL);
    Provider<RegisterModel> registerModelProvider =
        DoubleCheck.provider(RegisterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module receives the concrete RegisterModel and returns it as the contract Model; the
    // module is taken directly from the builder, whose build checked it.
    Provider<RegisterContract.Model> provideModelProvider =
        DoubleCheck.provider(RegisterModule_ProvideRegisterModelFactory.create(builder.registerModule, registerModelProvider));
    Provider<RegisterContract.View> provideViewProvider =
        DoubleCheck.provider(RegisterModule_ProvideRegisterViewFactory.create(builder.registerModule));
    // Factory argument order: model, view, error handler, Application, image loader, app manager.
    this.registerPresenterProvider =
        DoubleCheck.provider(
            RegisterPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(RegisterActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, registerPresenterProvider.get());
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither set the message names RegisterModule; every
     * call builds an independent component.
     */
    public RegisterComponent build() {
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      // A null module fails here with NullPointerException rather than at build.
      this.registerModule = checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
