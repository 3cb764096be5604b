/*
 * Builds the account recharge graph without a module. The Builder takes the view directly along
 * with the AppComponent, and initialize wires app-level lookups into a cached model and a cached
 * presenter that receives the fixed view. builder() exposes only the
 * AccountRechargeActivityComponent.Builder interface, and build requires both values. One
 * component gives each injected AccountRechargeActivity the same presenter.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountRechargeActivityContract;
import com.tordevia.xiangyangtravel.mvp.model.account.AccountRechargeActivityModel;
import com.tordevia.xiangyangtravel.mvp.model.account.AccountRechargeActivityModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountRechargeActivityPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountRechargeActivityPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The view comes through the builder; AccountRechargeActivityModule binds the model to its
 * contract, so the model provider is handed to the presenter as the contract type.
 */
public final class DaggerAccountRechargeActivityComponent implements AccountRechargeActivityComponent {
  /**
   * Message for the NullPointerException raised when an AppComponent method returns null.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<AccountRechargeActivityPresenter> presenterProvider;

  private DaggerAccountRechargeActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the interface type, so callers reach the private Builder only through view,
   * appComponent and build.
   */
  public static AccountRechargeActivityComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> checkNotNull(appComponent.repositoryManager(), NON_NULL);
    Provider<Gson> gsonProvider = () -> checkNotNull(appComponent.gson(), NON_NULL);
    Provider<Application> applicationProvider = () -> checkNotNull(appComponent.application(), NON_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> checkNotNull(appComponent.imageLoader(), NON_NULL);
    Provider<AppManager> appManagerProvider = () -> checkNotNull(appComponent.appManager(), NON_NULL);
    // Concrete model, built once from the repository manager, Gson and application lookups.
    Provider<AccountRechargeActivityModel> modelProvider =
        DoubleCheck.provider(AccountRechargeActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast on modelProvider lets the concrete model provider go where the factory expects
    // a different provider type, with the generic check skipped at compile time; InstanceFactory
    // returns the builder's one view on every get, and build has already rejected a null view.
    this.presenterProvider =
        DoubleCheck.provider(
            AccountRechargeActivityPresenter_Factory.create(
                (Provider) modelProvider,
                InstanceFactory.create(builder.view),
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AccountRechargeActivity activity) {
    // Each activity injected through one component gets the same cached presenter, and so the same
    // builder-supplied view.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * Private and final, and builder() is the only place that creates one.
   */
  private static final class Builder implements AccountRechargeActivityComponent.Builder {
    private AccountRechargeActivityContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AccountRechargeActivityContract.View view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public AccountRechargeActivityComponent build() {
      // The AppComponent is checked before the view, the reverse of the module-based builders; the
      // setters already reject null, so these checks only catch a missing call.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AccountRechargeActivityContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountRechargeActivityComponent(this);
    }
  }
}
