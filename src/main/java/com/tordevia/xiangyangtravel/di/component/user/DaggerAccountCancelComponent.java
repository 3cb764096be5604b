/*
 * Builds the account cancellation graph and injects one presenter into the apply, operate and
 * verify screens. The Builder supplies an AccountCancelModule and an AppComponent. initialize
 * chains app-level lookups into a cached model, then the module's contract model and view, and
 * finally a cached presenter, keeping only the presenter provider as a field. Because that
 * provider caches, the three activities injected through one component share a presenter. The
 * model, view and presenter are built only on the first inject.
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
import com.tordevia.xiangyangtravel.di.module.user.AccountCancelModule;
import com.tordevia.xiangyangtravel.di.module.user.AccountCancelModule_ProvideAccountCancelModelFactory;
import com.tordevia.xiangyangtravel.di.module.user.AccountCancelModule_ProvideViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.setting.AccountCancelContract;
import com.tordevia.xiangyangtravel.mvp.model.account.AccountCancelModel;
import com.tordevia.xiangyangtravel.mvp.model.account.AccountCancelModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountCancelPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountCancelPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.CancelApplyActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.CancelOperateActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.CancelVerifyActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the AccountCancel graph from a AccountCancelModule and the AppComponent; model, view and presenter are each
 * created once per component.
 */
public final class DaggerAccountCancelComponent implements AccountCancelComponent {
  /**
   * Message passed to checkNotNull when an AppComponent method returns null; the resulting
   * NullPointerException carries it.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * The only provider kept as a field; the others live on inside the factories that captured them.
   */
  private Provider<AccountCancelPresenter> accountCancelPresenterProvider;

  private DaggerAccountCancelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These six lookups do not cache; each get calls the AppComponent again and rejects null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> checkNotNull(appComponent.repositoryManager(), NON_NULL);
    Provider<Gson> gsonProvider = () -> checkNotNull(appComponent.gson(), NON_NULL);
    Provider<Application> applicationProvider = () -> checkNotNull(appComponent.application(), NON_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> checkNotNull(appComponent.imageLoader(), NON_NULL);
    Provider<AppManager> appManagerProvider = () -> checkNotNull(appComponent.appManager(), NON_NULL);
    // The model is built once, on first demand, from the repository manager, Gson and application
    // lookups.
    Provider<AccountCancelModel> accountCancelModelProvider =
        DoubleCheck.provider(AccountCancelModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's factory turns the cached concrete model into the contract model, and
    // DoubleCheck caches that result as well.
    Provider<AccountCancelContract.Model> provideModelProvider =
        DoubleCheck.provider(AccountCancelModule_ProvideAccountCancelModelFactory.create(builder.accountCancelModule, accountCancelModelProvider));
    Provider<AccountCancelContract.View> provideViewProvider =
        DoubleCheck.provider(AccountCancelModule_ProvideViewFactory.create(builder.accountCancelModule));
    // Presenter inputs follow the factory's parameter order: contract model, view, then error
    // handler, application, image loader and app manager.
    this.accountCancelPresenterProvider =
        DoubleCheck.provider(
            AccountCancelPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CancelApplyActivity activity) {
    // All three inject methods draw from the same caching provider, so the screens share one
    // presenter whose view is the single one from the module.
    BaseActivity_MembersInjector.injectMPresenter(activity, accountCancelPresenterProvider.get());
  }

  @Override
  public void inject(CancelOperateActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, accountCancelPresenterProvider.get());
  }

  @Override
  public void inject(CancelVerifyActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, accountCancelPresenterProvider.get());
  }

  public static final class Builder {
    private AccountCancelModule accountCancelModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent; the setters reject null themselves, so these
     * checks catch a setter that was never called.
     */
    public AccountCancelComponent build() {
      if (accountCancelModule == null) {
        throw new IllegalStateException(AccountCancelModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountCancelComponent(this);
    }

    /**
     * Setters may be called in any order, and a later call replaces an earlier value.
     */
    public Builder accountCancelModule(AccountCancelModule accountCancelModule) {
      this.accountCancelModule = checkNotNull(accountCancelModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
