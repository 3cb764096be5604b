/*
 * Builds the object graph for GuideActivity: a GuidePresenter is assembled from a guide model, a
 * view supplied by GuideModule and services read from the app-wide AppComponent, then set on the
 * activity by inject. A Builder from builder() must be given both the module and the AppComponent
 * before build(), which connects every provider once in initialize. The model, the module-provided
 * model and view, and the presenter are DoubleCheck-wrapped, so each is created on first use and
 * kept for the life of this component; the nested providers hold no cache and query AppComponent
 * on each get().
 */
package com.tordevia.xiangyangtravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.xiangyangtravel.di.module.GuideModule;
import com.tordevia.xiangyangtravel.di.module.GuideModule_ProvideByBusQrCodeModelFactory;
import com.tordevia.xiangyangtravel.di.module.GuideModule_ProvideByBusQrCodeViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.GuideContract;
import com.tordevia.xiangyangtravel.mvp.model.travel.GuideModel;
import com.tordevia.xiangyangtravel.mvp.model.travel.GuideModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.GuidePresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.GuidePresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GuideActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGuideComponent implements GuideComponent {
  /**
   * Cached presenter provider; the first get() creates the presenter, and every later call returns
   * the same one.
   */
  private Provider<GuidePresenter> guidePresenterProvider;

  private Provider<GuideModel> guideModelProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<GuideContract.Model> provideByBusQrCodeModelProvider;

  private Provider<GuideContract.View> provideByBusQrCodeViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Only Builder.build() calls this, after confirming both dependencies were set.
   */
  private DaggerGuideComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Providers are created in dependency order since each factory keeps the provider references
    // it is handed now; a factory made before its inputs would keep null and fail when used.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The guide model is built with the repository manager, Gson and Application, pulled from
    // AppComponent on the model's first creation.
    this.guideModelProvider =
        DoubleCheck.provider(GuideModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Exposes the cached GuideModel as the contract's Model through GuideModule's
    // provideByBusQrCodeModel factory.
    this.provideByBusQrCodeModelProvider =
        DoubleCheck.provider(
            GuideModule_ProvideByBusQrCodeModelFactory.create(
                builder.guideModule, guideModelProvider));
    // The view comes from the module instance set on the builder and is cached so the presenter
    // keeps one view.
    this.provideByBusQrCodeViewProvider =
        DoubleCheck.provider(
            GuideModule_ProvideByBusQrCodeViewFactory.create(builder.guideModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Wired last because it needs all providers above; construction waits until the first get().
    this.guidePresenterProvider =
        DoubleCheck.provider(
            GuidePresenter_Factory.create(
                provideByBusQrCodeModelProvider,
                provideByBusQrCodeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(GuideActivity activity) {
    injectGuideActivity(activity);
  }

  /**
   * The first injection creates the model, view and presenter; any repeat injection through this
   * component receives the same presenter.
   */
  private GuideActivity injectGuideActivity(GuideActivity instance) {
    // sets the presenter on the base activity
    BaseActivity_MembersInjector.injectMPresenter(instance, guidePresenterProvider.get());
    return instance;
  }

  /**
   * Collects GuideModule and AppComponent; setters return this so they can be chained.
   */
  public static final class Builder {
    private GuideModule guideModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing dependency, checking GuideModule
     * before AppComponent.
     */
    public GuideComponent build() {
      if (guideModule == null) {
        throw new IllegalStateException(GuideModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuideComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException.
     */
    public Builder guideModule(GuideModule guideModule) {
      this.guideModule = Preconditions.checkNotNull(guideModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.rxErrorHandler() to a Provider for the presenter, asking AppComponent
   * again on each get().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null result becomes a NullPointerException with this message rather than being injected.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the presenter's ImageLoader from AppComponent.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the presenter's AppManager from AppComponent.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository manager that the guide model is built with.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A single Application provider serves both the model and the presenter.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson for building the guide model.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
