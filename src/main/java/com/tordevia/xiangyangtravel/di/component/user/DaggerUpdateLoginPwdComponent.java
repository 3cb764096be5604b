/*
 * Wires the UpdateLoginPwd screen. Builder gathers an UpdateLoginPwdModule and an AppComponent,
 * build() validates both before calling the private constructor, and initialize connects
 * AppComponent services, UpdateLoginPwdModel and the module's model and view to the presenter. The
 * graph is built on the first inject, and every later inject reuses its presenter.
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
import com.tordevia.xiangyangtravel.di.module.user.UpdateLoginPwdModule;
import com.tordevia.xiangyangtravel.di.module.user.UpdateLoginPwdModule_ProvideUpdateLoginPwdModelFactory;
import com.tordevia.xiangyangtravel.di.module.user.UpdateLoginPwdModule_ProvideUpdateLoginPwdViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UpdateLoginPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.account.UpdateLoginPwdModel;
import com.tordevia.xiangyangtravel.mvp.model.account.UpdateLoginPwdModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.UpdateLoginPwdPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.UpdateLoginPwdPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.UpdateLoginPwdActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the UpdateLoginPwd graph from a UpdateLoginPwdModule and the AppComponent; model, view and presenter are each
 * created once per component.
 */
public final class DaggerUpdateLoginPwdComponent implements UpdateLoginPwdComponent {
  /**
   * Text of the error raised when an AppComponent accessor returns null. The check runs on a
   * provider's get(), so a null service is caught only once something asks for it.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * The one field initialize fills. Its DoubleCheck makes all injections through this component
   * share a single presenter.
   */
  private Provider<UpdateLoginPwdPresenter> updateLoginPwdPresenterProvider;

  private DaggerUpdateLoginPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The AppComponent lambdas do no caching, so each get() calls the AppComponent afresh; caching
   * happens only in the four DoubleCheck providers. The locals are ordered so each provider exists
   * before the providers built from it.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> checkNotNull(appComponent.repositoryManager(), NON_NULL);
    Provider<Gson> gsonProvider = () -> checkNotNull(appComponent.gson(), NON_NULL);
    Provider<Application> applicationProvider = () -> checkNotNull(appComponent.application(), NON_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> checkNotNull(appComponent.imageLoader(), NON_NULL);
    Provider<AppManager> appManagerProvider = () -> checkNotNull(appComponent.appManager(), NON_NULL);
    Provider<UpdateLoginPwdModel> updateLoginPwdModelProvider =
        DoubleCheck.provider(UpdateLoginPwdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<UpdateLoginPwdContract.Model> provideModelProvider =
        DoubleCheck.provider(UpdateLoginPwdModule_ProvideUpdateLoginPwdModelFactory.create(builder.updateLoginPwdModule, updateLoginPwdModelProvider));
    Provider<UpdateLoginPwdContract.View> provideViewProvider =
        DoubleCheck.provider(UpdateLoginPwdModule_ProvideUpdateLoginPwdViewFactory.create(builder.updateLoginPwdModule));
    // These six providers are passed by position and must follow the parameter order of
    // UpdateLoginPwdPresenter_Factory.create.
    this.updateLoginPwdPresenterProvider =
        DoubleCheck.provider(
            UpdateLoginPwdPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(UpdateLoginPwdActivity activity) {
    // The first call triggers creation of the presenter, with its model and view resolved through
    // their providers. Subsequent calls, even for another activity instance, hand over the same
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, updateLoginPwdPresenterProvider.get());
  }

  public static final class Builder {
    private UpdateLoginPwdModule updateLoginPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested before the AppComponent, so with neither set, the module is named.
     * Example: builder().appComponent(app).build() throws IllegalStateException with
     * "com.tordevia.xiangyangtravel.di.module.user.UpdateLoginPwdModule must be set".
     */
    public UpdateLoginPwdComponent build() {
      if (updateLoginPwdModule == null) {
        throw new IllegalStateException(UpdateLoginPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdateLoginPwdComponent(this);
    }

    /**
     * Null fails at once via checkNotNull instead of at build(). A repeated call overwrites the
     * previous module.
     */
    public Builder updateLoginPwdModule(UpdateLoginPwdModule updateLoginPwdModule) {
      this.updateLoginPwdModule = checkNotNull(updateLoginPwdModule);
      return this;
    }

    /**
     * Null is likewise rejected immediately. The AppComponent is consulted only later, inside
     * initialize's lambdas.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
