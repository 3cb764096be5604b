/*
 * Builds the presenter for TravelRecordListActivity from a TravelRecordModule and the
 * AppComponent. Builder.build requires both inputs. The constructor's initialize sets up memoized
 * providers for the record model and the view. Every inject call creates a new
 * TravelRecordPresenter, sets its error handler and assigns it to the activity. One component
 * instance therefore shares a single model and view across all the presenters it builds.
 */
package com.tordevia.xiangyangtravel.di.component.busquery;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.travelsub.TravelRecordModule;
import com.tordevia.xiangyangtravel.di.module.travelsub.TravelRecordModule_ProvideTravelRecordModelFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.TravelRecordModule_ProvideTravelRecordViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelRecordContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.TravelRecordModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.TravelRecordModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo.TravelRecordPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo.TravelRecordPresenter_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelRecordListActivity;

import javax.inject.Provider;

/**
 * Connects the tourism card recharge record list to a TravelRecordPresenter.
 */
public final class DaggerTravelRecordComponent implements TravelRecordComponent {
  /**
   * Used by getTravelRecordPresenter to fetch the error handler on every call; assigned at the end
   * of initialize, before any injection.
   */
  private AppComponent appComponent;

  /**
   * Memoized through DoubleCheck: the first get builds the model, and later gets return the same
   * object.
   */
  private Provider<TravelRecordModel> travelRecordModelProvider;

  /**
   * The module's contract-typed model wraps the memoized model and is itself memoized.
   */
  private Provider<TravelRecordContract.Model> provideModelProvider;

  /**
   * Memoized view; every presenter from this component is given this same view object.
   */
  private Provider<TravelRecordContract.View> provideTravelRecordViewProvider;

  private DaggerTravelRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new presenter each time; the error handler is set through field injection after the
   * constructor returns. A null from rxErrorHandler throws NullPointerException with the given
   * message.
   */
  private TravelRecordPresenter getTravelRecordPresenter() {
    TravelRecordPresenter instance =
        new TravelRecordPresenter(provideModelProvider.get(), provideTravelRecordViewProvider.get());
    TravelRecordPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Order matters: the model provider has to exist before the module factory that wraps it is
   * created. The adapter providers only call the AppComponent when the model is first built.
   */
  private void initialize(final Builder builder) {
    this.travelRecordModelProvider =
        DoubleCheck.provider(
            TravelRecordModel_Factory.create(
                new RepositoryManagerProvider(builder.appComponent),
                new GsonProvider(builder.appComponent),
                new ApplicationProvider(builder.appComponent)));
    this.provideModelProvider =
        DoubleCheck.provider(
            TravelRecordModule_ProvideTravelRecordModelFactory.create(builder.travelRecordModule, travelRecordModelProvider));
    this.provideTravelRecordViewProvider =
        DoubleCheck.provider(TravelRecordModule_ProvideTravelRecordViewFactory.create(builder.travelRecordModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(TravelRecordListActivity activity) {
    // Each injection builds a separate presenter, but presenters from the same component share the
    // model and the view.
    BaseActivity_MembersInjector.injectMPresenter(activity, getTravelRecordPresenter());
  }

  /**
   * Both setters reject null with NullPointerException, and build rejects a missing input with
   * IllegalStateException.
   */
  public static final class Builder {
    private TravelRecordModule travelRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder travelRecordModule(TravelRecordModule travelRecordModule) {
      this.travelRecordModule = Preconditions.checkNotNull(travelRecordModule);
      return this;
    }

    public TravelRecordComponent build() {
      // The module is checked before the AppComponent, so when both are absent the message names
      // TravelRecordModule.
      if (travelRecordModule == null) {
        throw new IllegalStateException(TravelRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTravelRecordComponent(this);
    }
  }

  /**
   * Adapts AppComponent.application() to a Provider. It calls the accessor on every get, caches
   * nothing, and throws NullPointerException on null.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the Gson passed to the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the repository manager passed to the model factory.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
