/*
 * Wires the SetLoginPwd screen. Builder collects a SetLoginPwdModule and an AppComponent, build()
 * checks both, and initialize chains providers from the AppComponent's services through the model
 * and module to the presenter. No object is built until the first inject asks for the presenter,
 * and later calls reuse it.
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
import com.tordevia.xiangyangtravel.di.module.user.SetLoginPwdModule;
import com.tordevia.xiangyangtravel.di.module.user.SetLoginPwdModule_ProvideSetLoginPwdModelFactory;
import com.tordevia.xiangyangtravel.di.module.user.SetLoginPwdModule_ProvideSetLoginPwdViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SetLoginPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.account.SetLoginPwdModel;
import com.tordevia.xiangyangtravel.mvp.model.account.SetLoginPwdModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.SetLoginPwdPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.SetLoginPwdPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.SetLoginPwdActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the SetLoginPwd graph from a SetLoginPwdModule and the AppComponent; model, view and presenter are each
 * created once per component.
 */
public final class DaggerSetLoginPwdComponent implements SetLoginPwdComponent {
  /**
   * Message used when an AppComponent accessor returns null. The failure shows up on a provider's
   * get(), not at build time.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Only state kept after construction. Its DoubleCheck wrapper gives every inject on this
   * component the same presenter.
   */
  private Provider<SetLoginPwdPresenter> setLoginPwdPresenterProvider;

  private DaggerSetLoginPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The six AppComponent lambdas are not memoized, so each get() asks the AppComponent again; only
   * the four DoubleCheck providers cache. Locals appear in dependency order because each later
   * provider is built from earlier ones.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> checkNotNull(appComponent.repositoryManager(), NON_NULL);
    Provider<Gson> gsonProvider = () -> checkNotNull(appComponent.gson(), NON_NULL);
    Provider<Application> applicationProvider = () -> checkNotNull(appComponent.application(), NON_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> checkNotNull(appComponent.imageLoader(), NON_NULL);
    Provider<AppManager> appManagerProvider = () -> checkNotNull(appComponent.appManager(), NON_NULL);
    Provider<SetLoginPwdModel> setLoginPwdModelProvider =
        DoubleCheck.provider(SetLoginPwdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<SetLoginPwdContract.Model> provideModelProvider =
        DoubleCheck.provider(SetLoginPwdModule_ProvideSetLoginPwdModelFactory.create(builder.setLoginPwdModule, setLoginPwdModelProvider));
    Provider<SetLoginPwdContract.View> provideViewProvider =
        DoubleCheck.provider(SetLoginPwdModule_ProvideSetLoginPwdViewFactory.create(builder.setLoginPwdModule));
    // Arguments bind by position, so this order must match the parameter list of
    // SetLoginPwdPresenter_Factory.create.
    this.setLoginPwdPresenterProvider =
        DoubleCheck.provider(
            SetLoginPwdPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SetLoginPwdActivity activity) {
    // The first call builds the presenter and, through its providers, the model and view. Later
    // calls, even for another activity instance, receive that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, setLoginPwdPresenterProvider.get());
  }

  public static final class Builder {
    private SetLoginPwdModule setLoginPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if both are missing, the module's name is reported. Example:
     * builder().appComponent(app).build() throws IllegalStateException with
     * "com.tordevia.xiangyangtravel.di.module.user.SetLoginPwdModule must be set".
     */
    public SetLoginPwdComponent build() {
      if (setLoginPwdModule == null) {
        throw new IllegalStateException(SetLoginPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetLoginPwdComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull. A second call replaces the earlier module.
     */
    public Builder setLoginPwdModule(SetLoginPwdModule setLoginPwdModule) {
      this.setLoginPwdModule = checkNotNull(setLoginPwdModule);
      return this;
    }

    /**
     * Same immediate null rejection. The stored AppComponent is read only inside initialize's
     * lambdas, when a provider is asked.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
