/*
 * Wires the UserDetails screen. Builder collects a UserDetailsModule and an AppComponent, build()
 * checks both, and initialize connects AppComponent services through UserDetailsModel and the
 * module to the presenter. The chain runs on the first inject, and the resulting presenter is
 * reused afterwards.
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
import com.tordevia.xiangyangtravel.di.module.UserDetailsModule;
import com.tordevia.xiangyangtravel.di.module.UserDetailsModule_ProvideUserDetailsModelFactory;
import com.tordevia.xiangyangtravel.di.module.UserDetailsModule_ProvideUserDetailsViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserDetailsContract;
import com.tordevia.xiangyangtravel.mvp.model.account.UserDetailsModel;
import com.tordevia.xiangyangtravel.mvp.model.account.UserDetailsModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.UserDetailsPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.UserDetailsPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserDetailsActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the UserDetails graph from a UserDetailsModule and the AppComponent; model, view and presenter are each
 * created once per component.
 */
public final class DaggerUserDetailsComponent implements UserDetailsComponent {
  /**
   * Error text for a null returned by an AppComponent accessor. It appears when a provider's get()
   * runs, not during build().
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Only field kept after initialize. The DoubleCheck wrapper hands every inject the same
   * presenter.
   */
  private Provider<UserDetailsPresenter> userDetailsPresenterProvider;

  private DaggerUserDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The AppComponent lambdas hold no cache and ask the AppComponent on each get(); the four
   * DoubleCheck providers memoize. UserDetailsModule and its factories come from the di.module
   * package rather than di.module.user. Locals follow dependency order.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> checkNotNull(appComponent.repositoryManager(), NON_NULL);
    Provider<Gson> gsonProvider = () -> checkNotNull(appComponent.gson(), NON_NULL);
    Provider<Application> applicationProvider = () -> checkNotNull(appComponent.application(), NON_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> checkNotNull(appComponent.imageLoader(), NON_NULL);
    Provider<AppManager> appManagerProvider = () -> checkNotNull(appComponent.appManager(), NON_NULL);
    Provider<UserDetailsModel> userDetailsModelProvider =
        DoubleCheck.provider(UserDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<UserDetailsContract.Model> provideModelProvider =
        DoubleCheck.provider(UserDetailsModule_ProvideUserDetailsModelFactory.create(builder.userDetailsModule, userDetailsModelProvider));
    Provider<UserDetailsContract.View> provideViewProvider =
        DoubleCheck.provider(UserDetailsModule_ProvideUserDetailsViewFactory.create(builder.userDetailsModule));
    // Passed by position, so the order must match UserDetailsPresenter_Factory.create's
    // parameters.
    this.userDetailsPresenterProvider =
        DoubleCheck.provider(
            UserDetailsPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(UserDetailsActivity activity) {
    // The first call builds the presenter together with its model and view. Later calls, even for
    // another activity instance, get the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, userDetailsPresenterProvider.get());
  }

  public static final class Builder {
    private UserDetailsModule userDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, so a builder missing both reports the module. Example:
     * builder().appComponent(app).build() throws IllegalStateException with
     * "com.tordevia.xiangyangtravel.di.module.UserDetailsModule must be set".
     */
    public UserDetailsComponent build() {
      if (userDetailsModule == null) {
        throw new IllegalStateException(UserDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserDetailsComponent(this);
    }

    /**
     * checkNotNull fails on null right here. A later call overwrites the stored module.
     */
    public Builder userDetailsModule(UserDetailsModule userDetailsModule) {
      this.userDetailsModule = checkNotNull(userDetailsModule);
      return this;
    }

    /**
     * Same immediate null check. The AppComponent is used only inside initialize's lambdas when a
     * provider is asked.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
