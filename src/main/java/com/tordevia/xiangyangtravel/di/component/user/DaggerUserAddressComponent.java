/*
 * Wires the address screens. Builder takes a UserAddressModule and an AppComponent, build()
 * requires both, and initialize links AppComponent services to UserAddressModel, then through the
 * module's model and BidAddressView providers to UserAddressPresenter. The component serves two
 * activities from one presenter provider, so the first inject of either builds the graph and both
 * then share it.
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
import com.tordevia.xiangyangtravel.di.module.user.UserAddressModule;
import com.tordevia.xiangyangtravel.di.module.user.UserAddressModule_ProvideBidAddressViewFactory;
import com.tordevia.xiangyangtravel.di.module.user.UserAddressModule_ProvideInvoiceModelFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.AddressManagerContract;
import com.tordevia.xiangyangtravel.mvp.model.account.UserAddressModel;
import com.tordevia.xiangyangtravel.mvp.model.account.UserAddressModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.UserAddressPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.UserAddressPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.address.AddressAddActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.address.AddressManagerActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the UserAddress graph from a UserAddressModule and the AppComponent; model, view and presenter are each
 * created once per component.
 */
public final class DaggerUserAddressComponent implements UserAddressComponent {
  /**
   * Message for checkNotNull when an AppComponent accessor returns null. It is thrown from a
   * provider's get(), not from build().
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * The single field both inject overloads read. DoubleCheck keeps one presenter for the
   * component's lifetime.
   */
  private Provider<UserAddressPresenter> presenterProvider;

  private DaggerUserAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The AppComponent lambdas query the AppComponent on each get(), while the four DoubleCheck
   * providers keep their first value. The view is typed AddressManagerContract.BidAddressView and
   * comes from UserAddressModule_ProvideBidAddressViewFactory. The model is wrapped by
   * UserAddressModule_ProvideInvoiceModelFactory. Locals are declared in dependency order.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> checkNotNull(appComponent.repositoryManager(), NON_NULL);
    Provider<Gson> gsonProvider = () -> checkNotNull(appComponent.gson(), NON_NULL);
    Provider<Application> applicationProvider = () -> checkNotNull(appComponent.application(), NON_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> checkNotNull(appComponent.imageLoader(), NON_NULL);
    Provider<AppManager> appManagerProvider = () -> checkNotNull(appComponent.appManager(), NON_NULL);
    Provider<UserAddressModel> modelProvider =
        DoubleCheck.provider(UserAddressModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<AddressManagerContract.Model> provideModelProvider =
        DoubleCheck.provider(UserAddressModule_ProvideInvoiceModelFactory.create(builder.userAddressModule, modelProvider));
    Provider<AddressManagerContract.BidAddressView> provideViewProvider =
        DoubleCheck.provider(UserAddressModule_ProvideBidAddressViewFactory.create(builder.userAddressModule));
    // Positional arguments that must match the parameter order of
    // UserAddressPresenter_Factory.create.
    this.presenterProvider =
        DoubleCheck.provider(
            UserAddressPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AddressAddActivity instance) {
    // Both overloads share one DoubleCheck provider, so an AddressAddActivity and an
    // AddressManagerActivity injected from one component receive the same presenter, model and
    // view.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  @Override
  public void inject(AddressManagerActivity instance) {
    // Behaves like the overload above; the argument's compile-time type decides which one runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private UserAddressModule userAddressModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so it is named when both are missing.
     * Example: builder().appComponent(app).build() throws IllegalStateException with
     * "com.tordevia.xiangyangtravel.di.module.user.UserAddressModule must be set".
     */
    public UserAddressComponent build() {
      if (userAddressModule == null) {
        throw new IllegalStateException(UserAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserAddressComponent(this);
    }

    /**
     * Null is rejected here by checkNotNull. Calling again replaces the stored module.
     */
    public Builder userAddressModule(UserAddressModule userAddressModule) {
      this.userAddressModule = checkNotNull(userAddressModule);
      return this;
    }

    /**
     * Null is rejected immediately. The AppComponent is only consulted by initialize's lambdas, on
     * demand.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
