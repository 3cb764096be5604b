/*
 * Builds the object graph for GatewayActivity: a GatewayPresenter is assembled from a gateway
 * model, a view supplied by GatewayModule and services read from the app-wide AppComponent, then
 * set on the activity by inject. A Builder from builder() must receive both the module and the
 * AppComponent before build(), which wires all providers once in initialize. The model, the
 * module's model and view, and the presenter are wrapped in DoubleCheck, so each is made on first
 * use and reused for the life of this component; the nested providers instead query AppComponent
 * on every get().
 */
package com.tordevia.xiangyangtravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.xiangyangtravel.di.module.GatewayModule;
import com.tordevia.xiangyangtravel.di.module.GatewayModule_ProvideGatewayModelFactory;
import com.tordevia.xiangyangtravel.di.module.GatewayModule_ProvideGatewayViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.GatewayContract;
import com.tordevia.xiangyangtravel.mvp.model.GatewayModel;
import com.tordevia.xiangyangtravel.mvp.model.GatewayModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.GatewayPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.GatewayPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGatewayComponent implements GatewayComponent {
  /**
   * Cached presenter provider; the first get() constructs the presenter, and later calls return
   * that same instance.
   */
  private Provider<GatewayPresenter> gatewayPresenterProvider;

  private Provider<GatewayModel> gatewayModelProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<GatewayContract.Model> provideGatewayModelProvider;

  private Provider<GatewayContract.View> provideGatewayViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Reachable only through Builder.build(), so both dependencies are known to be set.
   */
  private DaggerGatewayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Providers are assigned in dependency order because each factory captures the fields as they
    // are now; creating a factory before its inputs would leave it holding null.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The gateway model receives the repository manager, Gson and Application, read from
    // AppComponent only when the model is first created.
    this.gatewayModelProvider =
        DoubleCheck.provider(GatewayModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Presents the cached GatewayModel as the contract's Model through the module set on the
    // builder.
    this.provideGatewayModelProvider =
        DoubleCheck.provider(
            GatewayModule_ProvideGatewayModelFactory.create(
                builder.gatewayModule, gatewayModelProvider));
    // The view is taken from the module rather than AppComponent, and caching keeps it the same
    // object for the presenter.
    this.provideGatewayViewProvider =
        DoubleCheck.provider(
            GatewayModule_ProvideGatewayViewFactory.create(builder.gatewayModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Depends on every provider above, so it is wired last; no object is built until the first
    // get().
    this.gatewayPresenterProvider =
        DoubleCheck.provider(
            GatewayPresenter_Factory.create(
                provideGatewayModelProvider,
                provideGatewayViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(GatewayActivity activity) {
    injectGatewayActivity(activity);
  }

  /**
   * The first injection builds the model, view and presenter; a second injection through the same
   * component would receive the same presenter.
   */
  private GatewayActivity injectGatewayActivity(GatewayActivity instance) {
    // sets the presenter on the base activity
    BaseActivity_MembersInjector.injectMPresenter(instance, gatewayPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs; setters return this for chaining.
   */
  public static final class Builder {
    private GatewayModule gatewayModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever dependency was not set, checking GatewayModule
     * first, then AppComponent.
     */
    public GatewayComponent build() {
      if (gatewayModule == null) {
        throw new IllegalStateException(GatewayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGatewayComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException instead of later at build().
     */
    public Builder gatewayModule(GatewayModule gatewayModule) {
      this.gatewayModule = Preconditions.checkNotNull(gatewayModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.rxErrorHandler() to a Provider for the presenter; it caches nothing and
   * calls AppComponent on each get().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Converts a null result into a NullPointerException with this message, so null is never
      // injected.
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
   * Supplies the repository manager that the gateway model is built with.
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
   * One Application provider serves both the model and the presenter.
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
   * Supplies Gson for building the gateway model.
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
