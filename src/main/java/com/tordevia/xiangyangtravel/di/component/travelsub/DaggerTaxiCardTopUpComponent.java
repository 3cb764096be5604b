/*
 * Wires the taxi card top-up screen: the Builder collects a TaxiCardTopUpModule and an
 * AppComponent, initialize turns them into cached providers for the model and the view, and inject
 * gives the activity a presenter from getTaxiCardTopUpPresenter. Each inject call constructs a new
 * presenter, but all presenters from one component share the same model and view. App-level
 * objects are read from the AppComponent only when a provider's get runs, and a null from any of
 * them raises a NullPointerException.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.travelsub.TaxiCardTopUpModule;
import com.tordevia.xiangyangtravel.di.module.travelsub.TaxiCardTopUpModule_ProvideTaxiCardTopUpModelFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.TaxiCardTopUpModule_ProvideTaxiCardTopUpViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardTopUpContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.taxicard.TaxiCardTopUpModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.taxicard.TaxiCardTopUpModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.taxicard.TaxiCardTopUpPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.taxicard.TaxiCardTopUpPresenter_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.taxicard.TaxiCardTopUpActivity;

import javax.inject.Provider;

/**
 * Connects the taxi card top-up screen to a TaxiCardTopUpPresenter; the model and the view are
 * single instances for one built component.
 */
public final class DaggerTaxiCardTopUpComponent implements TaxiCardTopUpComponent {
  /**
   * Read by getTaxiCardTopUpPresenter on every call for the error handler, application, image
   * loader and app manager.
   */
  private AppComponent appComponent;

  /**
   * Builds the concrete model once from the repository manager, Gson and application lookups, then
   * returns that same instance.
   */
  private Provider<TaxiCardTopUpModel> taxiCardTopUpModelProvider;

  /**
   * The module's factory turns the cached concrete model into the contract type, and DoubleCheck
   * caches that result too.
   */
  private Provider<TaxiCardTopUpContract.Model> provideModelProvider;

  private Provider<TaxiCardTopUpContract.View> provideTaxiCardTopUpViewProvider;

  private DaggerTaxiCardTopUpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call constructs a new presenter around the shared model and view; the four members below
   * are set after the constructor returns, so they are still unset while it runs.
   */
  private TaxiCardTopUpPresenter getTaxiCardTopUpPresenter() {
    TaxiCardTopUpPresenter instance =
        new TaxiCardTopUpPresenter(provideModelProvider.get(), provideTaxiCardTopUpViewProvider.get());
    // checkNotNull throws a NullPointerException with this message if the AppComponent returns
    // null, so a missing app-level object fails at injection time.
    TaxiCardTopUpPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    TaxiCardTopUpPresenter_MembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    TaxiCardTopUpPresenter_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    TaxiCardTopUpPresenter_MembersInjector.injectMAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * taxiCardTopUpModelProvider is assigned first because the contract model factory takes it as an
   * argument and would otherwise receive the still-null field.
   */
  private void initialize(final Builder builder) {
    this.taxiCardTopUpModelProvider =
        DoubleCheck.provider(
            TaxiCardTopUpModel_Factory.create(
                new RepositoryManagerProvider(builder.appComponent),
                new GsonProvider(builder.appComponent),
                new ApplicationProvider(builder.appComponent)));
    this.provideModelProvider =
        DoubleCheck.provider(
            TaxiCardTopUpModule_ProvideTaxiCardTopUpModelFactory.create(builder.taxiCardTopUpModule, taxiCardTopUpModelProvider));
    this.provideTaxiCardTopUpViewProvider =
        DoubleCheck.provider(TaxiCardTopUpModule_ProvideTaxiCardTopUpViewFactory.create(builder.taxiCardTopUpModule));
    // Stored last, since only getTaxiCardTopUpPresenter reads it, after construction.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(TaxiCardTopUpActivity activity) {
    // Calling inject twice on one activity puts a second, new presenter into mPresenter; both
    // presenters share the model and view.
    BaseNFCActivity_MembersInjector.injectMPresenter(activity, getTaxiCardTopUpPresenter());
  }

  /**
   * Setters can run in any order; each rejects null at once with a NullPointerException.
   */
  public static final class Builder {
    private TaxiCardTopUpModule taxiCardTopUpModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder taxiCardTopUpModule(TaxiCardTopUpModule taxiCardTopUpModule) {
      this.taxiCardTopUpModule = Preconditions.checkNotNull(taxiCardTopUpModule);
      return this;
    }

    /**
     * The module is checked first, so with neither set the exception names TaxiCardTopUpModule.
     */
    public TaxiCardTopUpComponent build() {
      if (taxiCardTopUpModule == null) {
        throw new IllegalStateException(TaxiCardTopUpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaxiCardTopUpComponent(this);
    }
  }

  /**
   * This and the two providers below do not cache: each get asks the AppComponent again and
   * rejects a null result.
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
