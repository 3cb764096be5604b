/*
 * Gives TravelPlansaActivity its presenter from a TravelPlansaModule and an AppComponent. The
 * Builder collects both, build validates them, and the private constructor runs initialize once.
 * It wraps the six AppComponent services in lazy lambdas, memoizes the concrete model, and feeds
 * the module's model and view factories into a memoized presenter factory. Only the presenter
 * provider is stored, and inject reads it, so one component creates the presenter and its inputs
 * once, on first use.
 */
package com.tordevia.xiangyangtravel.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.TravelPlansaModule;
import com.tordevia.xiangyangtravel.di.module.TravelPlansaModule_ProvideTravelPlansaModelFactory;
import com.tordevia.xiangyangtravel.di.module.TravelPlansaModule_ProvideTravelPlansaViewFactory;
import com.tordevia.xiangyangtravel.mvp.model.TravelPlansaModel;
import com.tordevia.xiangyangtravel.mvp.model.TravelPlansaModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.TravelPlansaPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.TravelPlansaPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.TravelPlansaActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Gives TravelPlansaActivity its TravelPlansaPresenter, built from a TravelPlansaModule and the app component.
 */
public final class DaggerTravelPlansaComponent implements TravelPlansaComponent {
  /**
   * Sole stored provider; the model and module factories are held only inside it.
   */
  private Provider<TravelPlansaPresenter> travelPlansaPresenterProvider;

  private DaggerTravelPlansaComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The AppComponent is named by its full package because it is not imported; it is captured here,
   * not called yet.
   */
  private void initialize(final Builder builder) {
    final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;
    // Each lambda calls the AppComponent when asked, and a null result throws NullPointerException
    // with this message.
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
    // The concrete model is memoized, so one component has at most one TravelPlansaModel.
    Provider<TravelPlansaModel> travelPlansaModelProvider = DoubleCheck.provider(
        TravelPlansaModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model and view factories are not wrapped in DoubleCheck, so each presenter
    // creation would call the module again; because the presenter itself is memoized, that happens
    // once per component.
    this.travelPlansaPresenterProvider = DoubleCheck.provider(TravelPlansaPresenter_Factory.create(
        TravelPlansaModule_ProvideTravelPlansaModelFactory.create(builder.travelPlansaModule, travelPlansaModelProvider),
        TravelPlansaModule_ProvideTravelPlansaViewFactory.create(builder.travelPlansaModule),
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TravelPlansaActivity activity) {
    // The presenter is set through BaseActivity's members injector; later calls reuse the same
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, travelPlansaPresenterProvider.get());
  }

  public static final class Builder {
    private TravelPlansaModule travelPlansaModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * checkNotNull rejects null here with NullPointerException.
     */
    public Builder travelPlansaModule(TravelPlansaModule travelPlansaModule) {
      this.travelPlansaModule = Preconditions.checkNotNull(travelPlansaModule);
      return this;
    }

    /**
     * Same null rejection as the module setter; build relies on it to treat null as never set.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TravelPlansaComponent build() {
      // The module is checked before the AppComponent, so with neither set the message names
      // TravelPlansaModule.
      if (travelPlansaModule == null) {
        throw new IllegalStateException(TravelPlansaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Both inputs are known to be non-null here, so initialize can read them without further
      // checks.
      return new DaggerTravelPlansaComponent(this);
    }
  }
}
