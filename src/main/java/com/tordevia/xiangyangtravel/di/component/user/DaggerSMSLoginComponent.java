/*
 * Supplies SMSLoginActivity with a presenter composed from an SMSLoginModule and the shared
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
import com.tordevia.xiangyangtravel.di.module.user.SMSLoginModule;
import com.tordevia.xiangyangtravel.di.module.user.SMSLoginModule_ProvideSMSLoginModelFactory;
import com.tordevia.xiangyangtravel.di.module.user.SMSLoginModule_ProvideSMSLoginViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SMSLoginContract;
import com.tordevia.xiangyangtravel.mvp.model.account.SMSLoginModel;
import com.tordevia.xiangyangtravel.mvp.model.account.SMSLoginModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.SMSLoginPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.SMSLoginPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.SMSLoginActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the SMSLogin graph from a SMSLoginModule and the AppComponent; model, view and presenter are each
 * created once per component.
 */
public final class DaggerSMSLoginComponent implements SMSLoginComponent {
  /**
   * Message used when an AppComponent accessor returns null; the check repeats on each get.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Memoized, so repeated inject calls on one component give the same presenter; stays null until
   * initialize runs.
   */
  private Provider<SMSLoginPresenter> sMSLoginPresenterProvider;

  private DaggerSMSLoginComponent(Builder builder) {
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
    Provider<SMSLoginModel> sMSLoginModelProvider =
        DoubleCheck.provider(SMSLoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module receives the concrete SMSLoginModel and returns it as the contract Model; the
    // module comes from the builder, already checked non-null.
    Provider<SMSLoginContract.Model> provideModelProvider =
        DoubleCheck.provider(SMSLoginModule_ProvideSMSLoginModelFactory.create(builder.sMSLoginModule, sMSLoginModelProvider));
    Provider<SMSLoginContract.View> provideViewProvider =
        DoubleCheck.provider(SMSLoginModule_ProvideSMSLoginViewFactory.create(builder.sMSLoginModule));
    // Factory argument order: model, view, error handler, Application, image loader, app manager.
    this.sMSLoginPresenterProvider =
        DoubleCheck.provider(
            SMSLoginPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SMSLoginActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, sMSLoginPresenterProvider.get());
  }

  public static final class Builder {
    private SMSLoginModule sMSLoginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither set the message names SMSLoginModule; every
     * call builds an independent component.
     */
    public SMSLoginComponent build() {
      if (sMSLoginModule == null) {
        throw new IllegalStateException(SMSLoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSMSLoginComponent(this);
    }

    public Builder sMSLoginModule(SMSLoginModule sMSLoginModule) {
      // A null module fails here with NullPointerException rather than at build.
      this.sMSLoginModule = checkNotNull(sMSLoginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
