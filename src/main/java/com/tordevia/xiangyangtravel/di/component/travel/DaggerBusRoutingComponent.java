/*
 * Supplies BusRoutingActivity with a BusRoutingPresenter assembled through constructor-injection
 * factories. initialize adapts each needed AppComponent accessor into a lambda provider and
 * memoizes the model. It then wraps the presenter factory in DoubleCheck; that factory receives
 * the model, the view, the error handler, the Application, the image loader and the app manager.
 * Because the presenter provider is memoized, every inject call on one component instance delivers
 * the same presenter. No AppComponent reference is kept as a field; the lambdas capture it
 * instead.
 */
package com.tordevia.xiangyangtravel.di.component.travel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.travel.BusRoutingModule;
import com.tordevia.xiangyangtravel.di.module.travel.BusRoutingModule_ProvideBusRoutingModelFactory;
import com.tordevia.xiangyangtravel.di.module.travel.BusRoutingModule_ProvideBusRoutingViewFactory;
import com.tordevia.xiangyangtravel.mvp.model.travel.BusRoutingModel;
import com.tordevia.xiangyangtravel.mvp.model.travel.BusRoutingModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.bybusqrcode.BusRoutingPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.bybusqrcode.BusRoutingPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.BusRoutingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Gives BusRoutingActivity its BusRoutingPresenter, built from a BusRoutingModule and the app component.
 */
public final class DaggerBusRoutingComponent implements BusRoutingComponent {
  /**
   * The only state kept after construction. DoubleCheck makes the first get build the presenter,
   * and each later get returns that same instance.
   */
  private Provider<BusRoutingPresenter> busRoutingPresenterProvider;

  private DaggerBusRoutingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Copied into an effectively final local so that the lambdas below can capture it.
    final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;
    // Each lambda calls the AppComponent on every get, caches nothing, and throws
    // NullPointerException if the accessor returns null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(
        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // Memoized model; the module's model factory below wraps it for the presenter.
    Provider<BusRoutingModel> busRoutingModelProvider = DoubleCheck.provider(
        BusRoutingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model and view factories are not memoized themselves, but because the presenter
    // provider is, they are invoked only when the presenter is first built. The arguments follow
    // the parameter order of BusRoutingPresenter_Factory.create.
    this.busRoutingPresenterProvider = DoubleCheck.provider(BusRoutingPresenter_Factory.create(
        BusRoutingModule_ProvideBusRoutingModelFactory.create(builder.busRoutingModule, busRoutingModelProvider),
        BusRoutingModule_ProvideBusRoutingViewFactory.create(builder.busRoutingModule),
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BusRoutingActivity activity) {
    // The presenter comes from the memoized provider, so repeated injections on one component
    // reuse the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, busRoutingPresenterProvider.get());
  }

  /**
   * Both setters throw NullPointerException on null, and build throws IllegalStateException naming
   * the first missing input, checking the module before the AppComponent.
   */
  public static final class Builder {
    private BusRoutingModule busRoutingModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder busRoutingModule(BusRoutingModule busRoutingModule) {
      this.busRoutingModule = Preconditions.checkNotNull(busRoutingModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BusRoutingComponent build() {
      if (busRoutingModule == null) {
        throw new IllegalStateException(BusRoutingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBusRoutingComponent(this);
    }
  }
}
