/*
 * Builds the presenter for TravelGoQueryActivity from a TravelGoQueryModule and the app-wide
 * AppComponent. Builder.build first checks that both inputs were supplied. The constructor then
 * runs initialize, which wires memoized providers for the model and the view. Each inject call
 * constructs a new TravelGoQueryPresenter from those providers, sets its error handler and hands
 * it to the activity. So the model and view are created at most once per component instance, while
 * presenters are never shared between inject calls.
 */
package com.tordevia.xiangyangtravel.di.component.busquery;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.busquery.TravelGoQueryModule;
import com.tordevia.xiangyangtravel.di.module.busquery.TravelGoQueryModule_ProvideTravelGoQueryModelFactory;
import com.tordevia.xiangyangtravel.di.module.busquery.TravelGoQueryModule_ProvideTravelGoQueryViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelGoQueryContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.TravelGoQueryModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.TravelGoQueryModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo.TravelGoQueryPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo.TravelGoQueryPresenter_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelGoQueryActivity;

import javax.inject.Provider;

/**
 * Connects the tourism card number query screen to a TravelGoQueryPresenter.
 */
public final class DaggerTravelGoQueryComponent implements TravelGoQueryComponent {
  /**
   * Read only by getTravelGoQueryPresenter, which fetches the error handler from it on every call.
   * It is assigned at the end of initialize, inside the constructor, so it is set before any
   * inject can run.
   */
  private AppComponent appComponent;

  /**
   * DoubleCheck memoizes the model: the first get builds it and every later get returns that same
   * instance, including the gets made through provideModelProvider.
   */
  private Provider<TravelGoQueryModel> travelGoQueryModelProvider;

  /**
   * Passes the memoized model through the module to expose it as the contract type; this is also
   * memoized, so every presenter from this component receives the same model.
   */
  private Provider<TravelGoQueryContract.Model> provideModelProvider;

  /**
   * Memoized view from the module; each presenter this component builds is given this one view
   * object.
   */
  private Provider<TravelGoQueryContract.View> provideTravelGoQueryViewProvider;

  private DaggerTravelGoQueryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh presenter on each call; only the model and view come from memoized providers.
   * The error handler is injected after construction, so the presenter's constructor cannot rely
   * on it. If rxErrorHandler returns null, a NullPointerException is thrown with the given
   * message.
   */
  private TravelGoQueryPresenter getTravelGoQueryPresenter() {
    TravelGoQueryPresenter instance =
        new TravelGoQueryPresenter(provideModelProvider.get(), provideTravelGoQueryViewProvider.get());
    TravelGoQueryPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The model provider must be created first because the module's model factory wraps it. The
   * three adapter providers read the AppComponent lazily, so its accessors are first called when
   * the model is first requested, not here.
   */
  private void initialize(final Builder builder) {
    this.travelGoQueryModelProvider =
        DoubleCheck.provider(
            TravelGoQueryModel_Factory.create(
                new RepositoryManagerProvider(builder.appComponent),
                new GsonProvider(builder.appComponent),
                new ApplicationProvider(builder.appComponent)));
    this.provideModelProvider =
        DoubleCheck.provider(
            TravelGoQueryModule_ProvideTravelGoQueryModelFactory.create(builder.travelGoQueryModule, travelGoQueryModelProvider));
    this.provideTravelGoQueryViewProvider =
        DoubleCheck.provider(TravelGoQueryModule_ProvideTravelGoQueryViewFactory.create(builder.travelGoQueryModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(TravelGoQueryActivity activity) {
    // Every injection gives the activity a newly built presenter; injecting two activities yields
    // two presenters that share one model and one view.
    BaseActivity_MembersInjector.injectMPresenter(activity, getTravelGoQueryPresenter());
  }

  /**
   * Collects the two required inputs. Both setters throw NullPointerException on null at once, and
   * build throws IllegalStateException for an input that was never set.
   */
  public static final class Builder {
    private TravelGoQueryModule travelGoQueryModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder travelGoQueryModule(TravelGoQueryModule travelGoQueryModule) {
      this.travelGoQueryModule = Preconditions.checkNotNull(travelGoQueryModule);
      return this;
    }

    public TravelGoQueryComponent build() {
      // The module is checked before the AppComponent, so when both are missing the message names
      // TravelGoQueryModule.
      if (travelGoQueryModule == null) {
        throw new IllegalStateException(TravelGoQueryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTravelGoQueryComponent(this);
    }
  }

  /**
   * Adapts AppComponent.application() to a Provider. It queries the AppComponent on every get,
   * caches nothing, and throws NullPointerException if the result is null.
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
   * Same adapter pattern for the shared Gson instance passed to the model factory.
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
