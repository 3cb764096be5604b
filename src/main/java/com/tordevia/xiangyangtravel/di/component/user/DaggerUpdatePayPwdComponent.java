/*
 * Wires the UpdatePayPwd screen. Builder holds an UpdatePayPwdModule and an AppComponent, build()
 * insists on both, and initialize threads AppComponent services through UpdatePayPwdModel and the
 * module into the presenter. Nothing is instantiated until the first inject, after which the
 * presenter is reused.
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
import com.tordevia.xiangyangtravel.di.module.user.UpdatePayPwdModule;
import com.tordevia.xiangyangtravel.di.module.user.UpdatePayPwdModule_ProvideUpdatePayPwdModelFactory;
import com.tordevia.xiangyangtravel.di.module.user.UpdatePayPwdModule_ProvideUpdatePayPwdViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UpdatePayPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.account.UpdatePayPwdModel;
import com.tordevia.xiangyangtravel.mvp.model.account.UpdatePayPwdModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.UpdatePayPwdPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.UpdatePayPwdPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.UpdatePayPwdActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the UpdatePayPwd graph from a UpdatePayPwdModule and the AppComponent; model, view and presenter are each
 * created once per component.
 */
public final class DaggerUpdatePayPwdComponent implements UpdatePayPwdComponent {
  /**
   * Error text used when the AppComponent returns null from an accessor. It is raised lazily, on
   * the provider's get().
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Only field kept past construction. Because of DoubleCheck, all inject calls on this component
   * share the same presenter.
   */
  private Provider<UpdatePayPwdPresenter> updatePayPwdPresenterProvider;

  private DaggerUpdatePayPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each AppComponent lambda forwards to the AppComponent on every get() without caching; the four
   * DoubleCheck providers hold their first value. Declaration order follows dependencies, since a
   * provider can only wrap ones already defined.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> checkNotNull(appComponent.repositoryManager(), NON_NULL);
    Provider<Gson> gsonProvider = () -> checkNotNull(appComponent.gson(), NON_NULL);
    Provider<Application> applicationProvider = () -> checkNotNull(appComponent.application(), NON_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> checkNotNull(appComponent.imageLoader(), NON_NULL);
    Provider<AppManager> appManagerProvider = () -> checkNotNull(appComponent.appManager(), NON_NULL);
    Provider<UpdatePayPwdModel> updatePayPwdModelProvider =
        DoubleCheck.provider(UpdatePayPwdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<UpdatePayPwdContract.Model> provideModelProvider =
        DoubleCheck.provider(UpdatePayPwdModule_ProvideUpdatePayPwdModelFactory.create(builder.updatePayPwdModule, updatePayPwdModelProvider));
    Provider<UpdatePayPwdContract.View> provideViewProvider =
        DoubleCheck.provider(UpdatePayPwdModule_ProvideUpdatePayPwdViewFactory.create(builder.updatePayPwdModule));
    // The presenter factory takes these by position, so their order must match
    // UpdatePayPwdPresenter_Factory.create.
    this.updatePayPwdPresenterProvider =
        DoubleCheck.provider(
            UpdatePayPwdPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(UpdatePayPwdActivity activity) {
    // The first call builds the presenter and, through it, the model and view. Every later call,
    // even for another activity instance, reuses that presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, updatePayPwdPresenterProvider.get());
  }

  public static final class Builder {
    private UpdatePayPwdModule updatePayPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Because the module is checked first, it is the one reported when both are absent. Example:
     * builder().appComponent(app).build() throws IllegalStateException with
     * "com.tordevia.xiangyangtravel.di.module.user.UpdatePayPwdModule must be set".
     */
    public UpdatePayPwdComponent build() {
      if (updatePayPwdModule == null) {
        throw new IllegalStateException(UpdatePayPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdatePayPwdComponent(this);
    }

    /**
     * checkNotNull makes null fail here, not in build(). The last module passed is the one kept.
     */
    public Builder updatePayPwdModule(UpdatePayPwdModule updatePayPwdModule) {
      this.updatePayPwdModule = checkNotNull(updatePayPwdModule);
      return this;
    }

    /**
     * Immediate null rejection as well. The AppComponent is read only through initialize's
     * lambdas, when a dependency is needed.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
