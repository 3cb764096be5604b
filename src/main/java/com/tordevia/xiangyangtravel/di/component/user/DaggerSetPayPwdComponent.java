/*
 * Wires the SetPayPwd screen. Builder takes a SetPayPwdModule and an AppComponent, build() refuses
 * to go on without both, and initialize links AppComponent services to SetPayPwdModel, then
 * through the module to the presenter. All creation is lazy and happens on the first inject; later
 * injections get the cached presenter.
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
import com.tordevia.xiangyangtravel.di.module.user.SetPayPwdModule;
import com.tordevia.xiangyangtravel.di.module.user.SetPayPwdModule_ProvideSetPayPwdModelFactory;
import com.tordevia.xiangyangtravel.di.module.user.SetPayPwdModule_ProvideSetPayPwdViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SetPayPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.account.SetPayPwdModel;
import com.tordevia.xiangyangtravel.mvp.model.account.SetPayPwdModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.SetPayPwdPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.SetPayPwdPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.SetPayPwdActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the SetPayPwd graph from a SetPayPwdModule and the AppComponent; model, view and presenter are each
 * created once per component.
 */
public final class DaggerSetPayPwdComponent implements SetPayPwdComponent {
  /**
   * Message for checkNotNull when an AppComponent accessor hands back null. It fires when a
   * provider is asked, not when the component is built.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Sole field set by initialize. Wrapping it in DoubleCheck means each inject call on this
   * component receives one shared presenter.
   */
  private Provider<SetPayPwdPresenter> setPayPwdPresenterProvider;

  private DaggerSetPayPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lambdas over the AppComponent re-query it on every get(), while the four DoubleCheck providers
   * memoize their first result. Each local must be declared before the providers that consume it.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> checkNotNull(appComponent.repositoryManager(), NON_NULL);
    Provider<Gson> gsonProvider = () -> checkNotNull(appComponent.gson(), NON_NULL);
    Provider<Application> applicationProvider = () -> checkNotNull(appComponent.application(), NON_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> checkNotNull(appComponent.imageLoader(), NON_NULL);
    Provider<AppManager> appManagerProvider = () -> checkNotNull(appComponent.appManager(), NON_NULL);
    Provider<SetPayPwdModel> setPayPwdModelProvider =
        DoubleCheck.provider(SetPayPwdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<SetPayPwdContract.Model> provideModelProvider =
        DoubleCheck.provider(SetPayPwdModule_ProvideSetPayPwdModelFactory.create(builder.setPayPwdModule, setPayPwdModelProvider));
    Provider<SetPayPwdContract.View> provideViewProvider =
        DoubleCheck.provider(SetPayPwdModule_ProvideSetPayPwdViewFactory.create(builder.setPayPwdModule));
    // Positional arguments: they must stay in the parameter order of
    // SetPayPwdPresenter_Factory.create.
    this.setPayPwdPresenterProvider =
        DoubleCheck.provider(
            SetPayPwdPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SetPayPwdActivity activity) {
    // The first call creates the presenter, pulling the model and view through their providers.
    // Any later call, including for a different activity instance, gets that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, setPayPwdPresenterProvider.get());
  }

  public static final class Builder {
    private SetPayPwdModule setPayPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The order of checks decides the message: with both fields unset, the module is reported.
     * Example: builder().appComponent(app).build() throws IllegalStateException with
     * "com.tordevia.xiangyangtravel.di.module.user.SetPayPwdModule must be set".
     */
    public SetPayPwdComponent build() {
      if (setPayPwdModule == null) {
        throw new IllegalStateException(SetPayPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetPayPwdComponent(this);
    }

    /**
     * checkNotNull rejects null here rather than at build(). Calling it twice keeps only the
     * latest module.
     */
    public Builder setPayPwdModule(SetPayPwdModule setPayPwdModule) {
      this.setPayPwdModule = checkNotNull(setPayPwdModule);
      return this;
    }

    /**
     * Null is rejected immediately. The value is used only by initialize's lambdas, on demand.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
