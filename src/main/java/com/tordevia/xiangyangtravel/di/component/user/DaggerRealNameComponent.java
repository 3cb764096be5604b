/*
 * Supplies both RealNameActivity and IdentityValidationActivity with a presenter built from a
 * RealNameModule and the shared services of an AppComponent. The Builder requires both inputs
 * before build, and the constructor composes the lazy provider chain once. Both inject methods
 * read the same memoized provider, so one activity of each kind injected from the same component
 * holds one shared presenter, bound to the one memoized view.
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
import com.tordevia.xiangyangtravel.di.module.user.RealNameModule;
import com.tordevia.xiangyangtravel.di.module.user.RealNameModule_ProvideRealNameModelFactory;
import com.tordevia.xiangyangtravel.di.module.user.RealNameModule_ProvideRealNameViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.RealNameContract;
import com.tordevia.xiangyangtravel.mvp.model.account.RealNameModel;
import com.tordevia.xiangyangtravel.mvp.model.account.RealNameModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.RealNamePresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.RealNamePresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.RealNameActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.IdentityValidationActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the RealName graph from a RealNameModule and the AppComponent; model, view and presenter are each
 * created once per component.
 */
public final class DaggerRealNameComponent implements RealNameComponent {
  /**
   * Message of the NullPointerException raised on each get when an AppComponent accessor yields
   * null.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Shared by both inject methods; memoized, so the first inject builds the presenter and every
   * later one reuses it.
   */
  private Provider<RealNamePresenter> realNamePresenterProvider;

  private DaggerRealNameComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built before the one that captures it; nothing is instantiated until the
   * first inject.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Unmemoized lambdas: every get calls the AppComponent afresh.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> checkNotNull(appComponent.repositoryManager(), NON_NULL);
    Provider<Gson> gsonProvider = () -> checkNotNull(appComponent.gson(), NON_NULL);
    Provider<Application> applicationProvider = () -> checkNotNull(appComponent.application(), NON_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> checkNotNull(appComponent.imageLoader(), NON_NULL);
    Provider<AppManager> appManagerProvider = () -> checkNotNull(appComponent.appManager(), NON_NULL);
    Provider<RealNameModel> realNameModelProvider =
        DoubleCheck.provider(RealNameModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module receives the concrete RealNameModel and exposes it as the contract Model; both
    // module factories read the module that build already checked.
    Provider<RealNameContract.Model> provideModelProvider =
        DoubleCheck.provider(RealNameModule_ProvideRealNameModelFactory.create(builder.realNameModule, realNameModelProvider));
    Provider<RealNameContract.View> provideViewProvider =
        DoubleCheck.provider(RealNameModule_ProvideRealNameViewFactory.create(builder.realNameModule));
    // Factory argument order: model, view, error handler, Application, image loader, app manager.
    this.realNamePresenterProvider =
        DoubleCheck.provider(
            RealNamePresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(RealNameActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, realNamePresenterProvider.get());
  }

  @Override
  public void inject(IdentityValidationActivity activity) {
    // Example: inject(realNameActivity) then inject(identityValidationActivity) on one component
    // both receive the presenter built first; a second component would build a separate one.
    BaseActivity_MembersInjector.injectMPresenter(activity, realNamePresenterProvider.get());
  }

  public static final class Builder {
    private RealNameModule realNameModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with nothing set the message names RealNameModule; each call
     * returns a fresh component over the same inputs.
     */
    public RealNameComponent build() {
      if (realNameModule == null) {
        throw new IllegalStateException(RealNameModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRealNameComponent(this);
    }

    public Builder realNameModule(RealNameModule realNameModule) {
      // A null module throws NullPointerException immediately.
      this.realNameModule = checkNotNull(realNameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
