/*
 * Builds the account detail graph for AccountListActivity. initialize reads the Builder's
 * AccountDetailModule and AppComponent and wraps six app-level lookups. It chains them into a
 * cached model, the module's contract model and view, and a cached presenter, and keeps only the
 * presenter provider. Each inject on one component hands over the same presenter, and nothing
 * behind it is built until the first inject.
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
import com.tordevia.xiangyangtravel.di.module.user.AccountDetailModule;
import com.tordevia.xiangyangtravel.di.module.user.AccountDetailModule_ProvideAboutUsModelFactory;
import com.tordevia.xiangyangtravel.di.module.user.AccountDetailModule_ProvideAboutUsViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountDetailContract;
import com.tordevia.xiangyangtravel.mvp.model.account.AccountDetailModel;
import com.tordevia.xiangyangtravel.mvp.model.account.AccountDetailModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountDetailPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountDetailPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance.AccountListActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the AccountDetail graph from a AccountDetailModule and the AppComponent; model, view and presenter are each
 * created once per component.
 */
public final class DaggerAccountDetailComponent implements AccountDetailComponent {
  /**
   * Message for the NullPointerException raised when an AppComponent method returns null.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * The only field the graph needs after initialize; the other providers are held by the factories
   * built from them.
   */
  private Provider<AccountDetailPresenter> presenterProvider;

  private DaggerAccountDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The lambdas capture this local, so each get goes straight to the AppComponent without
    // caching.
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> checkNotNull(appComponent.repositoryManager(), NON_NULL);
    Provider<Gson> gsonProvider = () -> checkNotNull(appComponent.gson(), NON_NULL);
    Provider<Application> applicationProvider = () -> checkNotNull(appComponent.application(), NON_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> checkNotNull(appComponent.imageLoader(), NON_NULL);
    Provider<AppManager> appManagerProvider = () -> checkNotNull(appComponent.appManager(), NON_NULL);
    // Built once from the repository manager, Gson and application lookups, in that argument
    // order.
    Provider<AccountDetailModel> modelProvider =
        DoubleCheck.provider(AccountDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's factory converts the cached model to the contract type, which is cached once
    // more.
    Provider<AccountDetailContract.Model> provideModelProvider =
        DoubleCheck.provider(AccountDetailModule_ProvideAboutUsModelFactory.create(builder.accountDetailModule, modelProvider));
    Provider<AccountDetailContract.View> provideViewProvider =
        DoubleCheck.provider(AccountDetailModule_ProvideAboutUsViewFactory.create(builder.accountDetailModule));
    // Contract model and view come first, then error handler, application, image loader and app
    // manager, matching the factory's create parameters.
    this.presenterProvider =
        DoubleCheck.provider(
            AccountDetailPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AccountListActivity instance) {
    // Repeated inject calls on one component put the same cached presenter into each activity's
    // mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private AccountDetailModule accountDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither set the exception names AccountDetailModule;
     * null arguments never get here because the setters reject them.
     */
    public AccountDetailComponent build() {
      if (accountDetailModule == null) {
        throw new IllegalStateException(AccountDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountDetailComponent(this);
    }

    public Builder accountDetailModule(AccountDetailModule accountDetailModule) {
      this.accountDetailModule = checkNotNull(accountDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
