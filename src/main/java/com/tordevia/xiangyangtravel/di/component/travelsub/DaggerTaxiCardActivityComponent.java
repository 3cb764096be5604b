/*
 * Injects a presenter into the taxi card screen. A Builder collects a TaxiCardActivityModule and
 * an AppComponent, and initialize creates a memoized model and view from them. Each inject call
 * builds a new TaxiCardActivityPresenter from that model and view, sets its error handler from the
 * stored AppComponent, and writes it into mPresenter.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.travelsub.TaxiCardActivityModule;
import com.tordevia.xiangyangtravel.di.module.travelsub.TaxiCardActivityModule_ProvideTaxiCardActivityModelFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.TaxiCardActivityModule_ProvideTaxiCardActivityViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardActivityContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.taxicard.TaxiCardActivityModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.taxicard.TaxiCardActivityModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.taxicard.TaxiCardActivityPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.taxicard.TaxiCardActivityPresenter_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.taxicard.TaxiCardActivity;

import javax.inject.Provider;

/**
 * Connects the taxi card number query screen to a TaxiCardActivityPresenter.
 */
public final class DaggerTaxiCardActivityComponent implements TaxiCardActivityComponent {
  /**
   * Kept for getTaxiCardActivityPresenter, which reads the error handler from it each time;
   * assigned last in initialize.
   */
  private AppComponent appComponent;

  private Provider<TaxiCardActivityModel> taxiCardActivityModelProvider;

  private Provider<TaxiCardActivityContract.Model> provideModelProvider;

  /**
   * Memoized, so presenters created by separate inject calls share this view and the model above.
   */
  private Provider<TaxiCardActivityContract.View> provideTaxiCardActivityViewProvider;

  private DaggerTaxiCardActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs the presenter with the shared model and view, then sets only the error handler; a
   * null from rxErrorHandler() throws NullPointerException before the presenter is returned. Each
   * call makes a new instance.
   */
  private TaxiCardActivityPresenter getTaxiCardActivityPresenter() {
    TaxiCardActivityPresenter instance =
        new TaxiCardActivityPresenter(provideModelProvider.get(), provideTaxiCardActivityViewProvider.get());
    // Injected after construction, so the presenter's constructor cannot rely on the error
    // handler.
    TaxiCardActivityPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private void initialize(final Builder builder) {
    // The three nested providers query the AppComponent on each get(); DoubleCheck builds the
    // model once, on its first request.
    this.taxiCardActivityModelProvider =
        DoubleCheck.provider(
            TaxiCardActivityModel_Factory.create(
                new RepositoryManagerProvider(builder.appComponent),
                new GsonProvider(builder.appComponent),
                new ApplicationProvider(builder.appComponent)));
    // The module's provide method wraps the memoized concrete model, and its result is also
    // memoized.
    this.provideModelProvider =
        DoubleCheck.provider(
            TaxiCardActivityModule_ProvideTaxiCardActivityModelFactory.create(builder.taxiCardActivityModule, taxiCardActivityModelProvider));
    this.provideTaxiCardActivityViewProvider =
        DoubleCheck.provider(TaxiCardActivityModule_ProvideTaxiCardActivityViewFactory.create(builder.taxiCardActivityModule));
    // Taken from the builder so later builder changes have no effect on this component.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(TaxiCardActivity activity) {
    // Every call yields a fresh presenter, so injecting the same activity again replaces
    // mPresenter with a new one.
    BaseActivity_MembersInjector.injectMPresenter(activity, getTaxiCardActivityPresenter());
  }

  /**
   * Holds the two required inputs; setters can be called in any order and reject null.
   */
  public static final class Builder {
    private TaxiCardActivityModule taxiCardActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder taxiCardActivityModule(TaxiCardActivityModule taxiCardActivityModule) {
      this.taxiCardActivityModule = Preconditions.checkNotNull(taxiCardActivityModule);
      return this;
    }

    /**
     * The module is checked first, so with both unset the exception names TaxiCardActivityModule.
     */
    public TaxiCardActivityComponent build() {
      if (taxiCardActivityModule == null) {
        throw new IllegalStateException(TaxiCardActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaxiCardActivityComponent(this);
    }
  }

  /**
   * Supplies the application to the model factory with a null check on every get(); GsonProvider
   * and RepositoryManagerProvider below work the same way for gson() and repositoryManager().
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
