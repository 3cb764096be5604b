/*
 * Builds the StationMapNearByPresenter for a StationMapNearByActivity. The Builder takes a
 * StationMapNearByModule and the AppComponent. initialize() turns six app component lookups into
 * lazy providers. From three of them it memoizes a StationMapNearByModel and passes it through the
 * module's model method. It then memoizes a presenter made from that model, the module's view and
 * four app services. inject() writes the presenter into the activity.
 */
package com.tordevia.xiangyangtravel.di.component.busquery;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.busquery.StationMapNearByModule;
import com.tordevia.xiangyangtravel.di.module.busquery.StationMapNearByModule_ProvideStationMapNearByModelFactory;
import com.tordevia.xiangyangtravel.di.module.busquery.StationMapNearByModule_ProvideStationMapNearByViewFactory;
import com.tordevia.xiangyangtravel.mvp.model.busquery.StationMapNearByModel;
import com.tordevia.xiangyangtravel.mvp.model.busquery.StationMapNearByModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.StationMapNearByPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.StationMapNearByPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.StationMapNearByActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Gives StationMapNearByActivity its StationMapNearByPresenter, built from a StationMapNearByModule and the app component.
 */
public final class DaggerStationMapNearByComponent implements StationMapNearByComponent {
  /**
   * Memoized, so repeated inject() calls on one component share a presenter created on the first
   * get().
   */
  private Provider<StationMapNearByPresenter> stationMapNearByPresenterProvider;

  private DaggerStationMapNearByComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor; it wires providers only, and no service or module method is
   * reached until the first get().
   */
  private void initialize(final Builder builder) {
    // Read after build() has checked it, so it is non-null here.
    final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;
    // Each lambda re-reads the app component on every get() and throws NullPointerException with
    // the quoted message on a null result.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    // Application feeds both the model and the presenter; each get() asks the app component again.
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(
        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // Concrete model from the repository manager, Gson and Application, kept as one instance and
    // built only when the presenter first needs it.
    Provider<StationMapNearByModel> stationMapNearByModelProvider = DoubleCheck.provider(
        StationMapNearByModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model and view factories are passed without their own DoubleCheck; the one on
    // the presenter keeps a single presenter, and through it a single model and view, per
    // component. The last four arguments are error handler, Application, image loader and app
    // manager, in that order.
    this.stationMapNearByPresenterProvider = DoubleCheck.provider(StationMapNearByPresenter_Factory.create(
        StationMapNearByModule_ProvideStationMapNearByModelFactory.create(builder.stationMapNearByModule, stationMapNearByModelProvider),
        StationMapNearByModule_ProvideStationMapNearByViewFactory.create(builder.stationMapNearByModule),
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(StationMapNearByActivity activity) {
    // Writes the presenter into the activity's mPresenter field through the base activity
    // injector; the first call builds the model and presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, stationMapNearByPresenterProvider.get());
  }

  public static final class Builder {
    /**
     * Source of both the contract model mapping and the view used in initialize().
     */
    private StationMapNearByModule stationMapNearByModule;

    /**
     * Kept so the provider lambdas can call it lazily after build().
     */
    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder stationMapNearByModule(StationMapNearByModule stationMapNearByModule) {
      // Null is rejected here with NullPointerException, so build() only has to catch a setter
      // that was never called.
      this.stationMapNearByModule = Preconditions.checkNotNull(stationMapNearByModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same null rule as the module setter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the app component, so when both are missing the
     * IllegalStateException names StationMapNearByModule.
     */
    public StationMapNearByComponent build() {
      if (stationMapNearByModule == null) {
        throw new IllegalStateException(StationMapNearByModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStationMapNearByComponent(this);
    }
  }
}
