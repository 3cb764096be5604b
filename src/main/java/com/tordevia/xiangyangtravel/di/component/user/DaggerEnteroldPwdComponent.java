/*
 * Builds the presenter for EnteroldPwdActivity from an EnteroldPwdModule and an AppComponent.
 * Builder gathers both and checks them in build(); the constructor then calls initialize().
 * initialize() chains providers so that model, contract model, view and presenter are created
 * lazily, each once per component, the first time the activity is injected. Shared framework
 * services (repository manager, Gson, Application, error handler, image loader, app manager) are
 * pulled from the AppComponent on demand through thin adapter classes at the end of the file.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.DoubleCheck;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.xiangyangtravel.di.module.user.EnteroldPwdModule;
import com.tordevia.xiangyangtravel.di.module.user.EnteroldPwdModule_ProvideEnteroldPwdModelFactory;
import com.tordevia.xiangyangtravel.di.module.user.EnteroldPwdModule_ProvideEnteroldPwdViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.EnteroldPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.account.EnteroldPwdModel;
import com.tordevia.xiangyangtravel.mvp.model.account.EnteroldPwdModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.EnteroldPwdPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.EnteroldPwdPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.EnteroldPwdActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are assigned only in initialize(); afterwards they stay fixed for the component's
 * lifetime.
 */
public final class DaggerEnteroldPwdComponent implements EnteroldPwdComponent {
  private Provider<EnteroldPwdModel> enteroldPwdModelProvider;
  private Provider<EnteroldPwdContract.Model> provideEnteroldPwdModelProvider;
  private Provider<EnteroldPwdContract.View> provideEnteroldPwdViewProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;
  /**
   * Memoized by DoubleCheck, so repeated injections from one component reuse a single
   * EnteroldPwdPresenter.
   */
  private Provider<EnteroldPwdPresenter> enteroldPwdPresenterProvider;

  private DaggerEnteroldPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before the factory that takes it, because create captures the
   * field's value at that moment. The three AppComponent adapters come first for the model, and
   * the remaining three are built just before the presenter that needs them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model factory gets the repository manager, Gson and Application providers, not the
    // objects themselves; DoubleCheck keeps the first EnteroldPwdModel it builds.
    this.enteroldPwdModelProvider =
        DoubleCheck.provider(
            EnteroldPwdModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the cached concrete model into the EnteroldPwdContract.Model the presenter
    // needs, and that result is cached again.
    this.provideEnteroldPwdModelProvider =
        DoubleCheck.provider(
            EnteroldPwdModule_ProvideEnteroldPwdModelFactory.create(
                builder.enteroldPwdModule, enteroldPwdModelProvider));
    // The view comes from the module alone and is cached after the first request.
    this.provideEnteroldPwdViewProvider =
        DoubleCheck.provider(
            EnteroldPwdModule_ProvideEnteroldPwdViewFactory.create(builder.enteroldPwdModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is reused here, so model and presenter read Application through the same
    // adapter instance.
    this.enteroldPwdPresenterProvider =
        DoubleCheck.provider(
            EnteroldPwdPresenter_Factory.create(
                provideEnteroldPwdModelProvider,
                provideEnteroldPwdViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The only injection entry point; it forwards to the private helper.
   */
  @Override
  public void inject(EnteroldPwdActivity activity) {
    injectEnteroldPwdActivity(activity);
  }

  /**
   * Calling get() here is what first builds the whole chain: presenter, then its model and view.
   */
  private EnteroldPwdActivity injectEnteroldPwdActivity(EnteroldPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, enteroldPwdPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build().
   */
  public static final class Builder {
    private EnteroldPwdModule enteroldPwdModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null argument throws NullPointerException right away, so a null never reaches build().
     */
    public Builder enteroldPwdModule(EnteroldPwdModule enteroldPwdModule) {
      this.enteroldPwdModule = checkNotNull(enteroldPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails fast with IllegalStateException naming the first missing input, checking the module
     * before the AppComponent.
     */
    public EnteroldPwdComponent build() {
      if (enteroldPwdModule == null) {
        throw new IllegalStateException(EnteroldPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEnteroldPwdComponent(this);
    }
  }

  /**
   * Provider over AppComponent.repositoryManager(); every get() re-asks the AppComponent and
   * rejects null with the message shown.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter with the same fetch-on-every-call and null-check behaviour.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application adapter; one instance is shared by the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * RxErrorHandler adapter, consumed only by the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ImageLoader adapter for the presenter; null from the AppComponent throws NullPointerException.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * AppManager adapter, the presenter's last dependency.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
