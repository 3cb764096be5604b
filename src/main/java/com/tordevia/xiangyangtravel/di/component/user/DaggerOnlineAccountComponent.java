/*
 * Supplies OnlineAccountActivity with a presenter built from an OnlineAccountModule and the shared
 * services of an AppComponent. The Builder demands both before build, the constructor composes a
 * lazy provider chain once, and inject pulls the memoized presenter into the activity's presenter
 * field.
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
import com.tordevia.xiangyangtravel.di.module.user.OnlineAccountModule;
import com.tordevia.xiangyangtravel.di.module.user.OnlineAccountModule_ProvideOnlineAccountModelFactory;
import com.tordevia.xiangyangtravel.di.module.user.OnlineAccountModule_ProvideOnlineAccountViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.OnlineAccountContract;
import com.tordevia.xiangyangtravel.mvp.model.account.OnlineAccountModel;
import com.tordevia.xiangyangtravel.mvp.model.account.OnlineAccountModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.OnlineAccountPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.OnlineAccountPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance.OnlineAccountActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the OnlineAccount graph from a OnlineAccountModule and the AppComponent; model, view and presenter are each
 * created once per component.
 */
public final class DaggerOnlineAccountComponent implements OnlineAccountComponent {
  /**
   * Message carried by the NullPointerException when an AppComponent accessor returns null;
   * checked on every get.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Assigned only in initialize; because it is memoized, repeated inject calls on one component
   * hand each activity the same presenter.
   */
  private Provider<OnlineAccountPresenter> presenterProvider;

  private DaggerOnlineAccountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is passed into the next, so the model and view providers must
   * exist before the presenter factory captures them.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Not memoized: each get re-reads the AppComponent and fails with NON_NULL if it returns null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> checkNotNull(appComponent.repositoryManager(), NON_NULL);
    Provider<Gson> gsonProvider = () -> checkNotNull(appComponent.gson(), NON_NULL);
    Provider<Application> applicationProvider = () -> checkNotNull(appComponent.application(), NON_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> checkNotNull(appComponent.imageLoader(), NON_NULL);
    Provider<AppManager> appManagerProvider = () -> checkNotNull(appComponent.appManager(), NON_NULL);
    Provider<OnlineAccountModel> modelProvider =
        DoubleCheck.provider(OnlineAccountModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module receives the concrete OnlineAccountModel and returns it under the contract Model
    // type; the module comes straight from the builder, already checked non-null by build.
    Provider<OnlineAccountContract.Model> provideModelProvider =
        DoubleCheck.provider(OnlineAccountModule_ProvideOnlineAccountModelFactory.create(builder.onlineAccountModule, modelProvider));
    Provider<OnlineAccountContract.View> provideViewProvider =
        DoubleCheck.provider(OnlineAccountModule_ProvideOnlineAccountViewFactory.create(builder.onlineAccountModule));
    // Argument order is fixed by the factory: model, view, error handler, Application, image
    // loader, app manager.
    this.presenterProvider =
        DoubleCheck.provider(
            OnlineAccountPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(OnlineAccountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private OnlineAccountModule onlineAccountModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with nothing set the message names
     * OnlineAccountModule. Each call yields an independent component over the same module object.
     */
    public OnlineAccountComponent build() {
      if (onlineAccountModule == null) {
        throw new IllegalStateException(OnlineAccountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnlineAccountComponent(this);
    }

    public Builder onlineAccountModule(OnlineAccountModule onlineAccountModule) {
      // A null module throws NullPointerException here, never reaching build.
      this.onlineAccountModule = checkNotNull(onlineAccountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
