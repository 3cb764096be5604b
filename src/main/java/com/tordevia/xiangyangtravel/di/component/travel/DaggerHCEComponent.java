/*
 * Builds the dependency graph for four HCE screens from an HCEModule and the app-wide
 * AppComponent. The Builder must receive both before build(), which runs initialize() to wire the
 * providers: AppComponent accessors feed HCEModel, the module's model factory takes that HCEModel
 * provider to supply the contract Model, and the module also supplies the view. Each inject call
 * then constructs a presenter from the cached model and view, fills its error handler and
 * Application from AppComponent, and stores it in the activity through BaseActivity's members
 * injector.
 */
package com.tordevia.xiangyangtravel.di.component.travel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.travel.HCEModule;
import com.tordevia.xiangyangtravel.di.module.travel.HCEModule_ProvideHCEInfoViewFactory;
import com.tordevia.xiangyangtravel.di.module.travel.HCEModule_ProvideHCEModelFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travel.HCEContract;
import com.tordevia.xiangyangtravel.mvp.model.travel.HCEModel;
import com.tordevia.xiangyangtravel.mvp.model.travel.HCEModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.hce.HCEPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.hce.HCEPresenter_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce.HCEApplyActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce.HCEApplyingActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce.HCEInfoActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce.HCESuccessActivity;

import javax.inject.Provider;

/**
 * Connects the phone-card (HCE) screens to an HCEPresenter each; the model and the view are single
 * instances for one built component.
 */
public final class DaggerHCEComponent implements HCEComponent {
  /**
   * Kept so getHCEPresenter can read the error handler and Application at injection time; it is
   * assigned last in initialize, which works because the providers built before it are handed
   * builder.appComponent directly.
   */
  private AppComponent appComponent;

  private Provider<HCEModel> hCEModelProvider;

  private Provider<HCEContract.Model> provideModelProvider;

  private Provider<HCEContract.HCEView> provideHCEInfoViewProvider;

  private DaggerHCEComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, so each injected activity gets its own instance even
   * though they all share the cached model and view; checkNotNull turns a null from AppComponent
   * into a NullPointerException with the given message instead of injecting null.
   */
  private HCEPresenter getHCEPresenter() {
    HCEPresenter instance =
        new HCEPresenter(provideModelProvider.get(), provideHCEInfoViewProvider.get());
    HCEPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    HCEPresenter_MembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * DoubleCheck makes the first get() create the object and later calls return it, so nothing is
   * created here, only on the first injection. hCEModelProvider must be assigned before
   * provideModelProvider, which takes it.
   */
  private void initialize(final Builder builder) {
    this.hCEModelProvider =
        DoubleCheck.provider(
            HCEModel_Factory.create(
                new RepositoryManagerProvider(builder.appComponent),
                new GsonProvider(builder.appComponent),
                new ApplicationProvider(builder.appComponent)));
    this.provideModelProvider =
        DoubleCheck.provider(
            HCEModule_ProvideHCEModelFactory.create(builder.hCEModule, hCEModelProvider));
    this.provideHCEInfoViewProvider =
        DoubleCheck.provider(HCEModule_ProvideHCEInfoViewFactory.create(builder.hCEModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(HCEApplyActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getHCEPresenter());
  }

  @Override
  public void inject(HCEApplyingActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getHCEPresenter());
  }

  @Override
  public void inject(HCEInfoActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getHCEPresenter());
  }

  @Override
  public void inject(HCESuccessActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getHCEPresenter());
  }

  /**
   * Setters reject null at once with a NullPointerException, while build() rejects any input never
   * set, checking the module before AppComponent.
   */
  public static final class Builder {
    private HCEModule hCEModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder hCEModule(HCEModule hCEModule) {
      this.hCEModule = Preconditions.checkNotNull(hCEModule);
      return this;
    }

    public HCEComponent build() {
      if (hCEModule == null) {
        throw new IllegalStateException(HCEModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHCEComponent(this);
    }
  }

  /**
   * This and the two providers below forward one AppComponent accessor on every get() and fail
   * with a NullPointerException if it returns null; they do no caching themselves, so caching
   * comes only from the DoubleCheck around the model.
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
