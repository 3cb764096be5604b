/*
 * Builds presenters for the two top-up activities, TravelGoTopUpActivity and TravelUnNFCActivity,
 * from a TravelGoTopUpModule and the AppComponent. build checks both inputs, and initialize wires
 * memoized model and view providers once. Each inject call then constructs a new
 * TravelGoTopUpPresenter and injects an error handler and the Application into it. Both activities
 * use the same presenter construction, so one component instance gives them separate presenters
 * that share one model and one view object. The NFC activity receives its presenter through the
 * NFC base-class injector, the other through the plain activity injector.
 */
package com.tordevia.xiangyangtravel.di.component.busquery;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.busquery.TravelGoTopUpModule;
import com.tordevia.xiangyangtravel.di.module.busquery.TravelGoTopUpModule_ProvideTravelGoTopUpModelFactory;
import com.tordevia.xiangyangtravel.di.module.busquery.TravelGoTopUpModule_ProvideTravelGoTopUpViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelGoTopUpContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.TravelGoTopUpModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.TravelGoTopUpModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo.TravelGoTopUpPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo.TravelGoTopUpPresenter_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelGoTopUpActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelUnNFCActivity;

import javax.inject.Provider;

/**
 * Connects the tourism card top-up screens (read by NFC or by card number) to a
 * TravelGoTopUpPresenter each.
 */
public final class DaggerTravelGoTopUpComponent implements TravelGoTopUpComponent {
  /**
   * Read by getTravelGoTopUpPresenter for the error handler and the Application on every call. It
   * is assigned last in initialize, so it is set before any inject can run.
   */
  private AppComponent appComponent;

  /**
   * DoubleCheck memoizes the model: it is built on the first get and reused afterwards.
   */
  private Provider<TravelGoTopUpModel> travelGoTopUpModelProvider;

  /**
   * Wraps the memoized model through the module as the contract type; also memoized, so all
   * presenters share it.
   */
  private Provider<TravelGoTopUpContract.Model> provideModelProvider;

  /**
   * Memoized view from the module, shared by every presenter this component builds, including
   * presenters for both activities.
   */
  private Provider<TravelGoTopUpContract.View> provideTravelGoTopUpViewProvider;

  private DaggerTravelGoTopUpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter per call. Field injection follows construction in a fixed order, error
   * handler first and Application second. Both happen after the constructor returns, so the
   * constructor cannot rely on either value. If either AppComponent call returns null, a
   * NullPointerException is thrown.
   */
  private TravelGoTopUpPresenter getTravelGoTopUpPresenter() {
    TravelGoTopUpPresenter instance =
        new TravelGoTopUpPresenter(provideModelProvider.get(), provideTravelGoTopUpViewProvider.get());
    TravelGoTopUpPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    TravelGoTopUpPresenter_MembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The model provider is created first because the module's model factory wraps it. The
   * AppComponent accessors are reached lazily through the adapter providers when the model is
   * first requested.
   */
  private void initialize(final Builder builder) {
    this.travelGoTopUpModelProvider =
        DoubleCheck.provider(
            TravelGoTopUpModel_Factory.create(
                new RepositoryManagerProvider(builder.appComponent),
                new GsonProvider(builder.appComponent),
                new ApplicationProvider(builder.appComponent)));
    this.provideModelProvider =
        DoubleCheck.provider(
            TravelGoTopUpModule_ProvideTravelGoTopUpModelFactory.create(builder.travelGoTopUpModule, travelGoTopUpModelProvider));
    this.provideTravelGoTopUpViewProvider =
        DoubleCheck.provider(TravelGoTopUpModule_ProvideTravelGoTopUpViewFactory.create(builder.travelGoTopUpModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(TravelGoTopUpActivity activity) {
    // Uses the injector of the NFC base activity, not BaseActivity's, so the presenter lands in
    // the mPresenter field declared there.
    BaseNFCActivity_MembersInjector.injectMPresenter(activity, getTravelGoTopUpPresenter());
  }

  @Override
  public void inject(TravelUnNFCActivity activity) {
    // Card-number screen: the presenter is built the same way but set through the plain
    // BaseActivity injector.
    BaseActivity_MembersInjector.injectMPresenter(activity, getTravelGoTopUpPresenter());
  }

  /**
   * Both setters throw NullPointerException on null, and build throws IllegalStateException for
   * any input left unset.
   */
  public static final class Builder {
    private TravelGoTopUpModule travelGoTopUpModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder travelGoTopUpModule(TravelGoTopUpModule travelGoTopUpModule) {
      this.travelGoTopUpModule = Preconditions.checkNotNull(travelGoTopUpModule);
      return this;
    }

    public TravelGoTopUpComponent build() {
      // The module is checked first, so when nothing was set the message names
      // TravelGoTopUpModule.
      if (travelGoTopUpModule == null) {
        throw new IllegalStateException(TravelGoTopUpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTravelGoTopUpComponent(this);
    }
  }

  /**
   * Provider adapter over AppComponent.application(). It queries the AppComponent on each get
   * without caching and throws NullPointerException on a null result.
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
   * Same adapter pattern for the Gson handed to the model factory.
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
   * Same adapter pattern for the repository manager handed to the model factory.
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
