/*
 * Builds the account refund graph for AccountRefundActivity from an AccountRefundModule and an
 * AppComponent. initialize wraps six AppComponent lookups as non-caching providers and feeds three
 * of them into a cached model. That model passes through the module to a cached contract model,
 * the view comes from the module, and everything combines into a cached presenter. Only the
 * presenter provider survives as a field, and every inject on one component reuses its single
 * presenter.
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
import com.tordevia.xiangyangtravel.di.module.user.AccountRefundModule;
import com.tordevia.xiangyangtravel.di.module.user.AccountRefundModule_ProvideAccountRefundModelFactory;
import com.tordevia.xiangyangtravel.di.module.user.AccountRefundModule_ProvideAccountRefundViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountRefundContract;
import com.tordevia.xiangyangtravel.mvp.model.account.AccountRefundModel;
import com.tordevia.xiangyangtravel.mvp.model.account.AccountRefundModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountRefundPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountRefundPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance.AccountRefundActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the AccountRefund graph from a AccountRefundModule and the AppComponent; model, view and presenter are each
 * created once per component.
 */
public final class DaggerAccountRefundComponent implements AccountRefundComponent {
  /**
   * Message carried by the NullPointerException raised when an AppComponent method returns null.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Reached only through inject; the intermediate providers stay alive inside the factories that
   * took them.
   */
  private Provider<AccountRefundPresenter> presenterProvider;

  private DaggerAccountRefundComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captured by the lambdas below, each of which calls the AppComponent anew on every get.
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> checkNotNull(appComponent.repositoryManager(), NON_NULL);
    Provider<Gson> gsonProvider = () -> checkNotNull(appComponent.gson(), NON_NULL);
    Provider<Application> applicationProvider = () -> checkNotNull(appComponent.application(), NON_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> checkNotNull(appComponent.imageLoader(), NON_NULL);
    Provider<AppManager> appManagerProvider = () -> checkNotNull(appComponent.appManager(), NON_NULL);
    // The first presenter request builds the model from the repository manager, Gson and
    // application, then reuses it.
    Provider<AccountRefundModel> modelProvider =
        DoubleCheck.provider(AccountRefundModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<AccountRefundContract.Model> provideModelProvider =
        DoubleCheck.provider(AccountRefundModule_ProvideAccountRefundModelFactory.create(builder.accountRefundModule, modelProvider));
    // The view comes from the module and is cached, so the single presenter stays bound to it.
    Provider<AccountRefundContract.View> provideViewProvider =
        DoubleCheck.provider(AccountRefundModule_ProvideAccountRefundViewFactory.create(builder.accountRefundModule));
    // Arguments follow the factory's order: contract model, view, error handler, application,
    // image loader, app manager.
    this.presenterProvider =
        DoubleCheck.provider(
            AccountRefundPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AccountRefundActivity instance) {
    // Calling inject again, on this or another activity, hands over the same presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private AccountRefundModule accountRefundModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first; null values never reach this point because the setters throw a
     * NullPointerException for them.
     */
    public AccountRefundComponent build() {
      if (accountRefundModule == null) {
        throw new IllegalStateException(AccountRefundModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountRefundComponent(this);
    }

    /**
     * Setters can be called in any order, and a later call replaces the earlier value.
     */
    public Builder accountRefundModule(AccountRefundModule accountRefundModule) {
      this.accountRefundModule = checkNotNull(accountRefundModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
