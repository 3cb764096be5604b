/*
 * Supplies ByBusQrCodeActivity with a ByBusQrCodePresenter and implements the ByBusQrCodeComponent
 * interface from the parent component package. initialize turns each AppComponent accessor the
 * graph needs into a lambda provider and memoizes the model. It then memoizes the presenter, whose
 * factory takes the model, the view, the error handler, the Application, the image loader and the
 * app manager. Each inject call on the same component instance therefore receives one shared
 * presenter. The AppComponent is held only by the captured lambdas, not by a field.
 */
package com.tordevia.xiangyangtravel.di.component.travel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.component.ByBusQrCodeComponent;
import com.tordevia.xiangyangtravel.di.module.travel.ByBusQrCodeModule;
import com.tordevia.xiangyangtravel.di.module.travel.ByBusQrCodeModule_ProvideByBusQrCodeModelFactory;
import com.tordevia.xiangyangtravel.di.module.travel.ByBusQrCodeModule_ProvideByBusQrCodeViewFactory;
import com.tordevia.xiangyangtravel.mvp.model.travel.ByBusQrCodeModel;
import com.tordevia.xiangyangtravel.mvp.model.travel.ByBusQrCodeModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.bybusqrcode.ByBusQrCodePresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.bybusqrcode.ByBusQrCodePresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.ByBusQrCodeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Gives ByBusQrCodeActivity its ByBusQrCodePresenter, built from a ByBusQrCodeModule and the app component.
 */
public final class DaggerByBusQrCodeComponent implements ByBusQrCodeComponent {
  /**
   * Sole field after construction; DoubleCheck builds the presenter on the first get and returns
   * that instance on every later get.
   */
  private Provider<ByBusQrCodePresenter> byBusQrCodePresenterProvider;

  private DaggerByBusQrCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Effectively final local that the provider lambdas capture.
    final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;
    // Each lambda forwards to the AppComponent on every get, without caching, and throws
    // NullPointerException when the accessor returns null.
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
    // Memoized model, wrapped next by the module's model factory to feed the presenter.
    Provider<ByBusQrCodeModel> byBusQrCodeModelProvider = DoubleCheck.provider(
        ByBusQrCodeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model and view factories are not memoized, but the memoized presenter means
    // they run only once, when the first presenter is built. The arguments follow the parameter
    // order of ByBusQrCodePresenter_Factory.create.
    this.byBusQrCodePresenterProvider = DoubleCheck.provider(ByBusQrCodePresenter_Factory.create(
        ByBusQrCodeModule_ProvideByBusQrCodeModelFactory.create(builder.byBusQrCodeModule, byBusQrCodeModelProvider),
        ByBusQrCodeModule_ProvideByBusQrCodeViewFactory.create(builder.byBusQrCodeModule),
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ByBusQrCodeActivity activity) {
    // Repeated injections through one component set the same memoized presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, byBusQrCodePresenterProvider.get());
  }

  /**
   * Both setters throw NullPointerException for null, and build throws IllegalStateException for
   * whichever input is missing, the module being checked first.
   */
  public static final class Builder {
    private ByBusQrCodeModule byBusQrCodeModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder byBusQrCodeModule(ByBusQrCodeModule byBusQrCodeModule) {
      this.byBusQrCodeModule = Preconditions.checkNotNull(byBusQrCodeModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ByBusQrCodeComponent build() {
      if (byBusQrCodeModule == null) {
        throw new IllegalStateException(ByBusQrCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerByBusQrCodeComponent(this);
    }
  }
}
