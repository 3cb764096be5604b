/*
 * Builds the presenter for HCESupportCityActivity from an HCECityModule and the AppComponent.
 * build insists on both inputs. The constructor's initialize creates memoized providers for the
 * city model and the view. Each inject call constructs a new HCECityPresenter from those
 * providers, injects its error handler and sets it on the activity. All presenters from one
 * component instance therefore share a single model and view.
 */
package com.tordevia.xiangyangtravel.di.component.travel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.travel.HCECityModule;
import com.tordevia.xiangyangtravel.di.module.travel.HCECityModule_ProvideHCECityModelFactory;
import com.tordevia.xiangyangtravel.di.module.travel.HCECityModule_ProvideHCECityViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travel.HCECityContract;
import com.tordevia.xiangyangtravel.mvp.model.travel.HCECityModel;
import com.tordevia.xiangyangtravel.mvp.model.travel.HCECityModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.hce.HCECityPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.hce.HCECityPresenter_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce.HCESupportCityActivity;

import javax.inject.Provider;

/**
 * Connects the phone-card supported city list to an HCECityPresenter.
 */
public final class DaggerHCECityComponent implements HCECityComponent {
  /**
   * Fetched from by getHCECityPresenter for the error handler on every call; assigned last in
   * initialize, so it is ready before any inject.
   */
  private AppComponent appComponent;

  /**
   * DoubleCheck memoizes the model: the first get builds it, and later gets reuse it.
   */
  private Provider<HCECityModel> hCECityModelProvider;

  /**
   * Contract-typed model from the module, wrapping the memoized model; also memoized.
   */
  private Provider<HCECityContract.Model> provideModelProvider;

  /**
   * Memoized view, handed to every presenter this component builds.
   */
  private Provider<HCECityContract.View> provideHCECityViewProvider;

  private DaggerHCECityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new presenter per call; the error handler is field-injected only after the
   * constructor returns, so the constructor cannot depend on it. A null from rxErrorHandler throws
   * NullPointerException with the given message.
   */
  private HCECityPresenter getHCECityPresenter() {
    HCECityPresenter instance =
        new HCECityPresenter(provideModelProvider.get(), provideHCECityViewProvider.get());
    HCECityPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The model provider is set up first because the module's model factory wraps it. The adapter
   * providers delay every AppComponent call until the model is first requested.
   */
  private void initialize(final Builder builder) {
    this.hCECityModelProvider =
        DoubleCheck.provider(
            HCECityModel_Factory.create(
                new RepositoryManagerProvider(builder.appComponent),
                new GsonProvider(builder.appComponent),
                new ApplicationProvider(builder.appComponent)));
    this.provideModelProvider =
        DoubleCheck.provider(
            HCECityModule_ProvideHCECityModelFactory.create(builder.hCECityModule, hCECityModelProvider));
    this.provideHCECityViewProvider =
        DoubleCheck.provider(HCECityModule_ProvideHCECityViewFactory.create(builder.hCECityModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(HCESupportCityActivity activity) {
    // Each injection supplies a fresh presenter; only the model and view are reused across
    // injections.
    BaseActivity_MembersInjector.injectMPresenter(activity, getHCECityPresenter());
  }

  /**
   * Both setters throw NullPointerException on null, and build throws IllegalStateException for
   * any input not supplied.
   */
  public static final class Builder {
    private HCECityModule hCECityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder hCECityModule(HCECityModule hCECityModule) {
      this.hCECityModule = Preconditions.checkNotNull(hCECityModule);
      return this;
    }

    public HCECityComponent build() {
      // The module is checked before the AppComponent, so with neither set the message names
      // HCECityModule.
      if (hCECityModule == null) {
        throw new IllegalStateException(HCECityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHCECityComponent(this);
    }
  }

  /**
   * Provider adapter over AppComponent.application(). It calls through on every get and throws
   * NullPointerException on a null result.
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
   * Same adapter pattern for the Gson given to the model factory.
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
   * Same adapter pattern for the repository manager given to the model factory.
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
